// Stand-in for Google Play services sign-in (not served by any registry): a local account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    /** Created by the sign-in stand-ins when an interactive sign-in succeeds. */
    public GoogleSignInAccount() {
    }
}
