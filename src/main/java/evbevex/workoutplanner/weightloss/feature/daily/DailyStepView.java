/*
 * Shows today's step count against a daily goal on a card, with one button that asks for step
 * access, pauses counting or resumes it. The constructors read an optional large flag from XML,
 * cast the host context to an Activity and inflate one of two layouts; initViews then calls
 * updateStepViews. updateStepViews reads the counter service state and the step preferences, then
 * rewrites the texts, the progress ring, the alpha values and the button styling. It also swaps in
 * a fresh StepUpdateBinder whose listener pushes live step updates into the count and the ring.
 * The permission dialog path and the unlock click path both end in updateStepViews, so the card
 * always shows their result.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.roundprogress.RoundProgressBar;

import evbevex.workoutplanner.weightloss.R;

import java.util.Locale;
import java.util.Objects;

import unnamed.AdGlobalState;
import unnamed.RoundViewStyleable;
import unnamed.AssetUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.LongAppender;
import unnamed.StringUtils;
import unnamed.HealthDataHelper;
import unnamed.AppState;
import unnamed.DailyPrefs;
import unnamed.AnalyticsLogger;
import android.app.dly.model.DailyCardConfig;
import unnamed.StepReceiver;
import unnamed.StringSplitter;
import unnamed.PrefsStore;
import unnamed.AnalyticsHolder;
import unnamed.EventDispatchers;
import unnamed.AppLocale;
import unnamed.StepPermissionDialog;
import unnamed.StepUpdateBinder;
import unnamed.StepState;
import unnamed.ToolkitUtils;
import unnamed.ClickHandler3;
import lib.core.workout.base.utils.CenterImageSpan;
import unnamed.StepProgressCallback;
import unnamed.ActionDownloadRepo;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DailyStepView extends FrameLayout {
   public static final int DEFAULT_VALUE;
   /**
    * Picks the taller layout and its texts. It must be set before initViews inflates, so only the
    * XML attribute affects which layout is used.
    */
   public boolean large;
   /**
    * Holds the Activity and the local broadcast receiver for live step updates. updateStepViews
    * unregisters it and replaces it each time the service is enabled.
    */
   public StepUpdateBinder dialogHolder;

   static {
      DEFAULT_VALUE = 0;
   }

   public DailyStepView(Context context) {
      super(context);
      Context hostContext = getContext();
      StringUtils.decode("", "");
      hostContext.getClass();
      // The host must be an Activity; any other Context type makes this cast throw
      // ClassCastException.
      Activity activity = (Activity) hostContext;
      this.dialogHolder = new StepUpdateBinder(activity);
      // This constructor has no attributes, so large stays false here and the small layout is
      // inflated.
      this.initViews();
   }

   public DailyStepView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Context hostContext = getContext();
      StringUtils.decode("", "");
      hostContext.getClass();
      Activity activity = (Activity) hostContext;
      this.dialogHolder = new StepUpdateBinder(activity);
      // Attributes are read before initViews so that the large flag is known when the layout is
      // chosen.
      this.readAttributes(attrs);
      this.initViews();
   }

   public DailyStepView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Context hostContext = getContext();
      StringUtils.decode("", "");
      hostContext.getClass();
      Activity activity = (Activity) hostContext;
      this.dialogHolder = new StepUpdateBinder(activity);
      this.readAttributes(attrs);
      this.initViews();
   }

   /**
    * On API 29 and above, when checkPermission reports anything other than granted (0), an event
    * is posted on the shared bus and no dialog appears. Otherwise the step dialog opens, and
    * confirming it feeds its value into applyDailyStep.
    */
   public final void requestPermission() {
      if (Build.VERSION.SDK_INT >= 29
              && AssetUtils.checkPermission(this.getContext(), StringUtils.decode("", "")) != 0) {
         AnalyticsHolder holder = EventDispatchers.DEFAULT;
         ActionDownloadRepo.getEventBus().post(StringUtils.decode("", ""));
         return;
      }
      StepPermissionDialog dialog = new StepPermissionDialog(Objects.requireNonNull(this.getContext()));
      // The dialog passes back an int, which applyDailyStep stores as the step count.
      dialog.onConfirm = this::applyDailyStep;
      dialog.show();
   }

   /**
    * Marks health data as initialised, clears the AppState flag, saves n, redraws the card, then
    * updates card-status entry 4 and logs analytics. All of this runs in one try block, so if an
    * early step throws, the later steps are skipped and the exception is only printed.
    */
   public final void applyDailyStep(int n) {
      try {
         HealthDataHelper.setInitialized(this.getContext(), true);
         AppState.INSTANCE.setEnabled(false);
         HealthDataHelper.saveSteps(n, this.getContext());
         this.updateStepViews();
         DailyPrefs instance = DailyPrefs.INSTANCE;
         DailyCardConfig config = instance.getConfig();
         // Boolean.FALSE.equals is false for a missing key (get returns null), so only an entry
         // that exists and is false is switched to true. An empty map or a map without entry 4 is
         // left unchanged and is not saved.
         if (config != null && config.getCardStatusMap() != null && !config.getCardStatusMap().isEmpty()
                 && Boolean.FALSE.equals(config.getCardStatusMap().get(4))) {
            config.getCardStatusMap().put(4, Boolean.TRUE);
            instance.saveConfig(config);
         }
         AnalyticsLogger.log(StringUtils.join("", ""), "");
         ActionDownloadRepo.getInstance().log(StringUtils.join("", ""));
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   public final void initViews() {
      int layout = this.large ? R.layout.layout_daily_step_large : R.layout.layout_daily_step;
      // Inflating with this view as the parent attaches the layout at once, so the findViewById
      // calls below search the new children.
      View view = LayoutInflater.from(this.getContext()).inflate(layout, this);
      TextView tvTitle = (TextView) this.findViewById(R.id.tv_title);
      tvTitle.getClass();
      Context context = this.getContext();
      context.getClass();
      // 18 dp is converted to pixels for the title icon, for example about 36 px on a screen with
      // density 2.0.
      int iconSize = ActionDownloadRepo.dpToPx(context, 18.0F);
      Drawable icon = this.getContext().getDrawable(R.drawable.icon_daily_step_a);
      if (icon != null) {
         // setCompoundDrawables draws using the drawable's own bounds, so the icon needs explicit
         // bounds here or it would have zero size.
         icon.setBounds(0, 0, iconSize, iconSize);
         Context rtlContext = this.getContext();
         rtlContext.getClass();
         // The compound drawable slots are left, top, right, bottom, so in right-to-left text the
         // icon goes in the right slot to stay at the start side.
         if (AdGlobalState.isRtl(rtlContext)) {
            tvTitle.setCompoundDrawables(null, null, icon, null);
         } else {
            tvTitle.setCompoundDrawables(icon, null, null, null);
         }
      }

      View tvEmpty = this.findViewById(R.id.tv_empty);
      tvEmpty.getClass();
      // Gives the empty-state text the step icon as an inline prefix, sized to the 11 sp
      // dimension.
      this.setTextWithIcon((TextView) tvEmpty, R.drawable.icon_daily_step_b, this.getResources().getDimensionPixelSize(R.dimen.sp_11));
      TextView tviewUnlock = (TextView) this.findViewById(R.id.tv_unlock);
      if (tviewUnlock != null) {
         String unlockText = this.getContext().getString(2131951789);
         unlockText.getClass();
         String upperText = unlockText.toUpperCase(AppLocale.locale);
         upperText.getClass();
         tviewUnlock.setText(upperText);
      }

      if (this.large) {
         tvTitle.setText(this.getContext().getString(2131952823));
      } else {
         ImageView ivArrow = (ImageView) view.findViewById(R.id.imgArrow);
         if (ivArrow != null) {
            ToolkitUtils.setDrawableResource(ivArrow, R.drawable.icon_general_arrowr_b);
         }
      }

      // Runs only after inflation, because updateStepViews looks up the views that the layout just
      // added.
      this.updateStepViews();
      View btnUnlock = this.findViewById(R.id.btn_unlock);
      if (btnUnlock != null) {
         btnUnlock.setOnClickListener(new ClickHandler3(this, 6));
      }
   }

   /**
    * Goes through only the attributes that are actually set in the XML. Index 0 of the styleable
    * array is the large flag, and it defaults to false. recycle returns the array to its pool, so
    * the array must not be touched after that call.
    */
   public final void readAttributes(AttributeSet attrs) {
      TypedArray array = this.getContext().obtainStyledAttributes(attrs, RoundViewStyleable.dailyStepViewAttrs);
      array.getClass();
      int indexCount = array.getIndexCount();
      for (int i = 0; i < indexCount; i++) {
         int index = array.getIndex(i);
         if (index == 0) {
            this.large = array.getBoolean(index, false);
         }
      }

      array.recycle();
   }

   // Prefixes the upper-cased text with the given icon as an inline span
   public final void setTextWithIcon(TextView textView, int icon, int iconSize) {
      Drawable drawable = this.getContext().getDrawable(icon);
      if (drawable == null) {
         return;
      }
      drawable.setBounds(0, 0, iconSize, iconSize);
      CenterImageSpan span = new CenterImageSpan(drawable);
      // The current text is trimmed, upper-cased with Locale.ROOT and given two leading spaces.
      // For example "pause" becomes "  PAUSE"; the span covers only index 0, so the icon replaces
      // the first space and the second space is the gap.
      String text = StringSplitter.trim(textView.getText().toString()).toString().toUpperCase(Locale.ROOT);
      text.getClass();
      String spacedText = "  " + text;
      SpannableString spannable = new SpannableString(spacedText);
      spannable.setSpan(span, 0, 1, 1);
      textView.setText(spannable);
   }

   /**
    * When the service is not enabled, the click only opens the permission dialog and returns, and
    * the card changes only if the dialog is confirmed. Otherwise the click enables step state, may
    * start the counter and then redraws.
    */
   public final void onUnlockClick() {
      this.getContext();
      PrefsStore prefs = PrefsStore.INSTANCE;
      if (!StepState.isServiceEnabled(this.getContext())) {
         StepPermissionDialog dialog = new StepPermissionDialog(Objects.requireNonNull(this.getContext()));
         dialog.onConfirm = this::applyDailyStep;
         dialog.show();
         return;
      }
      StepState.enable(this.getContext());
      Context context = this.getContext();
      // The counter service is started only if counting is not paused and it is not already
      // running, so a running counter is not started again.
      if (context != null && !prefs.isStepPaused() && !StepState.isCounterRunning(context)) {
         StepState.startCounterService(context);
      }

      this.updateStepViews();
   }

   /**
    * Many lookups may return null because the two layouts do not hold the same views, so most uses
    * are null-checked. The outer branch depends on whether the step service is enabled. When
    * enabled, it shows the live count, goal, progress and pause/continue styling. When disabled,
    * it clears the numbers and shows the unlock prompt.
    */
   public final void updateStepViews() {
      TextView tvCurrentStep = (TextView) this.findViewById(R.id.tv_current_step);
      TextView tvEmpty = (TextView) this.findViewById(R.id.tv_empty);
      TextView tvTotalStep = (TextView) this.findViewById(R.id.tv_total_step);
      View btnUnlock = this.findViewById(R.id.btn_unlock);
      RoundProgressBar stepProgress = (RoundProgressBar) this.findViewById(R.id.step_progress);
      TextView tviewUnlock = (TextView) this.findViewById(R.id.tv_unlock);
      View ivStepIcon = (ImageView) this.findViewById(R.id.iv_step_icon);
      this.getContext();
      PrefsStore prefs = PrefsStore.INSTANCE;
      boolean enabled = StepState.isServiceEnabled(this.getContext());
      ViewGroup.LayoutParams params = null;
      if (enabled) {
         int current = StepState.steps;
         this.getContext();
         prefs.getClass();
         // Reads the step goal from the preference delegate at property index 10.
         int goal = ((Number) PrefsStore.stepGoal.getValue(prefs, PrefsStore.properties[10])).intValue();
         if (tvCurrentStep != null) {
            tvCurrentStep.setText(String.valueOf(current));
         }

         if (this.large) {
            if (tvEmpty != null) {
               tvEmpty.setVisibility(View.VISIBLE);
            }

            if (tvEmpty != null) {
               tvEmpty.setCompoundDrawables(null, null, null, null);
            }

            String unit = this.getResources().getString(2131952751);
            String totalText = StringUtils.decode("", "") + goal + " " + unit;
            if (tvTotalStep != null) {
               tvTotalStep.setText(totalText);
            }

            if (btnUnlock != null) {
               ViewGroup.LayoutParams layoutParams = btnUnlock.getLayoutParams();
               if (layoutParams != null) {
                  Context context = this.getContext();
                  context.getClass();
                  // In the large layout, an enabled card sets the button height to 44 dp.
                  layoutParams.height = ActionDownloadRepo.dpToPx(context, 44.0F);
               }
            }
         } else {
            // The small layout shows the goal alone, without the unit string that the large layout
            // adds.
            String totalText = LongAppender.appendNumber("", "", new StringBuilder(), goal);
            if (tvTotalStep != null) {
               tvTotalStep.setText(totalText);
            }

            if (tvEmpty != null) {
               tvEmpty.setVisibility(View.GONE);
            }
         }

         // Integer percentage, skipped when the goal is 0 to avoid division by zero. For example,
         // 2500 steps with a 6000 goal gives 250000 / 6000 = 41. At 7000 steps the value is 116,
         // and it is passed on unclamped.
         if (goal != 0 && stepProgress != null) {
            stepProgress.setProgress(current * 100 / goal);
         }

         // Release the previous step listener before binding a new one
         StepUpdateBinder holder = this.dialogHolder;
         StepReceiver receiver = holder.receiver;
         // The old listener is cleared first. Its receiver is unregistered from the same
         // Activity's LocalBroadcastManager it was registered with, and then its Activity
         // reference is dropped.
         holder.listener = null;
         Activity oldActivity = holder.activity;
         if (oldActivity != null) {
            if (receiver != null) {
               LocalBroadcastManager.getInstance(oldActivity).unregisterReceiver(receiver);
            }

            holder.activity = null;
         }

         Context hostContext = this.getContext();
         hostContext.getClass();
         Activity activity = (Activity) hostContext;
         (this.dialogHolder = new StepUpdateBinder(activity)).listener = new StepProgressCallback(tvCurrentStep, goal, stepProgress, 1);
         if (tviewUnlock != null) {
            tviewUnlock.setCompoundDrawables(null, null, null, null);
         }

         // Paused state: the button and label are shown (0 is VISIBLE), the label gets the
         // continue text and icon, and the ring, icon and numbers are dimmed to half alpha.
         if (prefs.isStepPaused()) {
            if (btnUnlock != null) {
               btnUnlock.setVisibility(0);
            }

            if (tviewUnlock != null) {
               tviewUnlock.setVisibility(0);
            }

            if (btnUnlock != null) {
               btnUnlock.setBackgroundResource(R.drawable.bg_do_action_round_btn_ripple);
            }

            if (tviewUnlock != null) {
               tviewUnlock.setTextColor(this.getContext().getResources().getColor(R.color.white));
            }

            if (tviewUnlock != null) {
               String continueText = this.getContext().getString(2131953095);
               continueText.getClass();
               String upperText = continueText.toUpperCase(Locale.ROOT);
               upperText.getClass();
               tviewUnlock.setText(upperText);
            }

            // From here both branches need tv_unlock, so getClass throws NullPointerException if
            // the layout has none.
            tviewUnlock.getClass();
            this.setTextWithIcon(tviewUnlock, R.drawable.icon_exe_continue, this.getResources().getDimensionPixelSize(R.dimen.sp_16));
            if (stepProgress != null) {
               stepProgress.setAlpha(0.5F);
            }

            if (ivStepIcon != null) {
               ivStepIcon.setAlpha(0.5F);
            }

            if (tvCurrentStep != null) {
               tvCurrentStep.setAlpha(0.5F);
            }

            if (tvTotalStep != null) {
               tvTotalStep.setAlpha(0.5F);
            }

            if (this.large && tvEmpty != null) {
               tvEmpty.setText(this.getContext().getString(2131952747));
            }
         } else {
            if (stepProgress != null) {
               stepProgress.setAlpha(1.0F);
            }

            if (ivStepIcon != null) {
               ivStepIcon.setAlpha(1.0F);
            }

            if (tvCurrentStep != null) {
               tvCurrentStep.setAlpha(1.0F);
            }

            if (tvTotalStep != null) {
               tvTotalStep.setAlpha(1.0F);
            }

            if (this.large) {
               if (btnUnlock != null) {
                  btnUnlock.setBackgroundResource(R.drawable.bg_round_solid_3c3c3e_r6_ripple);
               }

               if (tviewUnlock != null) {
                  tviewUnlock.setTextColor(this.getContext().getResources().getColor(R.color.white));
               }

               if (tviewUnlock != null) {
                  String pauseText = this.getContext().getString(2131952535);
                  pauseText.getClass();
                  String upperText = pauseText.toUpperCase(Locale.ROOT);
                  upperText.getClass();
                  tviewUnlock.setText(upperText);
               }

               tviewUnlock.getClass();
               this.setTextWithIcon(tviewUnlock, R.drawable.icon_exe_pause_step, this.getResources().getDimensionPixelSize(R.dimen.sp_16));
               if (tvEmpty != null) {
                  tvEmpty.setText(this.getContext().getString(2131952254));
               }
            } else {
               if (btnUnlock != null) {
                  btnUnlock.setBackgroundResource(R.drawable.bg_round_solid_3c3c3e_r6_ripple);
               }

               if (tviewUnlock != null) {
                  // -1 is the ARGB int 0xFFFFFFFF, opaque white.
                  tviewUnlock.setTextColor(-1);
               }

               if (tviewUnlock != null) {
                  String pauseText = this.getContext().getString(2131951963);
                  pauseText.getClass();
                  String upperText = pauseText.toUpperCase(Locale.ROOT);
                  upperText.getClass();
                  tviewUnlock.setText(upperText);
               }
            }
         }

         if (tvCurrentStep != null) {
            params = tvCurrentStep.getLayoutParams();
         }

         // Needs tv_current_step with ConstraintLayout params. The enabled state sets its top
         // margin to 0, while the disabled small layout sets 4 dp, so the margin switches between
         // the two states.
         params.getClass();
         ViewGroup.MarginLayoutParams marginParams = (ConstraintLayout.LayoutParams) params;
         marginParams.topMargin = 0;
         if (tvCurrentStep != null) {
            tvCurrentStep.setLayoutParams(marginParams);
         }
      } else {
         // Disabled state: the count and total are cleared and the button takes the action style.
         // The large layout keeps the unlock label set in initViews.
         if (tvCurrentStep != null) {
            tvCurrentStep.setText(StringUtils.decode("", ""));
         }

         if (tvTotalStep != null) {
            tvTotalStep.setText("");
         }

         if (btnUnlock != null) {
            btnUnlock.setBackgroundResource(R.drawable.bg_do_action_round_btn_ripple);
         }

         if (tviewUnlock != null) {
            tviewUnlock.setTextColor(this.getContext().getResources().getColor(R.color.white));
         }

         if (!this.large) {
            if (tviewUnlock != null) {
               String unlockText = this.getContext().getString(2131951789);
               unlockText.getClass();
               String upperText = unlockText.toUpperCase(AppLocale.locale);
               upperText.getClass();
               tviewUnlock.setText(upperText);
            }

            if (tvCurrentStep != null) {
               params = tvCurrentStep.getLayoutParams();
            }

            params.getClass();
            ViewGroup.MarginLayoutParams marginParams = (ConstraintLayout.LayoutParams) params;
            Context context = this.getContext();
            context.getClass();
            marginParams.topMargin = ActionDownloadRepo.dpToPx(context, 4.0F);
            if (tvCurrentStep != null) {
               tvCurrentStep.setLayoutParams(marginParams);
            }

            if (tvEmpty != null) {
               tvEmpty.setVisibility(View.VISIBLE);
            }
         }
      }
   }

   /**
    * Only changes later updateStepViews branches; the layout already inflated is not swapped.
    */
   public final void setLarge(boolean large) {
      this.large = large;
   }

   /** The card's step-update binder under the daily tab's name (it releases it on pause). */
   public final StepUpdateBinder getPermissionHelper() {
      return this.dialogHolder;
   }

   /** Shows the counter's current state (the daily tab's name for updateStepViews). */
   public final void refreshState() {
      this.updateStepViews();
   }

   /** The same binder under the step history's name. */
   public final StepUpdateBinder getStepHelper() {
      return this.dialogHolder;
   }
}
