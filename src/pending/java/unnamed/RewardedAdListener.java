/*
 * Passes a rewarded ad's paid and reward callbacks on to the app, reading the ad unit, placement,
 * request id and listener from the shared holder.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.zzcdk;

public final class RewardedAdListener implements OnUserEarnedRewardListener, OnPaidEventListener {
    public final Context $context;
    public final BannerHostE holder;

    public RewardedAdListener(Context $context, BannerHostE bannerHostE) {
        this.$context = $context;
        this.holder = bannerHostE;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        BannerHostE holder = this.holder;
        String adUnitId = holder.adUnitId;
        RewardedAd rewarded = holder.rewarded;
        // Response info is taken from the loaded ad when one is held; otherwise null is logged.
        String responseInfo = rewarded != null ? rewarded.a().a() : null;
        String placement = holder.placement;
        String requestId = holder.requestId;
        AdsLogger.logPaidEvent($context, adValue, adUnitId,responseInfo,placement, requestId);
    }

    @Override
    public void j(zzcdk rewardItem) {
        AdSessionState companion = AdSessionState.get();
        StringBuilder sb = new StringBuilder();
        MessageBuilder.appendTo(sb, holder.placement, ":onRewarded", companion);
        AdLoadCallback listener = holder.listener;
        if (listener != null) {
            listener.onRewarded($context);
        } else {
            ToolkitUtils.throwUninitialized("listener");
            throw null;
        }
    }
}
