package com.google.android.ump;

import android.app.Activity;

/** Stand-in for the User Messaging Platform's consent form (not served): the type the app's code holds. */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onDismissed);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
