/*
 * Forwards banner ad events to one of three handlers picked by kind. Kinds 0 and 1 come from the
 * four-argument constructor and treat data as a BannerAdHolder or an AdmobBannerAd, context as a
 * Context and view as an Activity. They log events and pass load, failure, impression and open
 * events to the holder's listener. Kind 2 is fixed by the three-argument constructor and forwards
 * only load and failure events to the zzeem manager. Kind 0 throws if its listener is unset, while
 * kind 1 skips a missing listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzeem;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AdListenerWrapper extends AdListener {
  /**
   * Branch selector read by every callback; values other than 0 and 1 fall to the default
   * branches.
   */
  public final int kind;
  public final Object data;
  public final KeyEvent.Callback view;
  public final Object context;

  /**
   * A null manager makes requireNonNull throw NullPointerException, so the object is never built.
   */
  public AdListenerWrapper(zzeem manager, String str, BaseAdView baseAdView) {
    this.kind = 2;
    this.data = str;
    this.view = baseAdView;
    Objects.requireNonNull(manager);
    this.context = manager;
  }

  /**
   * data must be a BannerAdHolder for kind 0 or an AdmobBannerAd for kind 1, since the callbacks
   * cast it without checking.
   */
  public AdListenerWrapper(IndexedBase bannerLayout, Activity activity, Context context, int kind) {
    this.kind = kind;
    this.data = bannerLayout;
    this.view = activity;
    this.context = context;
  }

  /**
   * Only logs; kind 2 ignores the event.
   */
  @Override
  public void onAdClosed() {
    switch(kind){
      case 0 : {
        AdSessionState logger = AdSessionState.getInstance();
        LogHelpers.appendAndLog(new StringBuilder(), ((BannerAdHolder) data).tag, ":onAdClosed", logger);
        return;
      }
      case 1 :
        Bits.log("AdmobBanner:onAdClosed");
        return;
      default :
        return;
    }
  }

  /**
   * The error's a is used as the code and b as the message. For tag Top, code 3 and message No
   * fill, kind 0 sends the listener "Top:onAdFailedToLoad, errorCode : 3 -> No fill" and logs
   * "Top:onAdFailedToLoad errorCode:3 -> No fill". Kind 1 uses AdmobBanner in place of the tag.
   */
  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    int kind = this.kind;
    Object data = this.data;
    Object context = this.context;
    switch(kind){
      case 0 : {
        Context context2 = (Context) context;
        String str = loadAdError.b;
        int i = loadAdError.a;
        BannerAdHolder bannerAdHolder = (BannerAdHolder) data;
        String str2 = bannerAdHolder.tag;
        MultiTypeHolder bannerListener = bannerAdHolder.listener;
        if (bannerListener == null) {
          Intrinsics.throwUninitializedPropertyAccessException("listener");
          throw null;
        }
        bannerListener.onLoadFailed(context2, new AdErrorInfo(str2 + ":onAdFailedToLoad, errorCode : " + i + " -> " + str, 0));
        AdSessionState.getInstance();
        String message = str2 + ":onAdFailedToLoad errorCode:" + i + " -> " + str;
        AdSessionState.log(message);
        return;
      }
      case 1 : {
        String errorMessage = loadAdError.b;
        int errorCode = loadAdError.a;
        Context activity = (Context) context;
        MultiTypeHolder listener1 = ((AdmobBannerAd) data).listener;
        if (listener1 != null) {
          listener1.onLoadFailed(activity, new AdErrorInfo("AdmobBanner:onAdFailedToLoad, errorCode : " + errorCode + " -> " + errorMessage, 0));
        }
        AdSessionState.getInstance();
        String logMessage = "AdmobBanner:onAdFailedToLoad errorCode:" + errorCode + " -> " + errorMessage;
        AdSessionState.log(logMessage);
        return;
      }
      default : {
        ((zzeem) context).p5(zzeem.s5(loadAdError));
        return;
      }
    }
  }

  /**
   * Kind 0 calls release on the listener and then logs; kind 1 calls release only if a listener is
   * set, and logs nothing.
   */
  @Override
  public void onAdImpression() {
    int kind = this.kind;
    Object context = this.context;
    Object data = this.data;
    switch(kind){
      case 0 : {
        Context context2 = (Context) context;
        BannerAdHolder banner = (BannerAdHolder) data;
        MultiTypeHolder metaImpressionMonitor = banner.listener;
        if (metaImpressionMonitor == null) {
          Intrinsics.throwUninitializedPropertyAccessException("listener");
          throw null;
        }
        metaImpressionMonitor.release(context2);
        AdSessionState logger = AdSessionState.getInstance();
        LogHelpers.appendAndLog(new StringBuilder(), banner.tag, ":onAdImpression", logger);
        return;
      }
      case 1 : {
        MultiTypeHolder callback = ((AdmobBannerAd) data).listener;
        if (callback != null) {
          callback.release((Context) context);
        }
        return;
      }
      default :
        return;
    }
  }

  /**
   * Both banner kinds bind the Activity and ad view to the listener with an AdRequestInfo of B and
   * adId, whose first field is AM for kind 0 and A for kind 1. Kind 1 does this only when a
   * listener is present. Kind 2 hands the BaseAdView and ad unit id to the manager's o5.
   */
  @Override
  public final void onAdLoaded() {
    int kind = this.kind;
    Object context = this.context;
    KeyEvent.Callback view = this.view;
    Object data = this.data;
    switch(kind){
      case 0 : {
        Context context2 = (Context) context;
        BannerAdHolder bannerLayout = (BannerAdHolder) data;
        MultiTypeHolder metaImpressionMonitor = bannerLayout.listener;
        if (metaImpressionMonitor == null) {
          Intrinsics.throwUninitializedPropertyAccessException("listener");
          throw null;
        }
        metaImpressionMonitor.bindView((Activity) view, bannerLayout.adView, new AdRequestInfo("AM", "B", bannerLayout.adId));
        if (bannerLayout.adView != null) {
          new BannerViewTask(0, context2, bannerLayout);
        }
        AdSessionState logger = AdSessionState.getInstance();
        LogHelpers.appendAndLog(new StringBuilder(), bannerLayout.tag, ":onAdLoaded", logger);
        return;
      }
      case 1 : {
        AdmobBannerAd bannerAd = (AdmobBannerAd) data;
        MultiTypeHolder listener2 = bannerAd.listener;
        if (listener2 != null) {
          listener2.bindView((Activity) view, bannerAd.adView, new AdRequestInfo("A", "B", bannerAd.adId));
          if (bannerAd.adView != null) {
            new MultiTypeHolder(this, 5);
          }
        }
        Bits.log("AdmobBanner:onAdLoaded");
        return;
      }
      default : {
        zzeem manager = (zzeem) context;
        String adUnitId = (String) data;
        manager.o5((BaseAdView) view, adUnitId);
        return;
      }
    }
  }

  /**
   * Kind 0 logs before calling the listener's onOpened; kind 1 logs through AdSessionState and
   * calls onOpened only if a listener is set.
   */
  @Override
  public void onAdOpened() {
    int kind = this.kind;
    Object data = this.data;
    Object context = this.context;
    switch(kind){
      case 0 : {
        AdSessionState logger = AdSessionState.getInstance();
        Context context2 = (Context) context;
        StringBuilder sb = new StringBuilder();
        BannerAdHolder bannerLayout = (BannerAdHolder) data;
        LogHelpers.appendAndLog(sb, bannerLayout.tag, ":onAdOpened", logger);
        MultiTypeHolder metaImpressionMonitor2 = bannerLayout.listener;
        if (metaImpressionMonitor2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("listener");
          throw null;
        }
        metaImpressionMonitor2.onOpened(context2, new AdRequestInfo("AM", "B", bannerLayout.adId));
        return;
      }
      case 1 : {
        AdSessionState.getInstance();
        Context context3 = (Context) context;
        AdSessionState.log("AdmobBanner:onAdOpened");
        AdmobBannerAd bannerAd = (AdmobBannerAd) data;
        MultiTypeHolder listener3 = bannerAd.listener;
        if (listener3 != null) {
          listener3.onOpened(context3, new AdRequestInfo("A", "B", bannerAd.adId));
        }
        return;
      }
      default :
        return;
    }
  }

  /**
   * Logging only, like onAdClosed.
   */
  @Override
  public void onAdClicked() {
    switch(kind){
      case 0 : {
        AdSessionState logger = AdSessionState.getInstance();
        LogHelpers.appendAndLog(new StringBuilder(), ((BannerAdHolder) data).tag, ":onAdClicked", logger);
        return;
      }
      case 1 :
        Bits.log("AdmobBanner:onAdClicked");
        return;
      default :
        return;
    }
  }

}
