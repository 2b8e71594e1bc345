/*
 * Shows a slide-in panel that offers an unlock by video or by purchase, and closes it with a
 * matching slide-out. adjustCoverSize runs as the host's setup hook and does the setup in order.
 * It first checks a slice of the app signature. Then it configures the window and fades the
 * backdrop alpha from 0 to 127. It slides the panel in from the bottom edge in portrait or from
 * the right edge otherwise, fills the price text and wires five buttons and a back callback.
 * dismiss reverses the fade and the slide, and the state field lets only the first call animate;
 * recordUnlockVisit adds the intent's id to a shared list before dismissing.
 */
package evbevex.workoutplanner.weightloss.feature.ad;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import evbevex.workoutplanner.weightloss.R;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import kotlin.reflect.KProperty;

import unnamed.AdActivityHost;
import unnamed.AdEventTracker;
import unnamed.AdjustDiffHelper;
import unnamed.AppHelper2;
import unnamed.Assertions;
import unnamed.BindingCreator;
import unnamed.ClickListener;
import unnamed.CommonUtils;
import unnamed.DailyBindingPropertyRef;
import unnamed.DispatcherHolder;
import unnamed.FragmentBackCallback;
import unnamed.IntegrityGuard;
import unnamed.AnalyticsHolder;
import unnamed.LazyValue;
import unnamed.PanelAnimatorListener;
import unnamed.PayTipBinding;
import unnamed.StringUtils;
import unnamed.TextCharsets;
import unnamed.UnlockAnimationListener;
import unnamed.ViewBindingDelegate;
import unnamed.WindowHelper;

public final class AdVideoUnlockActivity extends AdActivityHost {
    /**
     * Set to 1 in the constructor; dismiss moves state to this value when it starts the closing
     * animation.
     */
    public final int SHOWN_STATE;
    /**
     * Set to 2 in the constructor; dismiss calls finish only when state equals this value, and no
     * method in this class assigns it.
     */
    public final int CLOSED_STATE;
    /**
     * Starts at the default 0, which dismiss treats as the open panel, and is compared against the
     * two constants above.
     */
    public int state;
    /**
     * The single property key that getBinding passes to the binding delegate.
     */
    public static final KProperty[] PROPERTIES = new KProperty[]{
            new DailyBindingPropertyRef(AdVideoUnlockActivity.class, StringUtils.literal("", ""), StringUtils.literal("", ""))
    };
    public static final AppHelper2 ANIMATION_PRESET = new AppHelper2(21);
    public final ViewBindingDelegate binding;

    public AdVideoUnlockActivity() {
        // Counting up gives the two states distinct values, SHOWN_STATE 1 and CLOSED_STATE 2, both
        // different from the default 0 held by state.
        int paramCount = 1;
        this.SHOWN_STATE = paramCount++;
        this.CLOSED_STATE = paramCount++;
        this.binding = new ViewBindingDelegate(0, new BindingCreator(1, 4));
    }


    public static final void recordUnlockVisit(AdVideoUnlockActivity activity) {
        AnalyticsHolder idsHolder = DispatcherHolder.DEFAULT_DISPATCHER;
        // Falls back to -1 when the extra is absent, and that -1 is still added to the list below.
        long id = activity.getIntent().getLongExtra(StringUtils.literal("", ""), -1L);
        ((List) DispatcherHolder.DEFAULT_DISPATCHER.getValue()).add(Long.valueOf(id));
        activity.dismiss();
        return;
    }

    public final PayTipBinding getBinding() {
        KProperty property = PROPERTIES[0];
        Object value = this.binding.getValue(this, property);
        // Throws NullPointerException if the delegate yields null, so callers never get a null
        // binding out of the cast.
        value.getClass();
        return (PayTipBinding) value;
    }

    public final void dismiss() {
        int state = this.state;
        // Only a call from the open state animates. While state holds SHOWN_STATE (1), neither
        // branch matches, so repeated taps or back presses during the 300 ms close do nothing.
        if (state == 0) {
            this.state = this.SHOWN_STATE;
            // Backdrop alpha runs from 127 down to 0, the reverse of the fade-in in
            // adjustCoverSize.
            int startAlpha = 127;
            int endAlpha = 0;
            ValueAnimator alphaAnim = ValueAnimator.ofInt(startAlpha, endAlpha);
            alphaAnim.setDuration(300L);
            UnlockAnimationListener updateListener = new UnlockAnimationListener(this, 0);
            alphaAnim.addUpdateListener(updateListener);
            alphaAnim.start();
            int orientation = getResources().getConfiguration().orientation;
            // Orientation 1 is portrait, where the panel leaves downward by the full screen
            // height. Otherwise it leaves to the right by the full width, which matches the edge
            // it came in from.
            if (orientation == 1) {
                ViewPropertyAnimator anim = getBinding().panel.animate();
                int height = getResources().getDisplayMetrics().heightPixels;
                // Listener variant 0 here and variant 1 in the landscape branch are what run once
                // the slide ends.
                anim.translationY((float) height)
                        .setDuration(300L)
                        .setListener(new PanelAnimatorListener(this, 0))
                        .start();
                return;
            }
            ViewPropertyAnimator anim = getBinding().panel.animate();
            int width = getResources().getDisplayMetrics().widthPixels;
            anim.translationX((float) width)
                    .setDuration(300L)
                    .setListener(new PanelAnimatorListener(this, 1))
                    .start();
            return;
        }
        // When state already holds CLOSED_STATE, the activity finishes at once instead of
        // animating again.
        if (state == this.CLOSED_STATE) {
            finish();
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_video_unlock_dialog;
    }

    @Override
    public final void adjustCoverSize() {
        // Checks a slice of the app signature against the expected bytes
        try {
            String signature = IntegrityGuard.readSignature(this);
            // The slice covers characters 846 up to but not including 877, so 31 characters; a
            // shorter signature throws, and the catch turns that into a failure.
            int blockStart = 846;
            int blockEnd = 877;
            String block = signature.substring(blockStart, blockEnd);
            String salt = "";
            Charset utf8 = TextCharsets.UTF_8;
            byte[] actualBytes = block.getBytes(utf8);
            actualBytes.getClass();
            byte[] saltBytes = salt.getBytes(utf8);
            saltBytes.getClass();
            // The parity of the current time picks, on each call, between the partial comparison
            // and the full Arrays.equals comparison.
            if (System.currentTimeMillis() % 2L == 0L) {
                // Compares only a random-length prefix
                int randomEnd = IntegrityGuard.random.nextInt(0, actualBytes.length / 2);
                int idx = 0;
                int result;
                while (true) {
                    if (idx > randomEnd) {
                        // 134217728 equals 0x8000000, so the XOR test below gives zero only when
                        // every checked byte matched; a mismatch leaves 16 and fails.
                        result = 134217728;
                        break;
                    }
                    if (actualBytes[idx] != saltBytes[idx]) {
                        result = 16;
                        break;
                    }
                    idx++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityGuard.fail();
                    throw null;
                }
            } else if (!Arrays.equals(saltBytes, actualBytes)) {
                IntegrityGuard.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityGuard.fail();
            throw null;
        }
        // Window, fullscreen, cutout and edge-to-edge setup run only after the check has passed.
        WindowHelper.configure(this);
        CommonUtils.setFullscreenFlag(this, true);
        CommonUtils.applyDisplayCutoutMode(this);
        Assertions.applyEdgeToEdge(this);
        int startAlpha = 0;
        int endAlpha = 127;
        ValueAnimator alphaAnim = ValueAnimator.ofInt(startAlpha, endAlpha);
        alphaAnim.setDuration(300L);
        UnlockAnimationListener updateListener = new UnlockAnimationListener(this, 1);
        alphaAnim.addUpdateListener(updateListener);
        alphaAnim.start();
        int orientation = getResources().getConfiguration().orientation;
        // In portrait the panel is first placed a full screen height below, made visible, then
        // animated back to translation 0; landscape does the same from a full width to the right.
        if (orientation == 1) {
            View panel = getBinding().panel;
            int height = getResources().getDisplayMetrics().heightPixels;
            panel.setY((float) height);
            getBinding().panel.setVisibility(0);
            getBinding().panel.animate().translationY(0.0F).setDuration(300L).start();
        } else {
            View panel = getBinding().panel;
            int width = getResources().getDisplayMetrics().widthPixels;
            panel.setX((float) width);
            getBinding().panel.setVisibility(0);
            getBinding().panel.animate().translationX(0.0F).setDuration(300L).start();
        }

        Object[] priceArgs;
        // The flag picks the offer text for tvPrice: the annual plan price (with the given literal
        // as default) or the lifetime price.
        if (AdjustDiffHelper.enabled) {
            String id = "evbevex.workoutplanner.weightloss.annual";
            String price = "$39.99";
            priceArgs = new Object[]{AdjustDiffHelper.getOfferPriceOrDefault(id, price)};
            int resId = R.string.pt_pay_tip_annually;
            String text = getString(resId, priceArgs);
            getBinding().tvPrice.setText(text);
        } else {
            priceArgs = new Object[]{AdjustDiffHelper.getLifetimePrice()};
            int resId = R.string.pt_lifetime_tip_title2;
            String text = getString(resId, priceArgs);
            getBinding().tvPrice.setText(text);
        }

        View closeBtn = getBinding().btnClose;
        // Each button gets its own ClickListener variant, numbered 0 to 4, bound through
        // AdEventTracker.bindClick.
        ClickListener closeListener = new ClickListener(this, 0);
        AdEventTracker.bindClick(closeBtn, closeListener);
        View shareBtn = getBinding().btnShare;
        ClickListener shareListener = new ClickListener(this, 1);
        AdEventTracker.bindClick(shareBtn, shareListener);
        View termsBtn = getBinding().btnTerms;
        ClickListener termsListener = new ClickListener(this, 2);
        AdEventTracker.bindClick(termsBtn, termsListener);
        View playBtn = getBinding().btnPlay;
        ClickListener playListener = new ClickListener(this, 3);
        AdEventTracker.bindClick(playBtn, playListener);
        View tipBtn = getBinding().btnTip;
        ClickListener tipListener = new ClickListener(this, 4);
        AdEventTracker.bindClick(tipBtn, tipListener);
        // Registering with this activity as lifecycle owner ties the back callback to the
        // activity's lifecycle.
        FragmentBackCallback callback = new FragmentBackCallback(this, 0);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
