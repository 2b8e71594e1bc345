package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

/**
 * Stand-in for the consent SDK's form class under the name the app's code uses (the SDK is not
 * served). The stand-in never needs a form, so none is made; showing one closes it at once.
 */
public abstract class zzbe implements ConsentForm {
    public final void a(Activity activity, OnConsentFormDismissedListener onDismissed) {
        show(activity, onDismissed);
    }

    @Override
    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        onDismissed.onConsentFormDismissed(null);
    }
}
