package unnamed;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

/**
 * The splash's answer to a consent-information update: it logs the consent status the controller now holds
 * (with the consent stand-in: not required, so there is no form to load and ads may be requested).
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final SizeUtils controller;
    public final Context context;

    public ConsentUpdateListener(SizeUtils controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentInformation information = controller.consentInformation;
        AdSessionState.log("consent status " + (information == null ? -1 : information.getConsentStatus())
                + ", ads may be requested: " + (information != null && information.canRequestAds()));
    }
}
