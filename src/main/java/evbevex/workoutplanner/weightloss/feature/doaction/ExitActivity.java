/*
 * Builds a screen from workout session stats and offers six clickable actions. setupContent reads
 * a lazily produced SessionStats, copies it into fields and logs an analytics event built from
 * formatted time, a one-based set number and a total. It then wires each clickable view through
 * AdEventTracker with a 600 ms window and sizes margins and the chevron icon. On a configuration
 * change it pushes orientation and the app locale into the resources, resizes and realigns the
 * title, and re-applies the layout's constraints. The view state held in constraintSet is saved
 * before that reset and restored after it. setupObservers sets the result code and attaches a
 * callback and an observer to the shared SessionResultHolder instance.
 */
package evbevex.workoutplanner.weightloss.feature.doaction;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import evbevex.workoutplanner.weightloss.R;

import kotlin.reflect.KProperty;

import unnamed.ActivityExitBinding;
import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AdEventTracker;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsInitializer;
import unnamed.AnalyticsLogger;
import unnamed.ActionDownloadRepo;
import unnamed.AppLocale;
import unnamed.Assertions;
import unnamed.AssetUtils;
import unnamed.BillingManager;
import unnamed.BindingCreator;
import unnamed.BuilderHelper;
import unnamed.CollectorHandle;
import unnamed.ConfigInitializer;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import androidx.constraintlayout.widget.ConstraintSet;
import unnamed.DailyBindingPropertyRef;
import unnamed.EdgeToEdgeHelper;
import unnamed.Errors;
import unnamed.ViewStateHolder;
import unnamed.IapCacheHolder;
import unnamed.ObjectCache;
import unnamed.ResultObserver;
import unnamed.SessionResultHolder;
import unnamed.SessionStats;
import unnamed.StringUtils;
import unnamed.SwitchTask;
import unnamed.ViewBindingDelegate;
import unnamed.Clock;
import unnamed.PostAction;
import unnamed.ViewClickListener;
import unnamed.CommonUtils;

public class ExitActivity extends AdActivityHost {

   /**
    * Single property reference, at index 0, that getBinding passes to bindingDelegate to resolve
    * the ActivityExitBinding.
    */
   public static final KProperty[] bindingProperties = {new DailyBindingPropertyRef(ExitActivity.class, StringUtils.concat("", ""), StringUtils.concat("", ""))};
   public static final ObjectCache companion = new ObjectCache();

   /**
    * Holds view state that onConfigurationChanged saves before the constraints are reset and
    * restores after.
    */
   public final ViewStateHolder constraintSet = new ViewStateHolder(17);
   public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new BindingCreator(1, 29));
   /**
    * Lazily yields the SessionStats for this activity; the value can be null, which setupContent
    * checks before reading it.
    */
   public final AnalyticsHolder argsLazy = new AnalyticsHolder(new SwitchTask(this, 15));

   /**
    * These five fields are filled from SessionStats in setupContent: elapsedTime from
    * durationMillis, totalSets from steps, repeatCount from calories, currentSet from minutes,
    * restCount from distance; they stay 0 when no stats are present.
    */
   public long elapsedTime;
   public int totalSets;
   public int repeatCount;
   public int currentSet;
   public int restCount;
   /**
    * When true, the next onResume clears it and finishes the activity, so the close happens once.
    */
   public boolean finishOnResume;
   /**
    * Passed to setResult in setupObservers; it defaults to 0.
    */
   public int resultCode;

   @Override
   public final void applyWindowInsets() {
      EdgeToEdgeHelper.apply(this, this);
   }

   @Override
   public final void configureWindow() {
      BillingManager.setupScreen(126, this.getBinding().root);
      // Fullscreen flag on in landscape and off otherwise; the cutout mode is applied after either
      // branch.
      if (CommonUtils.isLandscape(this)) {
         CommonUtils.setFullscreenFlag(this, true);
      } else {
         CommonUtils.setFullscreenFlag(this, false);
      }

      CommonUtils.applyDisplayCutoutMode(this);
   }

   public final ActivityExitBinding getBinding() {
      return (ActivityExitBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      // getClass() on newConfig throws NullPointerException for a null argument before any
      // resource is touched.
      newConfig.getClass();
      // Orientation and the app locale are written into the live configuration before
      // updateConfiguration, so resources loaded afterwards follow both.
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
      ConstraintLayout root = this.getBinding().root;
      ViewStateHolder holder = this.constraintSet;
      // Saved before the ConstraintSet reset below, so the state can be brought back once the
      // layout is rebuilt.
      holder.save(root);
      // Orientation 2 is landscape: 40sp centred text (gravity 17); otherwise 30sp left-aligned
      // (gravity 3).
      if (newConfig.orientation == 2) {
         this.getBinding().titleText.setTextSize(2, 40.0F);
         this.getBinding().titleText.setGravity(17);
         this.getBinding().subtitleText.setGravity(17);
      } else {
         this.getBinding().titleText.setTextSize(2, 30.0F);
         this.getBinding().titleText.setGravity(3);
         this.getBinding().subtitleText.setGravity(3);
      }

      ConstraintSet layoutSet = new ConstraintSet();
      // Called only for its side effect of BillingManager.configureWindow; the returned id is
      // dropped and the layout is named directly below.
      this.getLayoutResId();
      // Cloning from the layout XML and applying it resets positions and margins to the declared
      // ones. updateTopMargin must therefore run afterwards, or the 72dp large-screen margin would
      // be lost.
      layoutSet.clone(ExitActivity.this, R.layout.activity_exit);
      layoutSet.applyTo(this.getBinding().root);
      this.updateTopMargin();
      holder.restore(root);
   }

   /**
    * Acts only in portrait on a large screen, and only when the title uses ConstraintLayout
    * params; it sets a 72dp top margin.
    */
   public final void updateTopMargin() {
      if (!CommonUtils.isLandscape(this) && AdConfig2.isLargeScreen()) {
         ViewGroup.LayoutParams layoutParams = this.getBinding().titleText.getLayoutParams();
         LayoutParams marginParams;
         if (layoutParams instanceof LayoutParams) {
            marginParams = (LayoutParams) layoutParams;
         } else {
            marginParams = null;
         }

         if (marginParams != null) {
            marginParams.topMargin = AssetUtils.dpToPx(ExitActivity.this, 72.0F);
            this.getBinding().titleText.setLayoutParams(marginParams);
         }
      }

   }

   public final void setupObservers() {
      // The result is set first, so it is already in place if the finish is triggered by the
      // callback or observer.
      this.setResult(this.resultCode);
      AnalyticsHolder holderLazy = SessionResultHolder.instance;
      SessionResultHolder holder = (SessionResultHolder) holderLazy.getValue();
      IapCacheHolder multiTypeHolder = new IapCacheHolder(this, 26);
      // Assigning the callback replaces whatever the shared holder had before, so the most recent
      // activity to call this owns it.
      holder.resultCallback = multiTypeHolder;
      ((SessionResultHolder) holderLazy.getValue()).observe(this, new ResultObserver(this, 26));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Cleared before finish so a repeated resume does not finish again.
      if (this.finishOnResume) {
         this.finishOnResume = false;
         this.finish();
      }

   }

   @Override
   public final int getLayoutResId() {
      BillingManager.configureWindow(this, false, 6);
      return R.layout.activity_exit;
   }

   @Override
   public final void setupContent(Bundle savedInstanceState) {
      AnalyticsInitializer.initialize(this);
      ConfigInitializer.initialize(this);
      // With null stats the counters keep their 0 defaults and the event below reports those
      // zeros.
      SessionStats args = (SessionStats) this.argsLazy.getValue();
      if (args != null) {
         this.elapsedTime = args.durationMillis;
         this.totalSets = args.steps;
         this.repeatCount = args.calories;
         this.currentSet = args.minutes;
         this.restCount = args.distance;
      }

      // 0 is VISIBLE and 8 is GONE; the timed button appears only when hasElapsed accepts
      // elapsedTime.
      this.getBinding().timedButton.setVisibility(CollectorHandle.hasElapsed(this.elapsedTime) ? 0 : 8);
      int padding = AssetUtils.dpToPx(ExitActivity.this, 8f);
      int statusBarHeight = Assertions.getStatusBarHeight(ExitActivity.this);
      ViewGroup.LayoutParams layoutParams = this.getBinding().contentLayout.getLayoutParams();
      // The cast below assumes ConstraintLayout params. Top margin equals the status bar height,
      // so content clears it; the other sides get 8dp.
      layoutParams.getClass();
      ((LayoutParams) layoutParams).setMargins(padding, statusBarHeight, padding, padding);
      AnalyticsHolder analyticsHolder = AnalyticsLogger.analyticsHolder;
      String event = StringUtils.concat("", "");
      long elapsed = this.elapsedTime;
      // The payload is the formatted time, then a one-based set number, a separator and the total;
      // for example, currentSet 2 and totalSets 10 append 3, then the separator, then 10.
      String timeText = Clock.formatTime(this.restCount, this.repeatCount, elapsed);
      int setNumber = this.currentSet + 1;
      int total = this.totalSets;
      StringBuilder builder = BuilderHelper.newBuilder(timeText);
      Errors.appendField("", "", builder, setNumber);
      builder.append(StringUtils.concat("", ""));
      builder.append(total);
      AnalyticsLogger.logEvent(event, builder.toString());
      ActivityExitBinding binding = this.getBinding();
      TextView linkText = binding.linkText;
      // Each clickable view gets a 600 ms tracker; the ViewClickListener index 0 to 5 selects
      // which action runs.
      AdEventTracker.track(binding.primaryButton, 600L, new ViewClickListener(this, 0));
      AdEventTracker.track(binding.secondaryButton, 600L, new ViewClickListener(this, 1));
      AdEventTracker.track(binding.optionButton, 600L, new ViewClickListener(this, 2));
      AdEventTracker.track(binding.timedButton, 600L, new ViewClickListener(this, 3));
      AdEventTracker.track(binding.chevronButton, 600L, new ViewClickListener(this, 4));
      // 8 is the underline paint flag
      linkText.setPaintFlags(this.getBinding().linkText.getPaintFlags() | 8);
      AdEventTracker.track(linkText, 600L, new ViewClickListener(this, 5));
      TextView btnRest = this.getBinding().chevronButton;
      Context context = btnRest.getContext();
      context.getClass();
      // The chevron is sized 18dp square and auto-mirrored, and it is set as the end drawable, so
      // in right-to-left layouts it sits and points the other way.
      int ic_size = ActionDownloadRepo.dpToPx(context, 18.0F);
      Drawable drawable = btnRest.getContext().getDrawable(R.drawable.icon_exercise_chevron_white);
      if (drawable != null) {
         drawable.setAutoMirrored(true);
         drawable.setBounds(0, 0, ic_size, ic_size);
         btnRest.setCompoundDrawablesRelative(null, null, drawable, null);
      }

      if (CommonUtils.isLandscape(this)) {
         // Posted so the action runs after the landscape container has been laid out.
         this.getBinding().landscapeContainer.post(new PostAction(this, 2));
      }

      // Also runs on first setup, not only on configuration change, so large portrait screens
      // start with the margin.
      this.updateTopMargin();
   }
}
