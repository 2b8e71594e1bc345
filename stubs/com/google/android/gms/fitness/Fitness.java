// Stand-in for Google Fit's com.google.android.gms.fitness.Fitness (play-services-fitness is not served): the
// history client of an account, under the obfuscated names that the app's merged code calls. No Fit service is
// here: every call the client is handed fails (API not connected).
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {
    }

    /** The history client of the account (getHistoryClient). */
    public static HistoryClient a(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }
}
