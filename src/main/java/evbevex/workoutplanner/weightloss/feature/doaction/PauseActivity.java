/*
 * Shows a pause menu whose buttons end it with a result code. Restart, quit and resume set 1000,
 * 1001 and 1002 and finish; back finishes without setting a result, and feedback opens the
 * feedback screen. initializeContent first runs the signature checks, then looks up the views,
 * makes this activity every button's click listener and applies margins. updateMargins picks
 * between a width-based end margin and start and end margins from AdConfig2. On a configuration
 * change, resources take the new orientation and locale, the title is resized and the layout's
 * constraints are re-applied. Margins are applied again after that, because the constraint reset
 * clears them.
 */
package evbevex.workoutplanner.weightloss.feature.doaction;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.zaldadex.workout.framework.feature.me.FeedbackActivity;

import evbevex.workoutplanner.weightloss.R;

import java.nio.charset.Charset;
import java.util.Arrays;

import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.AppCharsets;
import unnamed.AppLocale;
import unnamed.BillingManager;
import unnamed.EdgeToEdgeHelper;
import unnamed.ErrorReporter2;
import kotlin.random.Random;
import app.promo.SignatureGuard;
import unnamed.SignatureVerifier;
import unnamed.StepDataHelper;
import unnamed.StringUtils;
import unnamed.CommonUtils;

public final class PauseActivity extends AdActivityHost implements View.OnClickListener {

    public static final int DEFAULT_RESULT = 0;
    /**
     * View fields stay null until initializeContent looks them up; updateMargins tolerates null,
     * while other methods throw on it.
     */
    public ConstraintLayout rootLayout;
    public TextView restartButton;
    public TextView quitButton;
    public TextView resumeButton;
    public ImageView backButton;
    public TextView feedbackButton;
    public TextView pauseTitle;

    @Override
    public final void applyWindowInsets() {
        EdgeToEdgeHelper.apply(this, this);
    }

    @Override
    public final void configureWindow() {
        BillingManager.setupScreen(126, this.findViewById(R.id.ly_root));
        if (CommonUtils.isLandscape(this)) {
            CommonUtils.setFullscreenFlag(this, true);
        } else {
            CommonUtils.setFullscreenFlag(this, false);
        }

        CommonUtils.applyDisplayCutoutMode(this);
    }

    /**
     * Width mode sets only the restart button's end margin, to 3% of screen width (1080 px gives
     * 32 after truncation). The other mode sets the title's start margin and the restart button's
     * end margin from AdConfig2.
     */
    public final void updateMargins() {
        if (AdConfig2.shouldAdjustMargins(this)) {
            if (AdConfig2.useWidthBasedMargin(this)) {
                int endMargin = (int)((float)this.getResources().getDisplayMetrics().widthPixels * 0.03F);
                View restartButton = this.restartButton;
                if (restartButton != null) {
                    ViewGroup.LayoutParams layoutParams = restartButton.getLayoutParams();
                    if (layoutParams != null) {
                        // The cast assumes margin-capable params and throws ClassCastException
                        // otherwise.
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
                        params.setMarginEnd(endMargin);
                        restartButton.setLayoutParams(params);
                    } else {
                        ErrorReporter2.report(StringUtils.concat("", ""));
                    }

                }
            } else {
                int startMargin = AdConfig2.getStartMargin(this);
                int endMargin = AdConfig2.getEndMargin(this);
                View pauseTitle = this.pauseTitle;
                ViewGroup.MarginLayoutParams params;
                if (pauseTitle != null) {
                    ViewGroup.LayoutParams layoutParams = pauseTitle.getLayoutParams();
                    if (layoutParams == null) {
                        ErrorReporter2.report(StringUtils.concat("", ""));
                        // Returning here also skips the restart button's margin.
                        return;
                    }
                    params = (ViewGroup.MarginLayoutParams)layoutParams;
                    params.setMarginStart(startMargin);
                    pauseTitle.setLayoutParams(params);
                }

                View restartButton = this.restartButton;
                if (restartButton != null) {
                    ViewGroup.LayoutParams layoutParams = restartButton.getLayoutParams();
                    if (layoutParams != null) {
                        params = (ViewGroup.MarginLayoutParams)layoutParams;
                        params.setMarginEnd(endMargin);
                        restartButton.setLayoutParams(params);
                    } else {
                        ErrorReporter2.report(StringUtils.concat("", ""));
                    }

                }
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        BillingManager.configureWindow(this, false, 6);
        return R.layout.activity_paused;
    }

    @Override
    public void onClick(View view) {
        // getClass() throws NullPointerException on a null view.
        view.getClass();
        int id = view.getId();
        if (id == R.id.tv_restart) {
            AnalyticsHolder holder = AnalyticsLogger.analyticsHolder;
            AnalyticsLogger.logEvent(StringUtils.concat("", ""), StringUtils.concat("", ""));
            // Each choice gets its own result code, which reaches the launching activity when this
            // one finishes.
            this.setResult(1000);
            this.finish();
        } else if (id == R.id.tv_quit) {
            AnalyticsHolder holder = AnalyticsLogger.analyticsHolder;
            AnalyticsLogger.logEvent(StringUtils.concat("", ""), StringUtils.concat("", ""));
            this.setResult(1001);
            this.finish();
        } else if (id == R.id.tv_resume) {
            AnalyticsHolder holder = AnalyticsLogger.analyticsHolder;
            AnalyticsLogger.logEvent(StringUtils.concat("", ""), StringUtils.concat("", ""));
            this.setResult(1002);
            this.finish();
        } else if (id == R.id.iv_back) {
            // No setResult here, so the result is whatever was set earlier, else the default
            // RESULT_CANCELED.
            this.finish();
        } else if (id == R.id.tv_feedback) {
            FeedbackActivity.Companion companion = FeedbackActivity.Companion;
            String source = StringUtils.concat("", "");
            companion.getClass();
            companion.startFeedback(this, source);
        }

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        this.getResources().getConfiguration().orientation = newConfig.orientation;
        this.getResources().getConfiguration().locale = AppLocale.locale;
        Resources resources = this.getResources();
        Configuration configuration = this.getResources().getConfiguration();
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        resources.updateConfiguration(configuration, metrics);
        if (CommonUtils.isLandscape(this)) {
            CommonUtils.setFullscreenFlag(this, true);
        } else {
            CommonUtils.setFullscreenFlag(this, false);
        }

        CommonUtils.applyDisplayCutoutMode(this);
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        TextView fontTextView;
        // Orientation 2 is landscape: 40sp title, else 30sp.
        if (orientation == 2) {
            fontTextView = this.pauseTitle;
            fontTextView.getClass();
            fontTextView.setTextSize(2, 40.0F);
        } else {
            fontTextView = this.pauseTitle;
            fontTextView.getClass();
            fontTextView.setTextSize(2, 30.0F);
        }

        // Re-applying the XML constraints resets margins, so updateMargins must follow.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this, R.layout.activity_paused);
        constraintSet.applyTo(this.rootLayout);
        this.updateMargins();
    }

    @Override
    public final void initializeContent() {
        SignatureGuard.check(this);

        // Checks part of the app signature, either a random prefix or the whole slice; a mismatch halts the app
        try {
            // substring(644, 675) takes 31 characters and throws if the signature is shorter; the
            // catch below turns that into a halt.
            String signature = SignatureVerifier.getSignature(this).substring(644, 675);
            Charset charset = AppCharsets.DEFAULT;
            byte[] actual = signature.getBytes(charset);
            actual.getClass();
            byte[] expected = "".getBytes(charset);
            expected.getClass();
            // The parity of the current time picks between a random-length prefix comparison and a
            // full array comparison.
            if (System.currentTimeMillis() % 2L == 0L) {
                Random random = SignatureVerifier.startTime;
                int half = actual.length / 2;
                int index = 0;
                // Kotlin nextInt(0, half) excludes half; the loop compares indices 0 through
                // lastIndex inclusive.
                int lastIndex = random.nextInt(0, half);
                int result;
                while (true) {
                    if (index > lastIndex) {
                        // 134217728 is 0x8000000, so the XOR test below is zero only when every
                        // compared byte matched; a mismatch leaves 16 and halts.
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }

                if ((result ^ 0x8000000) != 0) {
                    SignatureVerifier.halt();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureVerifier.halt();
                throw null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            SignatureVerifier.halt();
            throw null;
        }

        // These lookups must come before the listeners and updateMargins below, which use the
        // fields.
        this.restartButton = (TextView)this.findViewById(R.id.tv_restart);
        this.quitButton = (TextView)this.findViewById(R.id.tv_quit);
        this.resumeButton = (TextView)this.findViewById(R.id.tv_resume);
        this.backButton = (ImageView)this.findViewById(R.id.iv_back);
        this.feedbackButton = (TextView)this.findViewById(R.id.tv_feedback);
        this.rootLayout = (ConstraintLayout)this.findViewById(R.id.ly_root);
        this.pauseTitle = (TextView)this.findViewById(R.id.tv_pause);
        View v = this.restartButton;
        v.getClass();
        v.setOnClickListener(this);
        v = this.quitButton;
        v.getClass();
        v.setOnClickListener(this);
        v = this.resumeButton;
        v.getClass();
        v.setOnClickListener(this);
        v = this.backButton;
        v.getClass();
        v.setOnClickListener(this);
        v = this.feedbackButton;
        v.getClass();
        v.setOnClickListener(this);
        TextView feedbackText = this.feedbackButton;
        feedbackText.getClass();
        StepDataHelper.prepareView(feedbackText);
        // Applies margins once at creation; onConfigurationChanged reapplies them later.
        this.updateMargins();
    }
}
