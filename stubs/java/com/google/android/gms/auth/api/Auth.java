// Stand-in for Google Play services sign-in (not served by any registry): turns the sign-in
// activity's result into a local account.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public final class Auth {

    public static final SignInApi GoogleSignInApi = new SignInApi();

    private Auth() {
    }

    public static final class SignInApi {

        private static final int SUCCESS = 0;
        /** The code of a sign-in the user backed out of, which returns no data. */
        private static final int SIGN_IN_CANCELLED = 12501;

        private SignInApi() {
        }

        /**
         * Any data counts as a successful interactive sign-in: a local account is created and
         * becomes the signed-in account. No data counts as a cancelled sign-in.
         */
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null) {
                return new GoogleSignInResult(null, new Status(SIGN_IN_CANCELLED, null));
            }
            GoogleSignInAccount account = new GoogleSignInAccount();
            GoogleSignIn.setSignedInAccount(account);
            return new GoogleSignInResult(account, new Status(SUCCESS, null));
        }
    }
}
