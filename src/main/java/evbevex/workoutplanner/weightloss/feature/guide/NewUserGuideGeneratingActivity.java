/*
 * Runs the screen shown after the guide, while the plan is being prepared. setupViews first runs
 * two signature checks that halt the process on a mismatch or error. Under a shared lock, it then
 * prepares an interstitial ad, launches background work on the IO dispatcher, and starts a
 * GuidePresenter that drives the progress view through 20, 40, 70 and 100. updateTitle turns a
 * step number into the title text, highlighting the goal, body parts or level read from PrefsStore
 * in bold white. The view binding is read through bindingProperty with the descriptor in
 * delegatedProperties.
 */
package evbevex.workoutplanner.weightloss.feature.guide;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.model.UserPartData;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;

import kotlin.reflect.KProperty;

import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AdController2;
import unnamed.AdDialogBuilder;
import unnamed.AdList;
import unnamed.AdLifecycleListener;
import unnamed.AdLoader2;
import unnamed.AppSignatureUtil;
import unnamed.BillingManager;
import unnamed.ClickHandler3;
import unnamed.CoroutineBuilders;
import unnamed.DailyBindingPropertyRef;
import unnamed.ErrorReporter2;
import unnamed.FeatureFlags;
import unnamed.FontLoader;
import unnamed.GenderUtil;
import unnamed.GuidePresenter;
import androidx.lifecycle.LifecycleCoroutineScope;
import unnamed.GuideStepListener;
import unnamed.InterstitialState;
import unnamed.AdRequestBuilder;
import unnamed.PrefsStore;
import unnamed.RoundProgressBinding;
import unnamed.SignatureChecker2;
import unnamed.StringSplitter;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.SwitchSuspendLambda;
import unnamed.TypefaceColorSpan;
import base.common.core.utils.android.NetworkUtils;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;
import kotlin.text.Charsets;
import kotlinx.coroutines.Dispatchers;

public final class NewUserGuideGeneratingActivity
        extends AdActivityHost {

    /**
     * Holds the single property descriptor that getBinding passes to bindingProperty.getValue.
     */
    public static final KProperty<?>[] delegatedProperties = {
        new DailyBindingPropertyRef(
            NewUserGuideGeneratingActivity.class,
            StringUtils.join("", ""),
            StringUtils.join("", "")
        )
    };

    public final ViewBindingDelegate bindingProperty =
            new ViewBindingDelegate(
                    0,
                    new ViewBinderFactory(1, 5)
            );

    @Override public final int getLayoutId() {
        // BillingManager.configure runs every time the layout id is requested, before the id is
        // returned.
        BillingManager.configure(this, false, 6);
        return R.layout.activity_new_user_guide_success;
    }

    @Override
    public final void initAds() {
        // Styles the root view of the binding, so the binding must already be available when ads
        // are initialised.
        BillingManager.applyStyle(126, getBinding().rootView);
    }

    public final RoundProgressBinding getBinding() {
        KProperty<?> property = delegatedProperties[0];
        Object value =
                bindingProperty.getValue(this, property);
        // The getClass() call fails with NullPointerException if the delegate yields null, rather
        // than casting null.
        value.getClass();
        return (RoundProgressBinding) value;
    }

    /* Returns full with the first occurrence of segment drawn in bold white. */
    public final SpannableString highlightText(String segment, String full) {
        SpannableString spannable = new SpannableString(full);

        try {
            // Only the first occurrence of segment in full is styled.
            int idx = StringSplitter.indexOf(full, segment, 0, false, 6);
            TypefaceColorSpan span = new TypefaceColorSpan(
                    Objects.requireNonNull(
                            Typeface.create(FontLoader.load(R.font.montserrat_bold, this), Typeface.NORMAL)
                    ),
                    getColor(R.color.white)
            );
            spannable.setSpan(span, idx, idx + segment.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception ignored) {}

        return spannable;
    }

    public final void updateTitle(int step) {
        String parts = "";
        CharSequence message;
        // Step 0 removes two tag strings from the resource text and shows it without highlighting.
        if (step == 0) {
            String base = getString(2131952557, "");
            base.getClass();

            String tagB = StringUtils.join("", "");
            base = StringUtils2.replace(base, tagB, "", false);

            String tagS = StringUtils.join("", "");
            base = StringUtils2.replace(base, tagS, "", false);

            message = base;
        } else if (step == 1) {
            int goal = PrefsStore.INSTANCE.getGoal();
            String bodySuffix;

            // When GenderUtil.check() is false, goals 0 and 2 have their own strings. When it is
            // true, goals 0 and 1 do. Every other goal falls to the default of its branch.
            if (!GenderUtil.check()) {
                switch (goal) {
                    case 0: bodySuffix = getString(2131952318); break;
                    case 2: bodySuffix = getString(2131952175); break;
                    default: bodySuffix = getString(2131951792); break;
                }
            } else {
                switch (goal) {
                    case 0: bodySuffix = getString(2131952318); break;
                    case 1: bodySuffix = getString(2131951792); break;
                    default: bodySuffix = getString(2131952252); break;
                }
            }
            bodySuffix.getClass();

            // The suffix is uppercased with Locale.ROOT so that the same uppercase text is found
            // again inside full by highlightText.
            String upper = bodySuffix.toUpperCase(Locale.ROOT);
            upper.getClass();

            String full = getString(2131952339, upper);
            full.getClass();

            message = highlightText(upper, full);
        } else if (step == 2) {
            UserPartData partData = PrefsStore.INSTANCE.getPartData();

            if (partData != null) {
                Collection<Integer> list = partData.getPartList();
                // An empty or missing part list leaves parts as "", which later selects the
                // resource without an argument.
                if (list != null && !list.isEmpty()) {
                    // If part 6 is present, one fixed string replaces all per-part labels.
                    if (partData.getPartList().contains(6)) {
                        String full = getString(2131952162);
                        full.getClass();
                        parts = full;
                    } else {
                        StringBuffer buffer = new StringBuffer();
                        // Each part number is unboxed, so a null element would throw
                        // NullPointerException. Parts not named in the switch get the default
                        // label.
                        for (int part : partData.getPartList()) {
                            String label;
                            if (GenderUtil.check()) {
                                switch (part) {
                                    case 1:  label = getString(2131951692); break;
                                    case 4:  label = getString(2131951820); break;
                                    case 5:  label = getString(2131951655); break;
                                    default: label = getString(2131952276); break;
                                }
                            } else {
                                switch (part) {
                                    case 1:  label = getString(2131951692); break;
                                    case 2:  label = getString(2131951793); break;
                                    case 5:  label = getString(2131951892); break;
                                    default: label = getString(2131952276); break;
                                }
                            }
                            label.getClass();
                            buffer.append(label).append(StringUtils.join("", ""));
                        }
                        String joined = buffer.toString();
                        joined.getClass();
                        /* Drops the trailing separator. */
                        if (StringSplitter.endsWith(joined, StringUtils.join("", ""), false)) {
                            parts = joined.substring(0, joined.length() - 1);
                        }
                    }
                }
            }

            String upper = parts.toUpperCase(Locale.ROOT);
            upper.getClass();

            String full;
            // For example, when the list contains 6, parts is that fixed string, the resource with
            // an argument is used, and the uppercased string is highlighted within it.
            if (upper.length() == 0) {
                full = getString(2131952698);
            } else {
                full = getString(2131952699, upper);
            }
            full.getClass();

            message = highlightText(upper, full);
        } else if (step != 3) {
            message = new SpannableString(getString(2131952556));
        } else {
            int level = PrefsStore.INSTANCE.getLevel();
            String levelText;

            // Levels 0 and 1 share a text, as do levels 2 and 3. Every other level, including
            // negative ones, uses the third.
            if (level == 0 || level == 1) levelText = getString(2131951703);
            else if (level == 2 || level == 3) levelText = getString(2131952236);
            else levelText = getString(2131951677);

            levelText.getClass();

            String upper = levelText.toUpperCase(Locale.ROOT);
            upper.getClass();

            String full = getString(2131951676, upper);
            full.getClass();

            message = highlightText(upper, full);
        }

        getBinding().titleView.setText(message);
    }

    @Override
    public final void setupViews() {
        /* Compares a slice of the app signature string with the expected
         * bytes, either on a random-length prefix or in full. */
        try {
            String sig = AppSignatureUtil.getAppSignature(this);

            String sigSlice0 = sig.substring(928, 959);
            Charset ch = Charsets.UTF_8;
            byte[] actualBytes   = sigSlice0.getBytes(ch);
            byte[] expectedBytes = "".getBytes(ch);

            // When the current millisecond is even, only bytes 0 through a random offset are
            // compared. The offset lies in the range from 0 up to half the slice length, so a
            // 31-byte slice compares between 1 and 15 bytes. When the millisecond is odd, the
            // whole arrays must be equal.
            if (System.currentTimeMillis() % 2 == 0) {
                int offset = AppSignatureUtil.timestamp.nextInt(0, actualBytes.length / 2);
                int matched = 16;
                // matched starts at 16 and becomes 134217728 after each equal byte, then drops
                // back to 16 at the first difference. A nonzero XOR with 134217728 therefore means
                // a mismatch.
                for (int j = 0; j <= offset; j++) {
                    if (actualBytes[j] != expectedBytes[j]) { matched = 16; break; }
                    matched = 134217728;
                }
                if ((matched ^ 134217728) != 0) {
                    AppSignatureUtil.haltJvm();
                    // If the halt call returns, throw null raises a NullPointerException. The
                    // catch below handles it by halting again.
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                AppSignatureUtil.haltJvm();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppSignatureUtil.haltJvm();
            throw null;
        }

        try {
            String sig = SignatureChecker2.readAppSignature(this);

            // Same check as above, on a second signature source and the slice from 1567 to 1598.
            String sigSlice1 = sig.substring(1567, 1598);
            Charset ch = Charsets.UTF_8;
            byte[] actualBytes   = sigSlice1.getBytes(ch);
            byte[] expectedBytes = "".getBytes(ch);

            if (System.currentTimeMillis() % 2 == 0) {
                int offset = SignatureChecker2.launchTime.nextInt(0, actualBytes.length / 2);
                int matched = 16;
                for (int j = 0; j <= offset; j++) {
                    if (actualBytes[j] != expectedBytes[j]) { matched = 16; break; }
                    matched = 134217728;
                }
                if ((matched ^ 134217728) != 0) {
                    SignatureChecker2.haltProcess();
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                SignatureChecker2.haltProcess();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureChecker2.haltProcess();
            throw null;
        }

        // The lock guards the static InterstitialState fields, which are read and replaced
        // together here.
        synchronized (InterstitialState.lock) {
            NewUserGuideGeneratingActivity ctx = this;

            // Ad work happens only with a network connection and when
            // AdLoader2.isSubscriptionMissing() is false.
            if (NetworkUtils.isNetworkAvailable(ctx) && !AdLoader2.isSubscriptionMissing()) {
                // An ad still flagged as loading is closed and cleared, so a fresh one can be
                // requested below.
                if (InterstitialState.adLoading) {
                    AdController2 ad = InterstitialState.interstitialAd;
                    if (ad != null) {
                        ad.close(ctx);
                        InterstitialState.interstitialAd = null;
                    }
                    InterstitialState.adLoading = false;
                }

                if (!InterstitialState.canShowInterstitial(ctx)) {
                    /* Drops a loaded ad older than the configured refresh time. */
                    if (InterstitialState.lastInterstitialTime != 0L) {
                        long delta = System.currentTimeMillis() - InterstitialState.lastInterstitialTime;

                        String refreshStr = AdRequestBuilder.readConfig(ctx, StringUtils.join("", ""));
                        refreshStr.getClass();

                        Long refreshMs = StringUtils2.toLongOrNull(refreshStr);
                        // The refresh limit is read from config and defaults to 1800000 ms when
                        // the value is not a number. For example, an ad loaded 40 minutes ago is
                        // 2400000 ms old, which exceeds the default, so it is closed.
                        long limit = (refreshMs != null) ? refreshMs : 1800000L;

                        if (delta > limit) {
                            AdController2 ad = InterstitialState.interstitialAd;
                            if (ad != null) {
                                ad.close(ctx);
                                InterstitialState.interstitialAd = null;
                            }
                        }
                    }

                    // A new ad is loaded only when none is held. Its load time is recorded so that
                    // the age check above can measure it next time.
                    if (InterstitialState.interstitialAd == null) {
                        AdList bag = new AdList(new AdLifecycleListener(ctx, 1));
                        AdLoader2.addSplashAds(ctx, bag, true);
                        bag.addAll(bag);

                        AdController2 ad = new AdController2(0);
                        ad.load(ctx, bag, false);

                        InterstitialState.interstitialAd = ad;
                        InterstitialState.lastInterstitialTime = System.currentTimeMillis();
                    }
                }
            }
        }

        LifecycleCoroutineScope scope = FeatureFlags.lifecycleScope(this);

        CoroutineBuilders.launch(
                scope,
                Dispatchers.getIO(),
                new SwitchSuspendLambda(this, null, 29),
                2
        );

        try {
            // The presenter steps the progress view through 20, 40, 70 and 100 and reports to
            // GuideStepListener. A failure while starting it is printed and the screen carries on.
            GuidePresenter presenter = new GuidePresenter(
                    getBinding().progressView,
                    AdDialogBuilder.asList(new Integer[]{Integer.valueOf(20), Integer.valueOf(40),
                            Integer.valueOf(70), Integer.valueOf(100)}),
                    new GuideStepListener(this)
            );
            presenter.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The title starts at step 0 before any progress is reported.
        updateTitle(0);

        getBinding().actionButton.setOnClickListener(
                new ClickHandler3(this, 23)
        );

        // Applies the same inset margin to both the start and end of the action button.
        if (AdConfig2.needsInsets(this)) {
            int margin = AdConfig2.getInsetMargin(this);
            View target = getBinding().actionButton;
            ViewGroup.LayoutParams raw = target.getLayoutParams();
            // Without layout params, an error is reported and the margins are skipped. This is the
            // last step, so nothing else is cut short.
            if (raw == null) {
                ErrorReporter2.report(StringUtils.join("", ""));
                return;
            }
            // The cast assumes margin-capable params. Other params types would throw
            // ClassCastException, and nothing here catches it.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) raw;
            mlp.setMarginStart(margin);
            mlp.setMarginEnd(margin);
            target.setLayoutParams(mlp);
        }
    }
}
