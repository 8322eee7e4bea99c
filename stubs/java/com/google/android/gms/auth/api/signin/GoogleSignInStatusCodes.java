// Stand-in for Google Play services sign-in (not served by any registry): sign-in status codes.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInStatusCodes {

    public static final int SIGN_IN_REQUIRED = 4;

    private GoogleSignInStatusCodes() {
    }
}
