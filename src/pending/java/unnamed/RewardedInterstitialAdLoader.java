/*
 * Rewarded ad loader that differs from RewardedAdLoader only by reporting the rewarded
 * interstitial experience type; its constructor passes the callback and cache straight through.
 */
package unnamed;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public final class RewardedInterstitialAdLoader extends RewardedAdLoader {

  @Override
  public final AdExperienceType getAdExperienceType() {
    return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
  }

  public RewardedInterstitialAdLoader(
      MediationAdLoadCallback loadCallback,
      ObjectCache cache) {
    super(loadCallback, cache);
  }
}
