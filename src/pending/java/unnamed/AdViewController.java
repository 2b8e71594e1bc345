/*
 * Shows one ad inside a MyTargetActivity container and keeps its view in step with the activity
 * lifecycle. show must run first: it opens a CreativeSession, builds an MRAID or standard view
 * based on the ad type, keeps only a weak reference to it, wires its listener, and adds it to fill
 * the container. onResume and onPause resume or pause that view along with viewability tracking
 * and the visibility binder. release tears all of this down and drops the view reference, so later
 * resumes find no view and return early.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.my.target.common.MyTargetActivity;

import java.lang.ref.WeakReference;

public final class AdViewController extends AdControllerBase {
    public final LabelElement adData;
    public final ViewVisibilityBinder viewBinder;
    public WeakReference adViewRef;
    public ViewabilityTimer viewabilityTimer;
    public CreativeSession countdownTimer;
    public final DebugViewModel eventBus;

    public AdViewController(AdEnvironment ctx, LabelElement config, AdEventListener listener, AdRequestHandler loader, AdRestrictions restrictions) {
        super(loader, ctx, restrictions);
        this.adData = config;

        // The binder is created once here and reused across every resume, pause and release; only
        // the view bound to it changes.
        ViewVisibilityBinder binder = ViewVisibilityBinder.create(config.settings, new ControllerCallback(4, loader, config));
        this.viewBinder = binder;

        DebugViewModel bus = config.settings.getDebugViewModel();
        this.eventBus = bus;
    }

    @Override
    public final boolean isClosable() {
        return this.adData.closable;
    }

    @Override
    public final void onResume() {
        View adContainer;
        CloseableAdView adView;
        this.active = true;

        WeakReference wr = this.adViewRef;
        if (wr != null) {
            adView = (CloseableAdView) wr.get();
        } else {
            adView = null;
        }

        // With no view yet, or one already collected, the binder is neither bound nor started,
        // though the controller is still marked active.
        if (adView == null) {
            return;
        }

        adView.resume();

        ViewabilityTimer timer = this.viewabilityTimer;
        if (timer != null) {
            View adSdkView = adView.getView();
            timer.track(adSdkView);
        }

        adContainer = adView.getView();

        ViewVisibilityBinder binder = this.viewBinder;
        binder.bindView(adContainer);
        binder.start();
    }

    @Override
    public final void onPause() {
        WeakReference wr;
        this.active = false;

        wr = this.adViewRef;
        if (wr != null) {
            CloseableAdView adView = (CloseableAdView) wr.get();
            if (adView != null) {
                adView.pause();
            }
        }

        ViewabilityTimer timer = this.viewabilityTimer;
        if (timer != null) {
            timer.cancel();
        }

        ViewVisibilityBinder binder = this.viewBinder;
        // Pause only unbinds; release also stops the binder.
        binder.bindView(null);
    }

    @Override
    public final void release() {
        CloseableAdView adView;
        WeakReference wr;
        ViewVisibilityBinder binder;

        super.release();

        ViewabilityTimer timer = this.viewabilityTimer;
        if (timer != null) {
            timer.cancel();
            this.viewabilityTimer = null;
        }

        CreativeSession session = this.countdownTimer;
        if (session != null) {
            session.close();
        }

        wr = this.adViewRef;
        if (wr != null) {
            adView = (CloseableAdView) wr.get();
            if (adView != null) {
                // countdownTimer is closed above but not cleared, so after any show this passes
                // 7000, and otherwise 0.
                int retrievalTime = (this.countdownTimer != null) ? 7000 : 0;
                adView.onPosition(retrievalTime);
            }
        }

        this.adViewRef = null;

        binder = this.viewBinder;
        binder.bindView(null);
        binder.stop();
    }

    @Override
    public final void show(MyTargetActivity activity, Intent intentParams, FrameLayout container) {
        super.show(activity, intentParams, container);

        LabelElement adRecord = this.adData;
        adRecord.stats.setTimeout(5000);

        CreativeSession session = CreativeSession.open(adRecord, 1, null, container.getContext());
        this.countdownTimer = session;

        String type = adRecord.type;
        CloseableAdView renderView = null;
        // Only the exact string mraid picks MraidAdView; a null or any other type falls back to
        // the standard view.
        boolean isMraidMode = type != null
                && type.equals("mraid");
        if (isMraidMode) {
            Context context = container.getContext();
            renderView = new MraidAdView(context);
        } else {
            Context context = container.getContext();
            renderView = new StandardAdView(context);
        }

        // Only a weak reference is kept, so the container that receives the view below is what
        // holds it in memory.
        WeakReference wr = new WeakReference(renderView);
        this.adViewRef = wr;

        ControllerAction listener = new ControllerAction(this, 0);

        AdComponents provider = (AdComponents) this.host.components;
        AdConfig3 configuration = provider.config;

        LabelElement adData = this.adData;
        AdRequestHandler loader = this.loader;
        renderView.setListener(new ViewListener(this, adData, loader, listener, configuration, 15));

        CloseableAdView targetView = renderView;

        LabelElement info = adRecord;
        targetView.onState(info);

        // -1 is MATCH_PARENT for both width and height, so the ad view fills the container.
        FrameLayout.LayoutParams containerParams =
                new FrameLayout.LayoutParams(-1, -1);
        View wrapper = renderView.getView();
        container.addView(wrapper, containerParams);
    }
}
