/*
 * Ad renderer for the rewarded interstitial format; the only behaviour it adds is reporting that
 * experience type.
 */
package unnamed;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public final class RewardedInterstitialAdRenderer extends AdRenderer {

    public RewardedInterstitialAdRenderer(MediationAdLoadCallback callback, AdConfiguration configuration) {
        super(callback, configuration);
    }

    @Override
    public final AdExperienceType getAdExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }
}
