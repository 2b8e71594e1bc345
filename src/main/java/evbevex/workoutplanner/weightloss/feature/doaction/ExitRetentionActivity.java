/*
 * Shows an encouragement screen built from session stats and a count taken from the intent.
 * initializeContent runs the signature checks and routes back presses to a callback. It logs an
 * analytics event, starts an endless pulsing scale animation and chooses a title and tip pair by
 * comparing one-based progress with the count. Views whose chosen text is null are hidden. The
 * next-step button is hidden when the hideNextStep flag is true. Three views are wired through a
 * 600 ms tracker, and on large landscape screens three text views are widened to 90% of their
 * constraint width. finish swaps in a fade-out exit animation.
 */
package evbevex.workoutplanner.weightloss.feature.doaction;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import evbevex.workoutplanner.weightloss.R;

import java.util.Iterator;

import kotlin.reflect.KProperty;

import unnamed.DoItLaterBinding;
import kotlin.Pair;
import unnamed.AdActivityHost;
import unnamed.AdDialogBuilder;
import unnamed.AdEventTracker;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.AppMiscHelper;
import unnamed.AdConfig2;
import unnamed.BillingManager;
import unnamed.BuilderHelper;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import unnamed.DailyBindingPropertyRef;
import unnamed.Errors;
import unnamed.FragmentBackCallback;
import unnamed.Preconditions2;
import unnamed.ExitRetentionExtras;
import unnamed.RetentionClick;
import unnamed.SessionStats;
import unnamed.SignatureVerifier;
import unnamed.StringUtils;
import app.promo.SignatureGuard;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;
import unnamed.Clock;
import unnamed.CommonUtils;

public final class ExitRetentionActivity extends AdActivityHost {

   /**
    * Intent extra keys; EXTRA_COUNT is read in initializeContent with a default of 1.
    */
   public static final String EXTRA_COUNT = StringUtils.concat("", "");
   public static final String EXTRA_LEVEL = StringUtils.concat("", "");
   public static final KProperty[] bindingProperties = {new DailyBindingPropertyRef(ExitRetentionActivity.class, StringUtils.concat("", ""), StringUtils.concat("", ""))};
   public static final AppMiscHelper helper = new AppMiscHelper(8);
   public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new ViewBindingFactory(1, 0));
   /**
    * Lazily computed Boolean from ExitRetentionExtras index 0; true hides the restart button.
    */
   public final AnalyticsHolder hideNextStep;
   /**
    * Lazily computed SessionStats from ExitRetentionExtras index 1; it can be null, and both reads
    * below handle that.
    */
   public final AnalyticsHolder paramsLazy;

   public ExitRetentionActivity() {
      this.hideNextStep = new AnalyticsHolder(new ExitRetentionExtras(this, 0));
      this.paramsLazy = new AnalyticsHolder(new ExitRetentionExtras(this, 1));
   }

   public final DoItLaterBinding getBinding() {
      return (DoItLaterBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
   }

   @Override
   public final void configureWindow() {
      BillingManager.setupScreen(126, this.getBinding().root);
      // Orientation 2 is landscape, which turns the fullscreen flag on.
      if (this.getResources().getConfiguration().orientation == 2) {
         CommonUtils.setFullscreenFlag(this, true);
      } else {
         CommonUtils.setFullscreenFlag(this, false);
      }

      CommonUtils.applyDisplayCutoutMode(this);
   }

   @Override
   public final void finish() {
      super.finish();
      // Runs after super.finish: no enter animation (0) and a long fade-out for this screen.
      this.overridePendingTransition(0, R.anim.fade_out_long_time);
   }

   @Override
   public final int getLayoutResId() {
      BillingManager.configureWindow(this, false, 6);
      return R.layout.activity_exit_retention;
   }

   @Override
   public final void initializeContent() {
      // The signature checks run before any view is wired or any event is logged.
      SignatureGuard.check(this);
      SignatureVerifier.verifySignature(this);
      this.getOnBackPressedDispatcher().addCallback(this, new FragmentBackCallback(this, 14));
      AnalyticsHolder paramsLazy = this.paramsLazy;
      SessionStats args = (SessionStats) paramsLazy.getValue();
      if (args != null) {
         long duration = args.durationMillis;
         // Same payload shape as the event from the other exit screen: formatted time from
         // distance, calories and duration, then minutes and steps; here minutes is not
         // incremented.
         String timeText = Clock.formatTime(args.distance, args.calories, duration);
         AnalyticsHolder analyticsHolder = AnalyticsLogger.analyticsHolder;
         String event = StringUtils.concat("", "");
         int minutesDone = args.minutes;
         int steps = args.steps;
         StringBuilder builder = BuilderHelper.newBuilder(timeText);
         Errors.appendField("", "", builder, minutesDone);
         builder.append(StringUtils.concat("", ""));
         builder.append(steps);
         AnalyticsLogger.logEvent(event, builder.toString());
      }

      ConstraintLayout layoutRoot = (ConstraintLayout) this.findViewById(R.id.ly_root);
      DoItLaterBinding binding = this.getBinding();
      View nextStepButton = binding.tvReStartExercise;
      View pulseView = binding.ivArm;
      // Scales from 0.95 to 1.05 about the view's centre (type 1 is relative to self, pivot 0.5).
      // It runs 1250 ms per pass, with repeat -1 meaning forever and mode 2 reversing each pass,
      // so the view pulses in and out.
      Animation scaleAnimation = new ScaleAnimation(0.95F, 1.05F, 0.95F, 1.05F, 1, 0.5F, 1, 0.5F);
      scaleAnimation.setDuration(1250L);
      scaleAnimation.setRepeatCount(-1);
      scaleAnimation.setRepeatMode(2);
      pulseView.startAnimation(scaleAnimation);
      SessionStats stats = (SessionStats) paramsLazy.getValue();
      // One-based progress; missing stats give 1.
      int minutes = (stats != null ? stats.minutes : 0) + 1;
      int count = this.getIntent().getIntExtra(EXTRA_COUNT, 1);
      Pair texts;
      // Branches are tested in order, so earlier ones win. With count 20: minutes 20 takes the
      // first; 15 to 19 the second, with remaining count-minutes (17 gives 3); 2 to 5 the third; 6
      // to 14 the fourth; 1 the fifth; above 20 gives no texts. With count 8, minutes 3 to 7 take
      // the second branch before the third.
      if (minutes == count) {
         texts = new Pair(this.getString(2131952038), this.getString(2131952470));
      } else if (count - 5 <= minutes && minutes < count) {
         texts = new Pair(this.getString(2131952037), this.getString(2131952507, String.valueOf(count - minutes)));
      } else if (2 <= minutes && minutes < 6) {
         String countStr = String.valueOf(minutes);
         texts = new Pair(this.getString(2131952035), this.getString(2131953156, countStr));
      } else if (6 <= minutes && minutes <= count - 6) {
         String countStr = String.valueOf(minutes);
         texts = new Pair(this.getString(2131952036), this.getString(2131953155, countStr));
      } else if (minutes == 1) {
         texts = new Pair(this.getString(2131952034), (String) null);
      } else {
         texts = new Pair((String) null, (String) null);
      }

      String title = (String) texts.getFirst();
      String tip = (String) texts.getSecond();
      DoItLaterBinding textBinding = this.getBinding();
      AppCompatTextView merger = textBinding.tvEncourage;
      // A null title hides the view rather than leaving it blank.
      if (title != null) {
         merger.setText(title);
      } else {
         merger.setVisibility(View.GONE);
      }

      TextView tvTip = textBinding.tvExerciseLeft;
      // A null tip hides its view; otherwise the tip is coloured with color_d44848 through
      // toColoredText.
      if (tip != null) {
         tvTip.setText(Preconditions2.toColoredText(this.getColor(R.color.color_d44848), tip));
      } else {
         tvTip.setVisibility(View.GONE);
      }

      if ((Boolean) this.hideNextStep.getValue()) {
         nextStepButton.setVisibility(View.GONE);
      }

      // Each of the three views gets a 600 ms tracker; the RetentionClick index selects its
      // action.
      AdEventTracker.track(binding.tvKeepExercising, 600L, new RetentionClick(this, 0));
      AdEventTracker.track(nextStepButton, 600L, new RetentionClick(this, 1));
      AdEventTracker.track(binding.doItLaterLayer, 600L, new RetentionClick(this, 2));
      // Only on large screens in landscape: each of the three text views with ConstraintLayout
      // params gets 90% of its constrained width.
      if (this.getResources().getConfiguration().orientation == 2 && AdConfig2.isLargeScreen()) {
         AppCompatTextView[] views = new AppCompatTextView[3];
         DoItLaterBinding viewsBinding = this.getBinding();
         views[0] = viewsBinding.tvEncourage;
         views[1] = viewsBinding.tvKeepExercising;
         views[2] = viewsBinding.tvReStartExercise;
         Iterator iterator = ((Iterable) AdDialogBuilder.asList(views)).iterator();

         while (iterator.hasNext()) {
            View it = (AppCompatTextView) iterator.next();
            ViewGroup.LayoutParams layoutParams = it.getLayoutParams();
            LayoutParams params;
            if (layoutParams instanceof LayoutParams) {
               params = (LayoutParams) layoutParams;
            } else {
               params = null;
            }

            if (params != null) {
               params.matchConstraintPercentWidth = 0.9F;
               it.setLayoutParams(params);
            }
         }
      }

   }
}
