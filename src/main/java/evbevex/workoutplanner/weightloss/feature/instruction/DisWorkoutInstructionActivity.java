/*
 * The activity specializes WorkoutInstructionActivity for a plan described by a CardModel. It
 * fills the header with title, cover image, a level or equipment icon, calories and one chip per
 * category, logs analytics when data updates, and launches ExerciseActivity for a result. Three
 * AnalyticsHolder fields hold the plan, an equipment flag and an exercise index, each built from
 * an InitializerLambda. Whether watch-to-unlock applies depends on category 10; four product
 * checks, the purchase status and a stored exercise-time record control the logging and button
 * refresh. onResume consumes a static reward flag, which records the start time, refreshes the
 * buttons and may press the start button.
 */
package evbevex.workoutplanner.weightloss.feature.instruction;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.nex3z.flowlayout.FlowLayout;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.reflect.KProperty;

import org.jetbrains.anko.internals.AnkoInternals;

import unnamed.ActionClickListener;
import unnamed.ActionDispatcher;
import kotlin.Pair;
import unnamed.ActionLabels;
import unnamed.ActivityCompanion;
import unnamed.AdConfig5;
import unnamed.AdEventTracker;
import unnamed.AdFlags;
import unnamed.AdGlobalState;
import unnamed.AnalyticsContext;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.BindingCreator;
import unnamed.CardModel;
import unnamed.CollectionsHelper;
import unnamed.CollectorHandle;
import unnamed.CommonUtils;
import unnamed.DailyBindingPropertyRef;
import unnamed.Errors;
import unnamed.ExerciseTimeStore;
import unnamed.FlowUtils;
import unnamed.FontLoader;
import unnamed.GuideDialog;
import unnamed.InitializerLambda;
import unnamed.LongAppender;
import unnamed.MessageBuilder;
import unnamed.PlanHeaderBinding;
import unnamed.PlanIconHelper;
import unnamed.ProgressState;
import unnamed.PurchaseManager;
import unnamed.RateDialog;
import unnamed.ScreenGuard3;
import unnamed.SignatureChecker2;
import unnamed.StateHolder;
import unnamed.StringUtils;
import unnamed.TextFormat;
import unnamed.ViewBindingDelegate;
import unnamed.WorkoutInstructionViewModel;

public final class DisWorkoutInstructionActivity extends WorkoutInstructionActivity {
    /**
     * Single property reference; getBinding5 always reads entry 0.
     */
    public static final KProperty[] bindingProperties = {new DailyBindingPropertyRef(DisWorkoutInstructionActivity.class,
            StringUtils.join("", ""),
            StringUtils.join("",
            ""))};
    public static final ActivityCompanion Companion = new ActivityCompanion(4);
    /**
     * The loading dialog and guide dialog are kept so that dismissLoadingDialog,
     * handleRewardResult and onDestroy can close them; onDestroy also sets both to null.
     */
    public ProgressDialog loadingDialog;
    public GuideDialog guideDialog;
    public final ViewBindingDelegate viewBindingDelegate = new ViewBindingDelegate(0, new BindingCreator(1, 20));
    /**
     * Each holder wraps an InitializerLambda with tag 0, 1 or 2 and is read with getValue(). The
     * values are cast to CardModel, Boolean and Number respectively.
     */
    public final AnalyticsHolder workoutPlan;
    public final AnalyticsHolder equipmentFlag;
    public final AnalyticsHolder exerciseIndex;

    public DisWorkoutInstructionActivity() {
        InitializerLambda initializerLambda0 = new InitializerLambda(this, 0);
        this.workoutPlan = new AnalyticsHolder(initializerLambda0);

        InitializerLambda initializerLambda1 = new InitializerLambda(this, 1);
        this.equipmentFlag = new AnalyticsHolder(initializerLambda1);

        InitializerLambda initializerLambda2 = new InitializerLambda(this, 2);
        this.exerciseIndex = new AnalyticsHolder(initializerLambda2);
    }

    /**
     * Static and takes the activity explicitly; the string resource is formatted with one extra
     * argument.
     */
    public static final void showToast(DisWorkoutInstructionActivity activity) {
        Toast.makeText(activity, activity.getString(2131952820, ""), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void launchExercise() {
        // Five extras are sent: start time, day index, difficulty, exercise index as an int, and
        // restoredFlag.
        Pair[] pairs = new Pair[5];
        String part0 = StringUtils.join("", "");

        pairs[0] = new Pair(part0, this.getStartTime());
        String part1 = StringUtils.join("", "");

        pairs[1] = new Pair(part1, this.getDayIndex());
        String part2 = StringUtils.join("", "");

        pairs[2] = new Pair(part2, this.getDifficulty());
        String part3 = StringUtils.join("", "");

        pairs[3] = new Pair(part3, ((Number) this.exerciseIndex.getValue()).intValue());
        String part4 = StringUtils.join("", "");

        pairs[4] = new Pair(part4, this.restoredFlag);
        // Request code 2 tags the result from ExerciseActivity; restoredFlag is cleared after the
        // launch so it is sent true at most once.
        AnkoInternals.internalStartActivityForResult(this, ExerciseActivity.class, 2, pairs);
        this.restoredFlag = false;
    }

    @Override
    public final boolean isWatchUnlockEnabled() {
        // Returns true only when the plan's categories do not contain 10.
        return !this.getWorkoutPlan().categories.contains(10);
    }

    @Override
    public final void onDataUpdated() {
        AnalyticsContext fireBaseLogger = this.getPlanData();
        String part0 = StringUtils.join("", "");
        // The first event's value is a string prefix followed by the end-of-day value computed
        // from the start time.
        long key0 = CollectorHandle.getEndOfDay(this.getStartTime());

        AnalyticsLogger.log(fireBaseLogger, part0, null, StringUtils.join("", "") + key0, 12);

        // Logs 1 when isWatchUnlockEnabled is false, that is when category 10 is present, and 0
        // otherwise.
        AnalyticsLogger.log(this.getPlanData(), StringUtils.join("", ""), null, String.valueOf(!this.isWatchUnlockEnabled() ? 1 : 0), 12);

        AdConfig5 purchaseUtils0 = AdConfig5.INSTANCE;
        // When all four products are available and nothing is purchased, the method logs only if a
        // time record exists for this start time and then returns. In every other case the last
        // log call runs.
        if (purchaseUtils0.hasProduct("evbevex.workoutplanner.weightloss.annual") && purchaseUtils0.hasProduct("evbevex.workoutplanner.weightloss.lifetime") && purchaseUtils0.hasProduct("evbevex.weightloss.year") && purchaseUtils0.hasProduct("evbevex.weightloss.month") && !PurchaseManager.instance.isPurchased()) {
            if (ExerciseTimeStore.INSTANCE.hasRecord(this.getStartTime())) {
                AnalyticsLogger.log(this.getPlanData(), StringUtils.join("", ""), null, StringUtils.join("", ""), 12);
            }
            return;
        }
        AnalyticsLogger.log(this.getPlanData(), StringUtils.join("", ""), null, StringUtils.join("", ""), 12);
    }

    @Override
    public final void setupHeader(boolean isCompleted) {
        // The superclass fills the common header first; this override then sets the description
        // text and rebuilds the category chips.
        super.setupHeader(isCompleted);

        View headerView0 = this.getHeaderView();
        FlowLayout flowLayout0 = (FlowLayout) headerView0.findViewById(R.id.flowLayout);
        flowLayout0.setRtl(AdGlobalState.isRtl(this));

        View headerView1 = this.getHeaderView();
        TextView titleView0 = (TextView) headerView1.findViewById(R.id.tvDes);

        titleView0.setVisibility(View.VISIBLE);
        flowLayout0.setVisibility(View.VISIBLE);
        // descriptions[1] is used when equipmentFlag is true, or when category 31 is present and
        // difficulty is above 0; otherwise descriptions[0]. Example: no equipment, category 31,
        // difficulty 0 gives index 0.
        if (!((Boolean) this.equipmentFlag.getValue()) && (!this.getWorkoutPlan().categories.contains(31) || this.getDifficulty() <= 0)) {
            titleView0.setText((CharSequence) this.getWorkoutPlan().descriptions.get(0));
        } else {
            titleView0.setText((CharSequence) this.getWorkoutPlan().descriptions.get(1));
        }

        // Chips are cleared before rebuilding, so calling setupHeader again does not duplicate
        // them.
        flowLayout0.removeAllViews();
        List<Number> actionIds = (List) CollectionsHelper.toList(this.getWorkoutPlan().categories);

        for (Number element : actionIds) {
            int actionId = element.intValue();
            // Categories 80 and 81 get no chip; every other id becomes a rounded label.
            if (actionId != 80 && actionId != 81) {
                LinearLayout linearLayout0 = new LinearLayout(this);

                linearLayout0.setGravity(17);
                // -2 is WRAP_CONTENT for the width with a fixed dp_34 height; gravity 17 centers
                // the content.
                ViewGroup.LayoutParams layoutParams0 = new ViewGroup.LayoutParams(-2, this.getResources().getDimensionPixelSize(R.dimen.dp_34));

                linearLayout0.setLayoutParams(layoutParams0);
                TextView textView1 = new TextView(this);

                // The text wraps its width and fills the container height (-1 is MATCH_PARENT),
                // with dp_18 of padding on the left and right.
                ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(-2, -1);
                textView1.setLayoutParams(layoutParams1);
                textView1.setGravity(17);
                textView1.setBackgroundResource(R.drawable.bg_round_solid_2c_r18);
                textView1.setTextColor(this.getColor(R.color.white));
                textView1.setTextSize(0, this.getResources().getDimension(R.dimen.sp_12));
                textView1.setTypeface(FontLoader.load(R.font.montserrat_bold, this));

                int dimensionPixelSize0 = this.getResources().getDimensionPixelSize(R.dimen.dp_18);
                textView1.setPadding(dimensionPixelSize0, 0, dimensionPixelSize0, 0);
                textView1.setText(ActionLabels.getLabel(actionId, this));
                linearLayout0.addView(textView1);
                // Clicks are taken on the container, not the text view, and pass the category id
                // to ActionClickListener.
                linearLayout0.setOnClickListener(new ActionClickListener(actionId, 1, this));

                flowLayout0.addView(linearLayout0);
            }
        }
    }

    @Override
    public final void bindTitleAndCalories() {
        Integer stretchId = 31;
        // Plans in category 10 get their cover from the plan type; other plans get it from their
        // first part's id.
        if (this.getWorkoutPlan().categories.contains(10)) {
            RequestManager imageRequestManager0 = Glide.with(this);

            List list = PlanIconHelper.iconSet;
            imageRequestManager0.load(PlanIconHelper.getIconPath(this.getWorkoutPlan().type)).into(this.getBinding5().coverView);
            if (this.getWorkoutPlan().categories.contains(stretchId)) {
                String string0 = CommonUtils.getTypeTitle(this.getDifficulty(), this);
                // An empty type title leaves the plain plan name; otherwise the title and the
                // normalized name are combined.
                if (string0.length() == 0) {
                    this.getBinding5().titleView.setText(this.getWorkoutPlan().name);
                } else {
                    String title = Errors.format("", "", string0, TextFormat.normalize(this.getWorkoutPlan().name));
                    this.getBinding5().titleView.setText(title);
                }

                this.getBinding5().iconView.setImageResource(R.drawable.icon_exeintro_stretch);
                this.getBinding5().subtitleView.setText(R.string.text_cardio);
            } else {
                TextView textView0 = this.getBinding5().titleView;
                String string1 = this.getWorkoutPlan().name;

                textView0.setText(FlowUtils.formatTitle(this.getDifficulty(), this, string1));

                if ((Boolean) this.equipmentFlag.getValue()) {
                    this.getBinding5().iconView.setImageResource(R.drawable.icon_planintro_equip);
                    this.getBinding5().subtitleView.setText(R.string.text_equipment);
                } else {
                    this.getBinding5().iconView.setImageResource(R.drawable.icon_planintro_noequip);
                    this.getBinding5().subtitleView.setText(R.string.text_no_equipment);
                }
            }
        } else {
            this.getBinding5().titleView.setText(this.getWorkoutPlan().name);
            if (this.getWorkoutPlan().categories.contains(34)) {
                RequestManager imageRequestManager2 = Glide.with(this);

                List list3 = PlanIconHelper.iconSet;
                imageRequestManager2.load(PlanIconHelper.getPartIconPath(this, this.getWorkoutPlan().parts.get(0).id)).into(this.getBinding5().coverView);
            } else {
                RequestManager imageRequestManager3 = Glide.with(this);

                List list5 = PlanIconHelper.iconSet;
                long key = this.getWorkoutPlan().parts.get(0).id;
                // Only the last five digits of the first part's id are used, with a male or female
                // image prefix; for example, id 1200345 becomes 345 before formatting.
                String imageName = this.getWorkoutPlan().male ? LongAppender.formatName(key % 100000L, "img_workout_m") : LongAppender.formatName(key % 100000L, "img_workout_f");
                // The cover address is built from the package name and that image name, with a
                // .jpg suffix.
                imageRequestManager3.load(MessageBuilder.concat("https://resource.example/appself/", this.getPackageName(), "/dis/cover/", imageName, ".jpg")).into(this.getBinding5().coverView);
            }
            if (this.getWorkoutPlan().categories.contains(stretchId)) {
                this.getBinding5().iconView.setImageResource(R.drawable.icon_exeintro_stretch);
                this.getBinding5().subtitleView.setText(R.string.text_cardio);
            } else {
                int value_2;
                // Plans with more than one part use the selected difficulty as their level;
                // single-part plans use their own level.
                if (this.getWorkoutPlan().parts.size() > 1) {
                    value_2 = this.getDifficulty();
                } else {
                    value_2 = this.getWorkoutPlan().level;
                }
                ImageView imageView0 = this.getBinding5().iconView;
                int levelIcon = R.drawable.icon_class_lv1;

                // Level 0 maps to lv1, 1 to lv2 and 2 to lv3; any other value keeps the lv1 icon.
                if (value_2 != 0) {
                    if (value_2 != 1) {
                        if (value_2 == 2) {
                            levelIcon = R.drawable.icon_class_lv3;
                        }
                    } else {
                        levelIcon = R.drawable.icon_class_lv2;
                    }
                }
                imageView0.setImageResource(levelIcon);
                this.getBinding5().subtitleView.setText(CommonUtils.getLevelLabel(value_2, this));
            }
        }
        // A negative difficulty is clamped to 0, so the first part is used. The calorie value is
        // truncated, so 152.8 shows as 152 followed by the kcal label.
        double calories = this.getWorkoutPlan().parts.get(Math.max(this.getDifficulty(), 0)).calories;
        this.getBinding5().caloriesView.setText((int) calories + " " + this.getString(R.string.text_kcal));
    }

    public final PlanHeaderBinding getBinding5() {
        KProperty property = DisWorkoutInstructionActivity.bindingProperties[0];
        Object value = viewBindingDelegate.getValue(this, property);
        return (PlanHeaderBinding) value;
    }

    public final CardModel getWorkoutPlan() {
        return (CardModel) this.workoutPlan.getValue();
    }

    public final void dismissLoadingDialog() {
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            // Exceptions from isShowing or dismiss are printed and swallowed.
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    loadingDialog = null;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public final void handleRewardResult() {
        ExerciseTimeStore exerciseTimeStore0 = ExerciseTimeStore.INSTANCE;
        long key = this.getStartTime();

        // A start time of 0 or less is not recorded. Otherwise the current time is stored under
        // that start time and the whole map is saved back.
        if (key <= 0L) {
            exerciseTimeStore0.getClass();
        } else {
            LinkedHashMap map = exerciseTimeStore0.loadRecords();

            map.put(key, System.currentTimeMillis());
            exerciseTimeStore0.saveRecords(map);
        }
        // The buttons are refreshed from the current page state; a null state skips both the
        // refresh and the auto-start.
        ProgressState progressState = ProgressState.from(((WorkoutInstructionViewModel) this.getViewModel()).pageState.getValue());
        if (progressState != null) {
            this.updateButtons(progressState);
        }
        RateDialog rateDialog = guideDialog;
        if (rateDialog != null) {
            rateDialog.dismiss();
        }
        // A status of 1 or 3 presses the start button programmatically, if it exists, so the flow
        // continues after the reward.
        if (progressState != null && progressState.status == 1 || progressState != null && progressState.status == 3) {
            View views = this.findViewById(R.id.ly_btn_start);
            if (views != null) {
                views.performClick();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Dialog dialog0 = loadingDialog;
        if (dialog0 != null) {
            dialog0.dismiss();
        }
        loadingDialog = null;
        RateDialog rateDialog0 = guideDialog;
        if (rateDialog0 != null) {
            rateDialog0.dismiss();
        }
        guideDialog = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is read and cleared before handling, so one reward is processed once even if
        // onResume runs again.
        boolean rewarded = AdFlags.rewardPending;
        AdFlags.rewardPending = false;
        if (rewarded) {
            this.handleRewardResult();
        }
        if (this.isWatchUnlockEnabled()) {
            AdConfig5 purchaseUtils = AdConfig5.INSTANCE;
            // Buttons are refreshed when any product is missing, the user has purchased, or a
            // record exists for this start time.
            if (!purchaseUtils.hasProduct("evbevex.workoutplanner.weightloss.annual") || !purchaseUtils.hasProduct("evbevex.workoutplanner.weightloss.lifetime") || !purchaseUtils.hasProduct("evbevex.weightloss.year") || !purchaseUtils.hasProduct("evbevex.weightloss.month") || PurchaseManager.instance.isPurchased() || ExerciseTimeStore.INSTANCE.hasRecord(this.getStartTime())) {
                ProgressState progressState = ProgressState.from(((WorkoutInstructionViewModel) this.getViewModel()).pageState.getValue());
                if (progressState != null) {
                    this.updateButtons(progressState);
                }
            }
        }
    }

    @Override
    public final void initObservers() {
        // The screen guard and signature check run before the unlock button is subscribed to its
        // dispatcher.
        ScreenGuard3.applyGuard(this);
        SignatureChecker2.verify(this);
        AdEventTracker.subscribe(this.getBtnUnlock(), new ActionDispatcher(this, 10));
    }
}
