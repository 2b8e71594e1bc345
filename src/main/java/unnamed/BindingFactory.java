/*
 * Builds a typed binding object for a screen from a host passed in as a plain Object, which is an
 * Android Fragment or ComponentActivity depending on the kind. The integer kind, fixed at
 * construction, selects the layout. invoke switches on kind: some kinds are handled inline, kinds
 * 19 to 21 and 23 to 28 go to private create methods, kind 6 returns Boolean.TRUE, and any
 * unmatched value falls to a dialog layout. Most builders get a root view, check required children
 * one at a time through ViewFinder.find, and construct the binding only when all are present;
 * otherwise the recorded id's resource name goes to Errors.fail and null is returned if that call
 * returns. The only state is the final kind, so the same instance gives the same kind of result on
 * every call.
 */
package unnamed;

import android.app.dly.view.IndicatorProgressView;
import android.app.dly.view.WorkoutsViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import com.cytevex.widget.ActionPlayView;
import androidx.appcompat.widget.bmi.BMIView;
import com.cytevex.widget.setting.view.ContainerView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.process.view.CountDownView;
import androidx.lifecycle.process.view.ProgressLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zaldadex.workout.framework.widget.BottomBar;
import com.zaldadex.workout.framework.widget.TextImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.cylalor.explore.view.ScrollRecyclerView;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.guide.BodyPartSelectView;
import evbevex.workoutplanner.weightloss.feature.guide.LevelChooseView;
import evbevex.workoutplanner.weightloss.widget.AdjustLevelToast;
import evbevex.workoutplanner.weightloss.widget.BtnProgressLayout;
import evbevex.workoutplanner.weightloss.widget.DumbbellSelectView;
import evbevex.workoutplanner.weightloss.widget.ExerciseToolbarView;
import evbevex.workoutplanner.weightloss.widget.ImmersiveView;
import evbevex.workoutplanner.weightloss.widget.MyRoundProgressBar;
import evbevex.workoutplanner.weightloss.widget.MyWeightChartLayout;
import evbevex.workoutplanner.weightloss.widget.PlanCardViewV2;
import evbevex.workoutplanner.weightloss.widget.ScaledPlanCardContainer;
import evbevex.workoutplanner.weightloss.widget.VideoPlayer;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundLinearLayout;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundTextView;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundView;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

// Each kind binds a different layout; a missing required view is reported by its resource name.
public final class BindingFactory extends Lambda implements ResultFunction {
   /**
    * Selector read once per invoke call. Values 0 to 28 pick specific layouts, and every other
    * value, negatives included, reaches the default dialog branch. It is final, so one instance
    * always builds the same binding type.
    */
   public final int kind;

   /**
    * The arity goes to kotlin.jvm.internal.Lambda, which reports it as the number of parameters
    * the function accepts. invoke always takes exactly one argument, so callers pass 1 in
    * practice. The kind is stored unchecked; an out-of-range value is not rejected here but routed
    * to the default branch later.
    */
   public BindingFactory(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   /**
    * Marker-only constructor that fixes arity 1 and kind 6. An instance built this way ignores its
    * input and answers Boolean.TRUE from invoke, without casting or touching any view.
    */
   public BindingFactory(DefaultConstructorMarker marker) {
      super(1);
      this.kind = 6;
   }

   /**
    * Binding for the ready screen, reached from invoke through kind 19. The input must be a
    * Fragment, or the cast throws ClassCastException before any lookup. It checks twenty children
    * in a fixed order, but only ten of them are handed to ReadyBinding; the others must still
    * exist or the build fails.
    */
   private final Object createReadyBinding(Object input) {
      View view = ViewInflater2.contentView((Fragment) input, "", "");
      // Holds the id of the view currently being checked. It is set before each lookup so that,
      // when the labeled block is left early, the failure path names exactly the child that was
      // missing.
      int missingId = R.id.cutout_line_bottom;
      // Leaving this labeled block with break is the only way to reach the failure path below. A
      // successful run returns from inside the block. If, for example, the left cutout guideline
      // is absent, missingId already holds R.id.cutout_line_left, and that id is reported.
      lookup: {
         if ((Guideline) ViewFinder.find(R.id.cutout_line_bottom, view) == null) break lookup;
         missingId = R.id.cutout_line_left;
         if ((Guideline) ViewFinder.find(R.id.cutout_line_left, view) == null) break lookup;
         missingId = R.id.cutout_line_right;
         if ((Guideline) ViewFinder.find(R.id.cutout_line_right, view) == null) break lookup;
         missingId = R.id.cutout_line_top;
         // Kept in a local, unlike the guidelines above, because it becomes the first argument of
         // ReadyBinding. The cast to Space means a view with this id of another class throws
         // ClassCastException instead of taking the missing-view path.
         Space cutoutLineTop = (Space) ViewFinder.find(R.id.cutout_line_top, view);
         if (cutoutLineTop == null) break lookup;
         missingId = R.id.exercise_toolbar;
         ExerciseToolbarView exerciseToolbar = (ExerciseToolbarView) ViewFinder.find(R.id.exercise_toolbar, view);
         if (exerciseToolbar == null) break lookup;
         missingId = R.id.iv_video_corner_left;
         if ((ImageView) ViewFinder.find(R.id.iv_video_corner_left, view) == null) break lookup;
         missingId = R.id.iv_video_corner_right;
         if ((ImageView) ViewFinder.find(R.id.iv_video_corner_right, view) == null) break lookup;
         missingId = R.id.ready_action_play_view;
         if ((ActionPlayView) ViewFinder.find(R.id.ready_action_play_view, view) == null) break lookup;
         missingId = R.id.ready_countdown_view;
         CountDownView countDownView = (CountDownView) ViewFinder.find(R.id.ready_countdown_view, view);
         if (countDownView == null) break lookup;
         missingId = R.id.ready_iv_help;
         if ((ImageView) ViewFinder.find(R.id.ready_iv_help, view) == null) break lookup;
         // The root cast sits in the middle of the chain, so a root that is not a ConstraintLayout
         // throws ClassCastException after the earlier children have passed, and the later
         // children are never checked.
         ConstraintLayout root = (ConstraintLayout) view;
         missingId = R.id.ready_progress_bar;
         if ((ProgressBar) ViewFinder.find(R.id.ready_progress_bar, view) == null) break lookup;
         missingId = R.id.ready_tv_skip;
         AppCompatTextView skip = (AppCompatTextView) ViewFinder.find(R.id.ready_tv_skip, view);
         if (skip == null) break lookup;
         missingId = R.id.ready_tv_sub_title;
         AppCompatTextView subTitle = (AppCompatTextView) ViewFinder.find(R.id.ready_tv_sub_title, view);
         if (subTitle == null) break lookup;
         missingId = R.id.ready_tv_title;
         if ((AppCompatTextView) ViewFinder.find(R.id.ready_tv_title, view) == null) break lookup;
         missingId = R.id.space_1;
         if ((Space) ViewFinder.find(R.id.space_1, view) == null) break lookup;
         missingId = R.id.space_2;
         if ((Space) ViewFinder.find(R.id.space_2, view) == null) break lookup;
         missingId = R.id.space_3;
         if ((Space) ViewFinder.find(R.id.space_3, view) == null) break lookup;
         missingId = R.id.video_mask;
         View videoMask = ViewFinder.find(R.id.video_mask, view);
         if (videoMask == null) break lookup;
         missingId = R.id.view_dislike;
         FrameLayout dislike = (FrameLayout) ViewFinder.find(R.id.view_dislike, view);
         if (dislike == null) break lookup;
         missingId = R.id.view_place_holder;
         View placeHolder = ViewFinder.find(R.id.view_place_holder, view);
         if (placeHolder == null) break lookup;
         missingId = R.id.view_show_tool_bar;
         View showToolBar = ViewFinder.find(R.id.view_show_tool_bar, view);
         if (showToolBar == null) break lookup;
         // Reached only when every check above found its view, so none of these arguments is null
         // at this point.
         return new ReadyBinding(cutoutLineTop, exerciseToolbar, countDownView, root, skip, subTitle, videoMask,
               dislike, placeHolder, showToolBar);
      }
      // The id is converted through the root view's Resources, so the message carries a readable
      // resource name rather than a raw integer. For an id not defined in those resources,
      // getResourceName throws Resources.NotFoundException instead.
      String resourceName = view.getResources().getResourceName(missingId);
      // The message is a resolved prefix joined to the resource name. If Errors.fail returns
      // normally, the caller gets null as the result.
      Errors.fail(TextResolver.resolve("", "").concat(resourceName));
      return null;
   }

   /**
    * Binding for the rest screen between exercises, reached through kind 20 with a Fragment input.
    * It shares the four cutout guideline checks with the ready and exercise layouts, then checks
    * the rest-specific children. Thirteen of the looked-up views are passed to RestBinding.
    */
   private final Object createRestBinding(Object input) {
      View view = ViewInflater2.contentView((Fragment) input, "", "");
      int missingId = R.id.cutout_line_bottom;
      lookup: {
         if ((Guideline) ViewFinder.find(R.id.cutout_line_bottom, view) == null) break lookup;
         missingId = R.id.cutout_line_left;
         if ((Guideline) ViewFinder.find(R.id.cutout_line_left, view) == null) break lookup;
         missingId = R.id.cutout_line_right;
         if ((Guideline) ViewFinder.find(R.id.cutout_line_right, view) == null) break lookup;
         missingId = R.id.cutout_line_top;
         Space cutoutLineTop = (Space) ViewFinder.find(R.id.cutout_line_top, view);
         if (cutoutLineTop == null) break lookup;
         missingId = R.id.iv_exercise_corner_left;
         ImageView cornerLeft = (ImageView) ViewFinder.find(R.id.iv_exercise_corner_left, view);
         if (cornerLeft == null) break lookup;
         missingId = R.id.iv_exercise_corner_right;
         ImageView cornerRight = (ImageView) ViewFinder.find(R.id.iv_exercise_corner_right, view);
         if (cornerRight == null) break lookup;
         missingId = R.id.layer_bottom;
         // Typed only as View, so any view class with this id is accepted. A lookup cast to a
         // specific widget, such as Layer on the next check, rejects a mismatched class with
         // ClassCastException.
         View layerBottom = ViewFinder.find(R.id.layer_bottom, view);
         if (layerBottom == null) break lookup;
         missingId = R.id.layer_bottom_animation;
         Layer layerBottomAnimation = (Layer) ViewFinder.find(R.id.layer_bottom_animation, view);
         if (layerBottomAnimation == null) break lookup;
         missingId = R.id.line_divider;
         View lineDivider = ViewFinder.find(R.id.line_divider, view);
         if (lineDivider == null) break lookup;
         missingId = R.id.rest_action_play_view;
         if ((ActionPlayView) ViewFinder.find(R.id.rest_action_play_view, view) == null) break lookup;
         missingId = R.id.rest_btn_skip;
         if ((AppCompatTextView) ViewFinder.find(R.id.rest_btn_skip, view) == null) break lookup;
         missingId = R.id.rest_countdown_group;
         if ((LinearLayout) ViewFinder.find(R.id.rest_countdown_group, view) == null) break lookup;
         missingId = R.id.rest_countdown_view;
         if ((CountDownView) ViewFinder.find(R.id.rest_countdown_view, view) == null) break lookup;
         missingId = R.id.rest_edit_action_spacer;
         if ((Space) ViewFinder.find(R.id.rest_edit_action_spacer, view) == null) break lookup;
         // Cast placed between child checks. A non-ConstraintLayout root fails here only after the
         // preceding sixteen children were found.
         ConstraintLayout root = (ConstraintLayout) view;
         missingId = R.id.rest_native_ad_layout;
         if ((CardView) ViewFinder.find(R.id.rest_native_ad_layout, view) == null) break lookup;
         missingId = R.id.rest_progress_bar;
         if ((ProgressBar) ViewFinder.find(R.id.rest_progress_bar, view) == null) break lookup;
         missingId = R.id.rest_progress_bg_layout;
         if ((LinearLayout) ViewFinder.find(R.id.rest_progress_bg_layout, view) == null) break lookup;
         missingId = R.id.rest_tv_action_count;
         TextView actionCount = (TextView) ViewFinder.find(R.id.rest_tv_action_count, view);
         if (actionCount == null) break lookup;
         missingId = R.id.rest_tv_action_name;
         AppCompatTextView actionName = (AppCompatTextView) ViewFinder.find(R.id.rest_tv_action_name, view);
         if (actionName == null) break lookup;
         missingId = R.id.rest_tv_add_time;
         if ((TextView) ViewFinder.find(R.id.rest_tv_add_time, view) == null) break lookup;
         missingId = R.id.rest_tv_next;
         TextView restNext = (TextView) ViewFinder.find(R.id.rest_tv_next, view);
         if (restNext == null) break lookup;
         Space space0 = (Space) ViewFinder.find(R.id.space_0, view);
         missingId = R.id.space_1;
         if ((Space) ViewFinder.find(R.id.space_1, view) == null) break lookup;
         missingId = R.id.space_2;
         if ((Space) ViewFinder.find(R.id.space_2, view) == null) break lookup;
         missingId = R.id.space_3;
         if ((Space) ViewFinder.find(R.id.space_3, view) == null) break lookup;
         missingId = R.id.tv_countdown;
         if ((TextView) ViewFinder.find(R.id.tv_countdown, view) == null) break lookup;
         missingId = R.id.tv_duration;
         TextView duration = (TextView) ViewFinder.find(R.id.tv_duration, view);
         if (duration == null) break lookup;
         missingId = R.id.tv_next;
         TextView next = (TextView) ViewFinder.find(R.id.tv_next, view);
         if (next == null) break lookup;
         missingId = R.id.tv_progress;
         TextView progress = (TextView) ViewFinder.find(R.id.tv_progress, view);
         if (progress == null) break lookup;
         missingId = R.id.tv_rest;
         if ((TextView) ViewFinder.find(R.id.tv_rest, view) == null) break lookup;
         missingId = R.id.tv_rest_duration_edit;
         TextView durationEdit = (TextView) ViewFinder.find(R.id.tv_rest_duration_edit, view);
         if (durationEdit == null) break lookup;
         // Built only after all required children are confirmed present. The constructor receives
         // the children but not the root itself.
         return new RestBinding(cutoutLineTop, cornerLeft, cornerRight, layerBottom, layerBottomAnimation, lineDivider,
               actionCount, actionName, restNext, duration, next, progress, durationEdit);
      }
      String resourceName = view.getResources().getResourceName(missingId);
      Errors.fail(TextResolver.resolve("", "").concat(resourceName));
      return null;
   }

   /**
    * Binding for the BMI screen, reached through kind 21. The input is a ComponentActivity, passed
    * twice to ViewInflater.contentView together with two empty-string arguments, and the returned
    * view becomes the search root.
    */
   private final Object createBmiBinding(Object input) {
      ComponentActivity host = (ComponentActivity) input;
      View view = ViewInflater.contentView("", "", host, host);
      int missingId = R.id.bmiView;
      lookup: {
         // First required child; missingId was set to its id before the block, so an absent BMI
         // view is reported under R.id.bmiView.
         BMIView bmiView = (BMIView) ViewFinder.find(R.id.bmiView, view);
         if (bmiView == null) break lookup;
         missingId = R.id.btnCalBmi;
         TextView calculateButton = (TextView) ViewFinder.find(R.id.btnCalBmi, view);
         if (calculateButton == null) break lookup;
         missingId = R.id.btnRecord;
         AppCompatTextView recordButton = (AppCompatTextView) ViewFinder.find(R.id.btnRecord, view);
         if (recordButton == null) break lookup;
         missingId = R.id.contentContainer;
         LinearLayout contentContainer = (LinearLayout) ViewFinder.find(R.id.contentContainer, view);
         if (contentContainer == null) break lookup;
         missingId = R.id.indicatorProgressView;
         IndicatorProgressView indicatorProgressView = (IndicatorProgressView) ViewFinder.find(R.id.indicatorProgressView, view);
         if (indicatorProgressView == null) break lookup;
         missingId = R.id.tvBMITitle;
         if ((TextView) ViewFinder.find(R.id.tvBMITitle, view) == null) break lookup;
         missingId = R.id.tvEditHeight;
         TextView editHeight = (TextView) ViewFinder.find(R.id.tvEditHeight, view);
         if (editHeight == null) break lookup;
         missingId = R.id.weightChartLayout;
         MyWeightChartLayout weightChartLayout = (MyWeightChartLayout) ViewFinder.find(R.id.weightChartLayout, view);
         if (weightChartLayout == null) break lookup;
         // The root is cast to RelativeLayout only here, after all eight lookups succeed. A root
         // of another class therefore passes every child check and then throws ClassCastException
         // at construction.
         return new BmiBinding((RelativeLayout) view, bmiView, calculateButton, recordButton, contentContainer,
               indicatorProgressView, editHeight, weightChartLayout);
      }
      String resourceName = view.getResources().getResourceName(missingId);
      Errors.fail(TextResolver.resolve("", "").concat(resourceName));
      return null;
   }

   /**
    * Binding for a screen built around a round progress bar, reached through kind 23 with a
    * ComponentActivity input. Ten children are required, including five Space views with
    * non-consecutive ids (space_5 is not among them), while only the progress bar, button text and
    * tip text reach the binding.
    */
   private final Object createRoundProgressBinding(Object input) {
      ComponentActivity host = (ComponentActivity) input;
      View view = ViewInflater.contentView("", "", host, host);
      int missingId = R.id.iv_coach;
      lookup: {
         if ((ImageView) ViewFinder.find(R.id.iv_coach, view) == null) break lookup;
         missingId = R.id.roundProgress;
         MyRoundProgressBar roundProgress = (MyRoundProgressBar) ViewFinder.find(R.id.roundProgress, view);
         if (roundProgress == null) break lookup;
         missingId = R.id.space_1;
         if ((Space) ViewFinder.find(R.id.space_1, view) == null) break lookup;
         missingId = R.id.space_2;
         if ((Space) ViewFinder.find(R.id.space_2, view) == null) break lookup;
         missingId = R.id.space_3;
         if ((Space) ViewFinder.find(R.id.space_3, view) == null) break lookup;
         missingId = R.id.space_4;
         if ((Space) ViewFinder.find(R.id.space_4, view) == null) break lookup;
         missingId = R.id.space_6;
         if ((Space) ViewFinder.find(R.id.space_6, view) == null) break lookup;
         missingId = R.id.tv_btn;
         TextView button = (TextView) ViewFinder.find(R.id.tv_btn, view);
         if (button == null) break lookup;
         missingId = R.id.tv_tip;
         TextView tip = (TextView) ViewFinder.find(R.id.tv_tip, view);
         if (tip == null) break lookup;
         missingId = R.id.tv_title;
         if ((TextView) ViewFinder.find(R.id.tv_title, view) == null) break lookup;
         // The root cast happens inline at construction, after every required child was found.
         return new RoundProgressBinding((ConstraintLayout) view, roundProgress, button, tip);
      }
      String resourceName = view.getResources().getResourceName(missingId);
      Errors.fail(TextResolver.resolve("", "").concat(resourceName));
      return null;
   }

   /**
    * Binding for an explore or plan-card screen, reached through kind 24 with a ComponentActivity
    * input. Most children are required, but the plan card container is fetched without a null
    * check and so may be absent without failing the build.
    */
   private final Object createExploreBinding(Object input) {
      ComponentActivity host = (ComponentActivity) input;
      View view = ViewInflater.contentView("", "", host, host);
      int missingId = R.id.btnExplore;
      lookup: {
         LinearLayout exploreButton = (LinearLayout) ViewFinder.find(R.id.btnExplore, view);
         if (exploreButton == null) break lookup;
         missingId = R.id.btnStart;
         TextView startButton = (TextView) ViewFinder.find(R.id.btnStart, view);
         if (startButton == null) break lookup;
         missingId = R.id.ivArrow;
         ImageView arrow = (ImageView) ViewFinder.find(R.id.ivArrow, view);
         if (arrow == null) break lookup;
         missingId = R.id.ivCoach;
         ImageView coach = (ImageView) ViewFinder.find(R.id.ivCoach, view);
         if (coach == null) break lookup;
         missingId = R.id.ivTitle;
         if ((TextView) ViewFinder.find(R.id.ivTitle, view) == null) break lookup;
         missingId = R.id.ly_top;
         FrameLayout top = (FrameLayout) ViewFinder.find(R.id.ly_top, view);
         if (top == null) break lookup;
         // Not guarded, and missingId is not updated for it, so a missing container never triggers
         // the failure path. ExploreBinding then receives null in this position, and code using
         // that field must allow for it.
         ScaledPlanCardContainer planCardContainer = (ScaledPlanCardContainer) ViewFinder.find(R.id.planCardContainer, view);
         // missingId jumps straight from ly_top to planCardViewV2, because the unchecked container
         // lookup in between needs no id for error reporting.
         missingId = R.id.planCardViewV2;
         PlanCardViewV2 planCardView = (PlanCardViewV2) ViewFinder.find(R.id.planCardViewV2, view);
         if (planCardView == null) break lookup;
         Space spaceBottom = (Space) ViewFinder.find(R.id.space_bottom, view);
         Space spaceMid = (Space) ViewFinder.find(R.id.space_mid, view);
         Space spaceTop = (Space) ViewFinder.find(R.id.space_top, view);
         missingId = R.id.tvExplore;
         if ((TextView) ViewFinder.find(R.id.tvExplore, view) == null) break lookup;
         // The root is cast to ConstraintLayout only here, so a wrong root class surfaces after
         // all checks rather than before them.
         return new ExploreBinding((ConstraintLayout) view, exploreButton, startButton, arrow, coach, top,
               planCardContainer, planCardView);
      }
      String resourceName = view.getResources().getResourceName(missingId);
      Errors.fail(TextResolver.resolve("", "").concat(resourceName));
      return null;
   }

   /**
    * Binding for a resume or pause screen, reached through kind 25 with a ComponentActivity input.
    * Fourteen children are checked, and nine of them become constructor arguments of
    * ResumeBinding.
    */
   private final Object createResumeBinding(Object input) {
      ComponentActivity host = (ComponentActivity) input;
      View view = ViewInflater.contentView("", "", host, host);
      int missingId = R.id.actionPlayView;
      lookup: {
         ActionPlayView actionPlayView = (ActionPlayView) ViewFinder.find(R.id.actionPlayView, view);
         if (actionPlayView == null) break lookup;
         missingId = R.id.center_line;
         if ((Guideline) ViewFinder.find(R.id.center_line, view) == null) break lookup;
         missingId = R.id.ivResumeIcon;
         ImageView resumeIcon = (ImageView) ViewFinder.find(R.id.ivResumeIcon, view);
         if (resumeIcon == null) break lookup;
         missingId = R.id.layoutResume;
         DJRoundConstraintLayout resumeLayout = (DJRoundConstraintLayout) ViewFinder.find(R.id.layoutResume, view);
         if (resumeLayout == null) break lookup;
         missingId = R.id.ll_action_info;
         if ((ConstraintLayout) ViewFinder.find(R.id.ll_action_info, view) == null) break lookup;
         // Cast mid-chain; with a non-ConstraintLayout root, a ClassCastException is raised here
         // after the first five children passed.
         ConstraintLayout root = (ConstraintLayout) view;
         missingId = R.id.tvExerciseName;
         TextView exerciseName = (TextView) ViewFinder.find(R.id.tvExerciseName, view);
         if (exerciseName == null) break lookup;
         missingId = R.id.tv_feedback;
         TextView feedback = (TextView) ViewFinder.find(R.id.tv_feedback, view);
         if (feedback == null) break lookup;
         missingId = R.id.tv_pause;
         if ((TextView) ViewFinder.find(R.id.tv_pause, view) == null) break lookup;
         missingId = R.id.tv_quit;
         TextView quit = (TextView) ViewFinder.find(R.id.tv_quit, view);
         if (quit == null) break lookup;
         missingId = R.id.tv_restart;
         TextView restart = (TextView) ViewFinder.find(R.id.tv_restart, view);
         if (restart == null) break lookup;
         missingId = R.id.tvResume;
         if ((TextView) ViewFinder.find(R.id.tvResume, view) == null) break lookup;
         missingId = R.id.tvResumeDesc;
         TextView resumeDesc = (TextView) ViewFinder.find(R.id.tvResumeDesc, view);
         if (resumeDesc == null) break lookup;
         missingId = R.id.videoCard;
         CardView videoCard = (CardView) ViewFinder.find(R.id.videoCard, view);
         if (videoCard == null) break lookup;
         // The root view is not among the arguments. Only the nine named children are kept by the
         // binding.
         return new ResumeBinding(actionPlayView, resumeIcon, resumeLayout, exerciseName, feedback, quit, restart,
               resumeDesc, videoCard);
      }
      String resourceName = view.getResources().getResourceName(missingId);
      Errors.fail(TextResolver.resolve("", "").concat(resourceName));
      return null;
   }

   /**
    * Binding for a fragment screen with a scrolling list and a toolbar, reached through kind 26.
    * Both children are required, yet only the list reaches ScrollListBinding.
    */
   private final Object createRecyclerBinding(Object input) {
      View view = ViewInflater2.contentView((Fragment) input, "", "");
      int missingId = R.id.recyclerView;
      lookup: {
         ScrollRecyclerView recyclerView = (ScrollRecyclerView) ViewFinder.find(R.id.recyclerView, view);
         if (recyclerView == null) break lookup;
         missingId = R.id.toolbar;
         if ((Toolbar) ViewFinder.find(R.id.toolbar, view) == null) break lookup;
         // The cast still takes effect: a root that is not a ConstraintLayout throws
         // ClassCastException here, after both children were found.
         ConstraintLayout root = (ConstraintLayout) view;
         return new ScrollListBinding(recyclerView);
      }
      String resourceName = view.getResources().getResourceName(missingId);
      Errors.fail(TextResolver.resolve("", "").concat(resourceName));
      return null;
   }

   /**
    * Binding for a plan-instruction screen, reached through kind 27 with a ComponentActivity
    * input. It checks twenty-four children in order, and twenty-one of them plus the root make up
    * the binding.
    */
   private final Object createAdjustLevelBinding(Object input) {
      ComponentActivity host = (ComponentActivity) input;
      View view = ViewInflater.contentView("", "", host, host);
      int missingId = R.id.adjustLevelToast;
      lookup: {
         AdjustLevelToast toast = (AdjustLevelToast) ViewFinder.find(R.id.adjustLevelToast, view);
         if (toast == null) break lookup;
         missingId = R.id.bottomShadow;
         // Accepted as a plain View, so its concrete class is not constrained, unlike the typed
         // lookups around it.
         View bottomShadow = ViewFinder.find(R.id.bottomShadow, view);
         if (bottomShadow == null) break lookup;
         missingId = R.id.iconEdit;
         if ((ImageView) ViewFinder.find(R.id.iconEdit, view) == null) break lookup;
         missingId = R.id.immersiveView;
         if ((ImmersiveView) ViewFinder.find(R.id.immersiveView, view) == null) break lookup;
         missingId = R.id.iv_back;
         ImageView back = (ImageView) ViewFinder.find(R.id.iv_back, view);
         if (back == null) break lookup;
         missingId = R.id.ivBanner;
         ImageView banner = (ImageView) ViewFinder.find(R.id.ivBanner, view);
         if (banner == null) break lookup;
         missingId = R.id.ivBannerSpace;
         View bannerSpace = ViewFinder.find(R.id.ivBannerSpace, view);
         if (bannerSpace == null) break lookup;
         missingId = R.id.ivDetail;
         ImageView detail = (ImageView) ViewFinder.find(R.id.ivDetail, view);
         if (detail == null) break lookup;
         missingId = R.id.iv_more;
         ImageView more = (ImageView) ViewFinder.find(R.id.iv_more, view);
         if (more == null) break lookup;
         missingId = R.id.levelProgressBar;
         ProgressBar levelProgressBar = (ProgressBar) ViewFinder.find(R.id.levelProgressBar, view);
         if (levelProgressBar == null) break lookup;
         missingId = R.id.lyEditLevel;
         DJRoundLinearLayout editLevel = (DJRoundLinearLayout) ViewFinder.find(R.id.lyEditLevel, view);
         if (editLevel == null) break lookup;
         missingId = R.id.lyLevel;
         LinearLayout levelLayout = (LinearLayout) ViewFinder.find(R.id.lyLevel, view);
         if (levelLayout == null) break lookup;
         missingId = R.id.ly_top;
         FrameLayout top = (FrameLayout) ViewFinder.find(R.id.ly_top, view);
         if (top == null) break lookup;
         missingId = R.id.lyTopTitle;
         ConstraintLayout topTitle = (ConstraintLayout) ViewFinder.find(R.id.lyTopTitle, view);
         if (topTitle == null) break lookup;
         // Cast between the lyTopTitle and recyclerView checks. A root of the wrong class throws
         // ClassCastException at this point, after fourteen children were found.
         ConstraintLayout root = (ConstraintLayout) view;
         missingId = R.id.recyclerView;
         RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.recyclerView, view);
         if (recyclerView == null) break lookup;
         missingId = R.id.space_toolbar;
         View spaceToolbar = ViewFinder.find(R.id.space_toolbar, view);
         if (spaceToolbar == null) break lookup;
         missingId = R.id.tvLevel;
         AppCompatTextView level = (AppCompatTextView) ViewFinder.find(R.id.tvLevel, view);
         if (level == null) break lookup;
         missingId = R.id.tvLevelProgress;
         TextView levelProgress = (TextView) ViewFinder.find(R.id.tvLevelProgress, view);
         if (levelProgress == null) break lookup;
         missingId = R.id.tvProgressDes;
         TextView progressDes = (TextView) ViewFinder.find(R.id.tvProgressDes, view);
         if (progressDes == null) break lookup;
         missingId = R.id.tvStartAgain;
         AppCompatTextView startAgain = (AppCompatTextView) ViewFinder.find(R.id.tvStartAgain, view);
         if (startAgain == null) break lookup;
         missingId = R.id.tvTitle;
         AppCompatTextView title = (AppCompatTextView) ViewFinder.find(R.id.tvTitle, view);
         if (title == null) break lookup;
         missingId = R.id.view_banner_shadow;
         View bannerShadow = ViewFinder.find(R.id.view_banner_shadow, view);
         if (bannerShadow == null) break lookup;
         missingId = R.id.viewCoach;
         TextImageView coach = (TextImageView) ViewFinder.find(R.id.viewCoach, view);
         if (coach == null) break lookup;
         // The root is the first argument here, followed by the children in the same order they
         // were checked, minus the icon and immersive view.
         return new ActivityPlanInstructionBinding(root, toast, bottomShadow, back, banner, bannerSpace, detail, more,
               levelProgressBar, editLevel, levelLayout, top, topTitle, recyclerView, spaceToolbar, level, levelProgress,
               progressDes, startAgain, title, bannerShadow, coach);
      }
      String resourceName = view.getResources().getResourceName(missingId);
      Errors.fail(TextResolver.resolve("", "").concat(resourceName));
      return null;
   }

   /**
    * Binding for a join or unlock screen, reached through kind 28 with a ComponentActivity input.
    * Seven children are checked, and the root cast falls between the unlock button and the
    * fragment container.
    */
   private final Object createJoinBinding(Object input) {
      ComponentActivity host = (ComponentActivity) input;
      View view = ViewInflater.contentView("", "", host, host);
      int missingId = R.id.bottomShadow;
      lookup: {
         View bottomShadow = ViewFinder.find(R.id.bottomShadow, view);
         if (bottomShadow == null) break lookup;
         missingId = R.id.btnJoin;
         AppCompatTextView join = (AppCompatTextView) ViewFinder.find(R.id.btnJoin, view);
         if (join == null) break lookup;
         missingId = R.id.btnUnlock;
         FrameLayout unlock = (FrameLayout) ViewFinder.find(R.id.btnUnlock, view);
         if (unlock == null) break lookup;
         // ClassCastException here stops the build after three children were found, before the
         // fragment container is checked.
         ConstraintLayout root = (ConstraintLayout) view;
         missingId = R.id.fragment_container;
         FrameLayout fragmentContainer = (FrameLayout) ViewFinder.find(R.id.fragment_container, view);
         if (fragmentContainer == null) break lookup;
         missingId = R.id.iv_back;
         ImageView back = (ImageView) ViewFinder.find(R.id.iv_back, view);
         if (back == null) break lookup;
         missingId = R.id.ly_top;
         FrameLayout top = (FrameLayout) ViewFinder.find(R.id.ly_top, view);
         if (top == null) break lookup;
         missingId = R.id.space_toolbar;
         View spaceToolbar = ViewFinder.find(R.id.space_toolbar, view);
         if (spaceToolbar == null) break lookup;
         // Every checked child is passed on, so this binding exposes the whole required set
         // together with the root.
         return new JoinBinding(root, bottomShadow, join, unlock, fragmentContainer, back, top, spaceToolbar);
      }
      String resourceName = view.getResources().getResourceName(missingId);
      Errors.fail(TextResolver.resolve("", "").concat(resourceName));
      return null;
   }

   /**
    * Entry point from the Kotlin function interface. The argument's expected type depends on kind:
    * Fragment for 0 to 4, 8, 11, 14, 16, 17, 19, 20 and 26; ComponentActivity for the rest except
    * 6, which ignores it. A mismatched argument throws ClassCastException on the first cast.
    */
   @Override
   public final Object invoke(Object input) {
      // Copied into a local so the switch reads the final field once.
      int kind = this.kind;
      // Stays null on every failure path, so a kind whose required view is missing returns null if
      // Errors.fail returns. Kinds 8, 13 and 18 assign a binding to it on success instead of
      // returning directly.
      Object result = null;
      // Kinds 19 to 21 and 23 to 28 delegate to the private create methods; the others are built
      // inline. An unmatched kind, such as 29 or -1, reaches the default dialog branch.
      switch (kind) {
         // Goal-selection screen built from a Fragment. There are three parallel option groups,
         // each an icon, a rounded container and a text view, and all nine reach GoalSelectBinding
         // in that grouping.
         case 0: {
            View view = ViewInflater2.contentView((Fragment) input, "", "");
            int missingId = R.id.iv_build_muscle;
            lookup: {
               ImageView buildMuscleIcon = (ImageView) ViewFinder.find(R.id.iv_build_muscle, view);
               if (buildMuscleIcon == null) break lookup;
               missingId = R.id.iv_keep_fit;
               ImageView keepFitIcon = (ImageView) ViewFinder.find(R.id.iv_keep_fit, view);
               if (keepFitIcon == null) break lookup;
               missingId = R.id.iv_lose_weight;
               ImageView loseWeightIcon = (ImageView) ViewFinder.find(R.id.iv_lose_weight, view);
               if (loseWeightIcon == null) break lookup;
               missingId = R.id.ly_build_muscle;
               DJRoundConstraintLayout buildMuscleLayout = (DJRoundConstraintLayout) ViewFinder.find(R.id.ly_build_muscle, view);
               if (buildMuscleLayout == null) break lookup;
               missingId = R.id.ly_keep_fit;
               DJRoundConstraintLayout keepFitLayout = (DJRoundConstraintLayout) ViewFinder.find(R.id.ly_keep_fit, view);
               if (keepFitLayout == null) break lookup;
               missingId = R.id.ly_lose_weight;
               DJRoundConstraintLayout loseWeightLayout = (DJRoundConstraintLayout) ViewFinder.find(R.id.ly_lose_weight, view);
               if (loseWeightLayout == null) break lookup;
               missingId = R.id.space_1;
               if ((Space) ViewFinder.find(R.id.space_1, view) == null) break lookup;
               // This Space is fetched without a null check and without updating missingId, so its
               // absence never fails the build.
               Space space2 = (Space) ViewFinder.find(R.id.space_2, view);
               // missingId goes from space_1 to space_bottom, because the space_2 lookup above
               // needs no error id.
               missingId = R.id.space_bottom;
               if ((Space) ViewFinder.find(R.id.space_bottom, view) == null) break lookup;
               missingId = R.id.tv_build_muscle;
               AppCompatTextView buildMuscleText = (AppCompatTextView) ViewFinder.find(R.id.tv_build_muscle, view);
               if (buildMuscleText == null) break lookup;
               missingId = R.id.tv_keep_fit;
               AppCompatTextView keepFitText = (AppCompatTextView) ViewFinder.find(R.id.tv_keep_fit, view);
               if (keepFitText == null) break lookup;
               missingId = R.id.tv_lose_weight;
               AppCompatTextView loseWeightText = (AppCompatTextView) ViewFinder.find(R.id.tv_lose_weight, view);
               if (loseWeightText == null) break lookup;
               missingId = R.id.tv_sub_title;
               if ((TextView) ViewFinder.find(R.id.tv_sub_title, view) == null) break lookup;
               missingId = R.id.tv_title;
               if ((TextView) ViewFinder.find(R.id.tv_title, view) == null) break lookup;
               // The root is cast after all checks; it is not passed on, but a
               // non-ConstraintLayout root still throws ClassCastException here.
               ConstraintLayout root = (ConstraintLayout) view;
               return new GoalSelectBinding(buildMuscleIcon, keepFitIcon, loseWeightIcon, buildMuscleLayout,
                     keepFitLayout, loseWeightLayout, buildMuscleText, keepFitText, loseWeightText);
            }
            // Same reporting path as the create methods: resource name of the last recorded id, a
            // resolved prefix, Errors.fail, then null.
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            return result;
         }
         // Level-choice screen built from a Fragment. It checks nine children, four of which go
         // into the binding: the image, the level chooser and two text views.
         case 1: {
            View view = ViewInflater2.contentView((Fragment) input, "", "");
            int missingId = R.id.iv_img;
            lookup: {
               ImageView image = (ImageView) ViewFinder.find(R.id.iv_img, view);
               if (image == null) break lookup;
               missingId = R.id.level_select_view;
               LevelChooseView levelChooseView = (LevelChooseView) ViewFinder.find(R.id.level_select_view, view);
               if (levelChooseView == null) break lookup;
               missingId = R.id.space_1;
               if ((Space) ViewFinder.find(R.id.space_1, view) == null) break lookup;
               missingId = R.id.space_2;
               if ((Space) ViewFinder.find(R.id.space_2, view) == null) break lookup;
               missingId = R.id.space_3;
               if ((Space) ViewFinder.find(R.id.space_3, view) == null) break lookup;
               missingId = R.id.space_bottom;
               if ((Space) ViewFinder.find(R.id.space_bottom, view) == null) break lookup;
               missingId = R.id.tvSubTitle;
               TextView subTitle = (TextView) ViewFinder.find(R.id.tvSubTitle, view);
               if (subTitle == null) break lookup;
               missingId = R.id.tv_tip;
               TextView tip = (TextView) ViewFinder.find(R.id.tv_tip, view);
               if (tip == null) break lookup;
               missingId = R.id.tv_title;
               if ((TextView) ViewFinder.find(R.id.tv_title, view) == null) break lookup;
               ConstraintLayout root = (ConstraintLayout) view;
               // Built only after the root has been confirmed to be a ConstraintLayout by the cast
               // on the line above.
               return new ActivityBindingLevel(image, levelChooseView, subTitle, tip);
            }
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            return result;
         }
         // Fragment screen whose binding holds only a list. Three more children must still exist,
         // and the root must be a ConstraintLayout, before the binding is built.
         case 2: {
            View view = ViewInflater2.contentView((Fragment) input, "", "");
            int missingId = R.id.recycler_view;
            lookup: {
               RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.recycler_view, view);
               if (recyclerView == null) break lookup;
               missingId = R.id.space_bottom;
               if ((Space) ViewFinder.find(R.id.space_bottom, view) == null) break lookup;
               missingId = R.id.tvSubTitle;
               if ((TextView) ViewFinder.find(R.id.tvSubTitle, view) == null) break lookup;
               missingId = R.id.tv_title;
               if ((TextView) ViewFinder.find(R.id.tv_title, view) == null) break lookup;
               ConstraintLayout root = (ConstraintLayout) view;
               // Only the RecyclerView is kept; the title, subtitle and bottom space are checked
               // for presence alone.
               return new ExerciseListBinding(recyclerView);
            }
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            return result;
         }
         // Body-part selection screen built from a Fragment. The select view and three later
         // children are required, while the two Space views in between are looked up unchecked.
         case 3: {
            View view = ViewInflater2.contentView((Fragment) input, "", "");
            int missingId = R.id.body_part_select_view;
            lookup: {
               BodyPartSelectView bodyPartSelectView = (BodyPartSelectView) ViewFinder.find(R.id.body_part_select_view, view);
               if (bodyPartSelectView == null) break lookup;
               // Unchecked lookups; missingId still holds the select view's id here and is next
               // set to space_bottom, so these views can never be named in an error.
               Space space1 = (Space) ViewFinder.find(R.id.space1, view);
               Space space2 = (Space) ViewFinder.find(R.id.space2, view);
               missingId = R.id.space_bottom;
               if ((Space) ViewFinder.find(R.id.space_bottom, view) == null) break lookup;
               missingId = R.id.tvSubTitle;
               if ((TextView) ViewFinder.find(R.id.tvSubTitle, view) == null) break lookup;
               missingId = R.id.tv_title;
               if ((TextView) ViewFinder.find(R.id.tv_title, view) == null) break lookup;
               ConstraintLayout root = (ConstraintLayout) view;
               // The binding receives just the body-part select view.
               return new GuideStepBinding(bodyPartSelectView);
            }
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            return result;
         }
         // Profile screen built from a Fragment, showing birthday, weight and height values plus a
         // fit switch. It checks twenty-six children, each value paired with a click view; the
         // values and click views reach the binding, while the labels and spaces are only checked.
         case 4: {
            View view = ViewInflater2.contentView((Fragment) input, "", "");
            int missingId = R.id.divider;
            lookup: {
               View divider = ViewFinder.find(R.id.divider, view);
               if (divider == null) break lookup;
               missingId = R.id.iv_fit;
               if ((ImageView) ViewFinder.find(R.id.iv_fit, view) == null) break lookup;
               missingId = R.id.space_1;
               if ((Space) ViewFinder.find(R.id.space_1, view) == null) break lookup;
               missingId = R.id.space_2;
               if ((Space) ViewFinder.find(R.id.space_2, view) == null) break lookup;
               missingId = R.id.space_3;
               if ((Space) ViewFinder.find(R.id.space_3, view) == null) break lookup;
               missingId = R.id.space_4;
               if ((Space) ViewFinder.find(R.id.space_4, view) == null) break lookup;
               missingId = R.id.space_5;
               if ((Space) ViewFinder.find(R.id.space_5, view) == null) break lookup;
               missingId = R.id.space_6;
               if ((Space) ViewFinder.find(R.id.space_6, view) == null) break lookup;
               missingId = R.id.space_7;
               if ((Space) ViewFinder.find(R.id.space_7, view) == null) break lookup;
               missingId = R.id.space_bottom;
               if ((Space) ViewFinder.find(R.id.space_bottom, view) == null) break lookup;
               // The SwitchCompat cast means a view of another class with this id throws
               // ClassCastException rather than being reported as missing.
               missingId = R.id.switch_fit;
               if ((SwitchCompat) ViewFinder.find(R.id.switch_fit, view) == null) break lookup;
               missingId = R.id.tv_birthday;
               if ((TextView) ViewFinder.find(R.id.tv_birthday, view) == null) break lookup;
               missingId = R.id.tv_birthday_value;
               TextView birthdayValue = (TextView) ViewFinder.find(R.id.tv_birthday_value, view);
               if (birthdayValue == null) break lookup;
               missingId = R.id.tv_current_weight;
               if ((TextView) ViewFinder.find(R.id.tv_current_weight, view) == null) break lookup;
               missingId = R.id.tv_current_weight_value;
               TextView currentWeightValue = (TextView) ViewFinder.find(R.id.tv_current_weight_value, view);
               if (currentWeightValue == null) break lookup;
               missingId = R.id.tv_fit;
               if ((TextView) ViewFinder.find(R.id.tv_fit, view) == null) break lookup;
               missingId = R.id.tv_height;
               if ((TextView) ViewFinder.find(R.id.tv_height, view) == null) break lookup;
               missingId = R.id.tv_height_value;
               TextView heightValue = (TextView) ViewFinder.find(R.id.tv_height_value, view);
               if (heightValue == null) break lookup;
               missingId = R.id.tv_ideal_weight;
               if ((TextView) ViewFinder.find(R.id.tv_ideal_weight, view) == null) break lookup;
               missingId = R.id.tv_ideal_weight_value;
               TextView idealWeightValue = (TextView) ViewFinder.find(R.id.tv_ideal_weight_value, view);
               if (idealWeightValue == null) break lookup;
               missingId = R.id.tvSubTitle;
               if ((TextView) ViewFinder.find(R.id.tvSubTitle, view) == null) break lookup;
               missingId = R.id.tv_title;
               if ((TextView) ViewFinder.find(R.id.tv_title, view) == null) break lookup;
               missingId = R.id.view_click_birthday;
               View birthdayClick = ViewFinder.find(R.id.view_click_birthday, view);
               if (birthdayClick == null) break lookup;
               missingId = R.id.view_click_current_weight;
               View currentWeightClick = ViewFinder.find(R.id.view_click_current_weight, view);
               if (currentWeightClick == null) break lookup;
               missingId = R.id.view_click_height;
               View heightClick = ViewFinder.find(R.id.view_click_height, view);
               if (heightClick == null) break lookup;
               missingId = R.id.view_click_ideal_weight;
               View idealWeightClick = ViewFinder.find(R.id.view_click_ideal_weight, view);
               if (idealWeightClick == null) break lookup;
               missingId = R.id.view_fit_click;
               View fitClick = ViewFinder.find(R.id.view_fit_click, view);
               if (fitClick == null) break lookup;
               // The root cast is the last step before construction, so a wrong root type is
               // detected only after all twenty-six children were found.
               ConstraintLayout root = (ConstraintLayout) view;
               return new FitnessInfoBinding(root, divider, birthdayValue, currentWeightValue, heightValue,
                     idealWeightValue, birthdayClick, currentWeightClick, heightClick, idealWeightClick, fitClick);
            }
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            return result;
         }
         // Paywall-style screen built from a ComponentActivity, with price text, before and after
         // views, a video player and a restore button. It checks twenty-three children, and
         // sixteen of them plus the root make up the binding.
         case 5: {
            ComponentActivity host = (ComponentActivity) input;
            View view = ViewInflater.contentView("", "", host, host);
            int missingId = R.id.bottomBarrier;
            lookup: {
               if ((Barrier) ViewFinder.find(R.id.bottomBarrier, view) == null) break lookup;
               missingId = R.id.content_view;
               LinearLayout contentView = (LinearLayout) ViewFinder.find(R.id.content_view, view);
               if (contentView == null) break lookup;
               missingId = R.id.img_btn;
               ImageView imageButton = (ImageView) ViewFinder.find(R.id.img_btn, view);
               if (imageButton == null) break lookup;
               missingId = R.id.ivClose;
               ImageView close = (ImageView) ViewFinder.find(R.id.ivClose, view);
               if (close == null) break lookup;
               // Cast between the close icon and the scroll view checks; a wrong root class throws
               // ClassCastException here, after four children were found.
               ConstraintLayout root = (ConstraintLayout) view;
               missingId = R.id.nestedScrollView;
               if ((NestedScrollView) ViewFinder.find(R.id.nestedScrollView, view) == null) break lookup;
               missingId = R.id.price_content;
               TextView priceContent = (TextView) ViewFinder.find(R.id.price_content, view);
               if (priceContent == null) break lookup;
               missingId = R.id.top_video_line;
               Space topVideoLine = (Space) ViewFinder.find(R.id.top_video_line, view);
               if (topVideoLine == null) break lookup;
               missingId = R.id.tv_after;
               AppCompatTextView after = (AppCompatTextView) ViewFinder.find(R.id.tv_after, view);
               if (after == null) break lookup;
               missingId = R.id.tv_before;
               AppCompatTextView before = (AppCompatTextView) ViewFinder.find(R.id.tv_before, view);
               if (before == null) break lookup;
               missingId = R.id.tvCancelAnyTime;
               AppCompatTextView cancelAnyTime = (AppCompatTextView) ViewFinder.find(R.id.tvCancelAnyTime, view);
               if (cancelAnyTime == null) break lookup;
               missingId = R.id.tvNoPaymentNow;
               LinearLayout noPaymentNow = (LinearLayout) ViewFinder.find(R.id.tvNoPaymentNow, view);
               if (noPaymentNow == null) break lookup;
               missingId = R.id.tv_pay_title;
               if ((AppCompatTextView) ViewFinder.find(R.id.tv_pay_title, view) == null) break lookup;
               missingId = R.id.tv_restore;
               // DJRoundTextView is required here, while kind 7 looks up the same tv_restore id as
               // a plain TextView. The two layouts must provide compatible classes for their
               // respective casts.
               DJRoundTextView restore = (DJRoundTextView) ViewFinder.find(R.id.tv_restore, view);
               if (restore == null) break lookup;
               missingId = R.id.tv_tip1;
               if ((TextImageView) ViewFinder.find(R.id.tv_tip1, view) == null) break lookup;
               missingId = R.id.tv_tip2;
               if ((TextImageView) ViewFinder.find(R.id.tv_tip2, view) == null) break lookup;
               missingId = R.id.tv_tip3;
               if ((TextImageView) ViewFinder.find(R.id.tv_tip3, view) == null) break lookup;
               missingId = R.id.video_view;
               VideoPlayer videoPlayer = (VideoPlayer) ViewFinder.find(R.id.video_view, view);
               if (videoPlayer == null) break lookup;
               missingId = R.id.view_after_area;
               ImageView afterArea = (ImageView) ViewFinder.find(R.id.view_after_area, view);
               if (afterArea == null) break lookup;
               missingId = R.id.view_before_area;
               if ((DJRoundView) ViewFinder.find(R.id.view_before_area, view) == null) break lookup;
               missingId = R.id.view_content;
               DJRoundView content = (DJRoundView) ViewFinder.find(R.id.view_content, view);
               if (content == null) break lookup;
               missingId = R.id.view_pay;
               ConstraintLayout pay = (ConstraintLayout) ViewFinder.find(R.id.view_pay, view);
               if (pay == null) break lookup;
               missingId = R.id.view_top;
               View top = ViewFinder.find(R.id.view_top, view);
               if (top == null) break lookup;
               // Sixteen arguments, the root first, in lookup order, minus the views that were
               // only checked.
               return new PaywallBinding(root, contentView, imageButton, close, priceContent, topVideoLine, after,
                     before, cancelAnyTime, noPaymentNow, restore, videoPlayer, afterArea, content, pay, top);
            }
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            return result;
         }
         // Needs no input and inflates nothing; the marker-only constructor yields instances of
         // this kind.
         case 6:
            return Boolean.TRUE;
         // Premium offer screen built from a ComponentActivity. Most children are required, but
         // the two scrim views and the scroll view are fetched without checks and passed on as
         // they are, so PremiumBinding may receive null for them.
         case 7: {
            ComponentActivity host = (ComponentActivity) input;
            View view = ViewInflater.contentView("", "", host, host);
            int missingId = R.id.bottomShadow;
            lookup: {
               View bottomShadow = ViewFinder.find(R.id.bottomShadow, view);
               if (bottomShadow == null) break lookup;
               missingId = R.id.ivBanner;
               ImageView banner = (ImageView) ViewFinder.find(R.id.ivBanner, view);
               if (banner == null) break lookup;
               missingId = R.id.iv_close;
               ImageView close = (ImageView) ViewFinder.find(R.id.iv_close, view);
               if (close == null) break lookup;
               missingId = R.id.iv_star;
               ImageView star = (ImageView) ViewFinder.find(R.id.iv_star, view);
               if (star == null) break lookup;
               missingId = R.id.ly_top;
               FrameLayout top = (FrameLayout) ViewFinder.find(R.id.ly_top, view);
               if (top == null) break lookup;
               // These three lookups do not touch missingId, which still holds R.id.ly_top. Their
               // absence is never reported, and nulls flow into the binding constructor.
               View scrimFade = ViewFinder.find(R.id.scrim_fade, view);
               View scrimSolid = ViewFinder.find(R.id.scrim_solid, view);
               ScrollView scrollView = (ScrollView) ViewFinder.find(R.id.scroll_view, view);
               // Checking resumes with tv_better_self, so the error id skips straight past the
               // three unchecked lookups above.
               missingId = R.id.tv_better_self;
               TextView betterSelf = (TextView) ViewFinder.find(R.id.tv_better_self, view);
               if (betterSelf == null) break lookup;
               missingId = R.id.tv_cancel_tip;
               if ((TextView) ViewFinder.find(R.id.tv_cancel_tip, view) == null) break lookup;
               missingId = R.id.tv_continue;
               if ((TextImageView) ViewFinder.find(R.id.tv_continue, view) == null) break lookup;
               missingId = R.id.tv_pay_tip;
               TextView payTip = (TextView) ViewFinder.find(R.id.tv_pay_tip, view);
               if (payTip == null) break lookup;
               missingId = R.id.tv_premium;
               TextView premium = (TextView) ViewFinder.find(R.id.tv_premium, view);
               if (premium == null) break lookup;
               missingId = R.id.tv_restore;
               TextView restore = (TextView) ViewFinder.find(R.id.tv_restore, view);
               if (restore == null) break lookup;
               missingId = R.id.tv_tip;
               if ((TextView) ViewFinder.find(R.id.tv_tip, view) == null) break lookup;
               missingId = R.id.tv_tip1;
               if ((TextImageView) ViewFinder.find(R.id.tv_tip1, view) == null) break lookup;
               missingId = R.id.tv_tip2;
               if ((TextImageView) ViewFinder.find(R.id.tv_tip2, view) == null) break lookup;
               missingId = R.id.tv_tip3;
               if ((TextImageView) ViewFinder.find(R.id.tv_tip3, view) == null) break lookup;
               missingId = R.id.tv_tip4;
               if ((TextImageView) ViewFinder.find(R.id.tv_tip4, view) == null) break lookup;
               Guideline verticalCenterLine = (Guideline) ViewFinder.find(R.id.verticalCenterLine, view);
               missingId = R.id.view_btn;
               LinearLayoutCompat button = (LinearLayoutCompat) ViewFinder.find(R.id.view_btn, view);
               if (button == null) break lookup;
               // The cast follows the last check, so a root that is not a ConstraintLayout fails
               // only after every required child was found.
               ConstraintLayout root = (ConstraintLayout) view;
               // The nullable scrims and scroll view sit in the sixth to ninth positions, between
               // the top frame and the required text views.
               return new PremiumBinding(root, bottomShadow, banner, close, star, top, scrimFade, scrimSolid,
                     scrollView, betterSelf, payTip, premium, restore, button);
            }
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            return result;
         }
         // Fragment list screen with a single required child, written as an if/else instead of a
         // labeled block, since there is only one id to report.
         case 8: {
            View view = ViewInflater2.contentView((Fragment) input, "", "");
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.mRecyclerView, view);
            if (recyclerView != null) {
               // This root is cast to LinearLayout, unlike most screens here; the cast happens
               // only after the list was found.
               LinearLayout root = (LinearLayout) view;
               result = new RecyclerListBinding(root, recyclerView);
            } else {
               // Uses a literal message prefix rather than TextResolver, and names the list id
               // directly, since no other id can be missing here.
               Errors.fail("Missing required view with ID: "
                     .concat(view.getResources().getResourceName(R.id.mRecyclerView)));
            }
            // Holds either the new binding or null after Errors.fail returns.
            return result;
         }
         // Level-adjust preview screen built from a ComponentActivity, with before and after
         // lists. It checks thirty children in total; eleven of them, the root included, reach
         // PreviewBinding.
         case 9: {
            ComponentActivity host = (ComponentActivity) input;
            View view = ViewInflater.contentView("", "", host, host);
            int missingId = R.id.bgAfterLevel;
            lookup: {
               // The only background view kept by the binding; the other three rounded backgrounds
               // are checked for presence only.
               DJRoundView afterLevelBackground = (DJRoundView) ViewFinder.find(R.id.bgAfterLevel, view);
               if (afterLevelBackground == null) break lookup;
               missingId = R.id.bgBeforeLevel;
               if ((DJRoundView) ViewFinder.find(R.id.bgBeforeLevel, view) == null) break lookup;
               missingId = R.id.bgListAfter;
               if ((DJRoundView) ViewFinder.find(R.id.bgListAfter, view) == null) break lookup;
               missingId = R.id.bgListBefore;
               if ((DJRoundView) ViewFinder.find(R.id.bgListBefore, view) == null) break lookup;
               missingId = R.id.diffPreviewLy;
               if ((ConstraintLayout) ViewFinder.find(R.id.diffPreviewLy, view) == null) break lookup;
               missingId = R.id.diffPreviewLyCenterVertical;
               if ((Guideline) ViewFinder.find(R.id.diffPreviewLyCenterVertical, view) == null) break lookup;
               missingId = R.id.immersiveView;
               if ((ImmersiveView) ViewFinder.find(R.id.immersiveView, view) == null) break lookup;
               missingId = R.id.ivAdjustLevel;
               ImageView adjustLevel = (ImageView) ViewFinder.find(R.id.ivAdjustLevel, view);
               if (adjustLevel == null) break lookup;
               missingId = R.id.ivBack;
               AppCompatImageView back = (AppCompatImageView) ViewFinder.find(R.id.ivBack, view);
               if (back == null) break lookup;
               missingId = R.id.iv_coach;
               if ((ImageView) ViewFinder.find(R.id.iv_coach, view) == null) break lookup;
               missingId = R.id.list_after;
               if ((DJRoundConstraintLayout) ViewFinder.find(R.id.list_after, view) == null) break lookup;
               missingId = R.id.list_before;
               if ((DJRoundConstraintLayout) ViewFinder.find(R.id.list_before, view) == null) break lookup;
               missingId = R.id.rvAfter;
               RecyclerView afterList = (RecyclerView) ViewFinder.find(R.id.rvAfter, view);
               if (afterList == null) break lookup;
               missingId = R.id.rvBefore;
               RecyclerView beforeList = (RecyclerView) ViewFinder.find(R.id.rvBefore, view);
               if (beforeList == null) break lookup;
               // The space checks skip space_2, so a layout without that id still passes.
               missingId = R.id.space_1;
               if ((Space) ViewFinder.find(R.id.space_1, view) == null) break lookup;
               missingId = R.id.space_3;
               if ((Space) ViewFinder.find(R.id.space_3, view) == null) break lookup;
               missingId = R.id.space_4;
               if ((Space) ViewFinder.find(R.id.space_4, view) == null) break lookup;
               missingId = R.id.space_5;
               if ((Space) ViewFinder.find(R.id.space_5, view) == null) break lookup;
               missingId = R.id.space_6;
               if ((Space) ViewFinder.find(R.id.space_6, view) == null) break lookup;
               missingId = R.id.space_7;
               if ((Space) ViewFinder.find(R.id.space_7, view) == null) break lookup;
               missingId = R.id.space_8;
               if ((Space) ViewFinder.find(R.id.space_8, view) == null) break lookup;
               missingId = R.id.tvAfter;
               if ((AppCompatTextView) ViewFinder.find(R.id.tvAfter, view) == null) break lookup;
               missingId = R.id.tvBefore;
               if ((AppCompatTextView) ViewFinder.find(R.id.tvBefore, view) == null) break lookup;
               missingId = R.id.tvDes;
               TextView description = (TextView) ViewFinder.find(R.id.tvDes, view);
               if (description == null) break lookup;
               missingId = R.id.tvDone;
               TextView done = (TextView) ViewFinder.find(R.id.tvDone, view);
               if (done == null) break lookup;
               missingId = R.id.tvPreview;
               TextView preview = (TextView) ViewFinder.find(R.id.tvPreview, view);
               if (preview == null) break lookup;
               missingId = R.id.tvRecover;
               TextView recover = (TextView) ViewFinder.find(R.id.tvRecover, view);
               if (recover == null) break lookup;
               missingId = R.id.tvTitle;
               AppCompatTextView title = (AppCompatTextView) ViewFinder.find(R.id.tvTitle, view);
               if (title == null) break lookup;
               ConstraintLayout root = (ConstraintLayout) view;
               // The root is cast after all thirty checks and passed first, followed by the kept
               // children in lookup order.
               return new PreviewBinding(root, afterLevelBackground, adjustLevel, back, afterList, beforeList,
                     description, done, preview, recover, title);
            }
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            return result;
         }
         // Screen with a bottom bar and a tab container, built from a ComponentActivity. Both
         // children are required.
         case 10: {
            ComponentActivity host = (ComponentActivity) input;
            View view = ViewInflater.contentView("", "", host, host);
            int missingId = R.id.bottomBar;
            lookup: {
               BottomBar bottomBar = (BottomBar) ViewFinder.find(R.id.bottomBar, view);
               if (bottomBar == null) break lookup;
               missingId = R.id.fl_tab_container;
               FrameLayout tabContainer = (FrameLayout) ViewFinder.find(R.id.fl_tab_container, view);
               if (tabContainer == null) break lookup;
               // Here the root is a FrameLayout; the cast runs after both children were found.
               FrameLayout root = (FrameLayout) view;
               return new TabContainerBinding(root, bottomBar, tabContainer);
            }
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            return result;
         }
         // Fragment screen whose binding keeps only the ad layout. A container view, a scroll view
         // and a toolbar must also exist for the build to succeed.
         case 11: {
            View view = ViewInflater2.contentView((Fragment) input, "", "");
            int missingId = R.id.ad_layout;
            lookup: {
               LinearLayout adLayout = (LinearLayout) ViewFinder.find(R.id.ad_layout, view);
               if (adLayout == null) break lookup;
               missingId = R.id.container_view;
               if ((ContainerView) ViewFinder.find(R.id.container_view, view) == null) break lookup;
               missingId = R.id.scrollView;
               if ((ScrollView) ViewFinder.find(R.id.scrollView, view) == null) break lookup;
               missingId = R.id.toolbar;
               if ((Toolbar) ViewFinder.find(R.id.toolbar, view) == null) break lookup;
               ConstraintLayout root = (ConstraintLayout) view;
               // Built after the root cast confirms a ConstraintLayout; only the ad layout is
               // handed over.
               return new AdLayoutBinding(adLayout);
            }
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            return result;
         }
         // Music settings screen. Its root comes from ViewProvider.contentView with the activity
         // alone, rather than from the four-argument ViewInflater call used by the other activity
         // kinds.
         case 12: {
            View view = ViewProvider.contentView((ComponentActivity) input);
            Guideline centerLine = (Guideline) ViewFinder.find(R.id.center_line, view);
            // Tracking starts here, so the center_line lookup above the block is never reported
            // when absent.
            int missingId = R.id.divider_1;
            lookup: {
               View divider1 = ViewFinder.find(R.id.divider_1, view);
               if (divider1 == null) break lookup;
               missingId = R.id.divider_2;
               View divider2 = ViewFinder.find(R.id.divider_2, view);
               if (divider2 == null) break lookup;
               missingId = R.id.group_volume;
               Group volumeGroup = (Group) ViewFinder.find(R.id.group_volume, view);
               if (volumeGroup == null) break lookup;
               missingId = R.id.iv_close;
               ImageView close = (ImageView) ViewFinder.find(R.id.iv_close, view);
               if (close == null) break lookup;
               missingId = R.id.iv_voice_1;
               if ((ImageView) ViewFinder.find(R.id.iv_voice_1, view) == null) break lookup;
               missingId = R.id.iv_voice_2;
               if ((ImageView) ViewFinder.find(R.id.iv_voice_2, view) == null) break lookup;
               missingId = R.id.line_end;
               if ((Guideline) ViewFinder.find(R.id.line_end, view) == null) break lookup;
               missingId = R.id.line_start;
               if ((Guideline) ViewFinder.find(R.id.line_start, view) == null) break lookup;
               missingId = R.id.line_top;
               if ((Guideline) ViewFinder.find(R.id.line_top, view) == null) break lookup;
               // Cast between the guideline checks and ly_content; a wrong root class throws
               // ClassCastException after nine children passed.
               ConstraintLayout root = (ConstraintLayout) view;
               missingId = R.id.ly_content;
               ConstraintLayout content = (ConstraintLayout) ViewFinder.find(R.id.ly_content, view);
               if (content == null) break lookup;
               missingId = R.id.recyclerView;
               RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.recyclerView, view);
               if (recyclerView == null) break lookup;
               missingId = R.id.recyclerViewOtherMusic;
               RecyclerView otherMusicList = (RecyclerView) ViewFinder.find(R.id.recyclerViewOtherMusic, view);
               if (otherMusicList == null) break lookup;
               missingId = R.id.seekbar_volume;
               SeekBar volumeBar = (SeekBar) ViewFinder.find(R.id.seekbar_volume, view);
               if (volumeBar == null) break lookup;
               missingId = R.id.space_bottom;
               if ((Space) ViewFinder.find(R.id.space_bottom, view) == null) break lookup;
               missingId = R.id.switch_enable;
               SwitchCompat enableSwitch = (SwitchCompat) ViewFinder.find(R.id.switch_enable, view);
               if (enableSwitch == null) break lookup;
               missingId = R.id.tv_close_btn;
               TextView closeButton = (TextView) ViewFinder.find(R.id.tv_close_btn, view);
               if (closeButton == null) break lookup;
               missingId = R.id.tv_other_music;
               if ((TextView) ViewFinder.find(R.id.tv_other_music, view) == null) break lookup;
               missingId = R.id.tv_other_music_tip;
               if ((TextView) ViewFinder.find(R.id.tv_other_music_tip, view) == null) break lookup;
               missingId = R.id.tv_title;
               if ((TextView) ViewFinder.find(R.id.tv_title, view) == null) break lookup;
               missingId = R.id.view_bottom_bg;
               View bottomBackground = ViewFinder.find(R.id.view_bottom_bg, view);
               if (bottomBackground == null) break lookup;
               missingId = R.id.view_close;
               View closeArea = ViewFinder.find(R.id.view_close, view);
               if (closeArea == null) break lookup;
               // The same root object is supplied in two argument positions, first and sixth.
               return new MusicBinding(root, divider1, divider2, volumeGroup, close, root, content, recyclerView,
                     otherMusicList, volumeBar, enableSwitch, closeButton, bottomBackground, closeArea);
            }
            // Same literal prefix as kind 8 rather than a TextResolver call; the message ends with
            // the resource name of whichever id was being checked.
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return result;
         }
         // Activity list screen with one required RecyclerView, using the same if/else form as
         // kind 8 but with a TextResolver prefix.
         case 13: {
            ComponentActivity host = (ComponentActivity) input;
            View view = ViewInflater.contentView("", "", host, host);
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.recyclerView, view);
            if (recyclerView != null) {
               // The LinearLayout cast runs only after the list is found, so a missing list is
               // reported before the root type is checked.
               LinearLayout root = (LinearLayout) view;
               result = new RecyclerBinding(root, recyclerView);
            } else {
               String resourceName = view.getResources().getResourceName(R.id.recyclerView);
               Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            }
            return result;
         }
         // Fragment kind with no child checks of its own. The fragment's view is handed to
         // ScreenUtil.bind, and its result is returned directly.
         case 14: {
            Fragment fragment = (Fragment) input;
            // The resolved text is discarded; the call runs only for any effect
            // TextResolver.resolve itself has.
            TextResolver.resolve("", "");
            // Fragment.requireView throws IllegalStateException when the fragment has no view yet.
            // The fragment must therefore be invoked after its view exists and before it is
            // destroyed.
            return ScreenUtil.bind(fragment.requireView());
         }
         // Water-reminder settings screen from a ComponentActivity, checked in two stages. Seven
         // children are checked under the root, then three more inside the waterReminderSwitch
         // sub-view. Each stage has its own label and error id.
         case 15: {
            ComponentActivity host = (ComponentActivity) input;
            View view = ViewInflater.contentView("", "", host, host);
            int missingId = R.id.btnLayout;
            lookup: {
               FrameLayout buttonLayout = (FrameLayout) ViewFinder.find(R.id.btnLayout, view);
               if (buttonLayout == null) break lookup;
               missingId = R.id.btnSave;
               TextView saveButton = (TextView) ViewFinder.find(R.id.btnSave, view);
               if (saveButton == null) break lookup;
               missingId = R.id.mRecyclerView;
               RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.mRecyclerView, view);
               if (recyclerView == null) break lookup;
               missingId = R.id.scroll_view;
               ScrollView scrollView = (ScrollView) ViewFinder.find(R.id.scroll_view, view);
               if (scrollView == null) break lookup;
               missingId = R.id.tv_adjust_order;
               if ((TextView) ViewFinder.find(R.id.tv_adjust_order, view) == null) break lookup;
               missingId = R.id.tv_water_setting;
               if ((TextView) ViewFinder.find(R.id.tv_water_setting, view) == null) break lookup;
               missingId = R.id.waterReminderSwitch;
               // Kept as a plain View because it serves as the search root for the inner checks
               // and is cast to ConstraintLayout only after they pass.
               View waterReminderSwitch = ViewFinder.find(R.id.waterReminderSwitch, view);
               if (waterReminderSwitch == null) break lookup;
               // Separate tracker for the inner stage; its ids belong to the included sub-layout,
               // not to the outer root.
               int switchMissingId = R.id.switch_water_notification;
               // Breaking out of this inner block reports an inner id through the sub-view, while
               // breaks from the outer block report through the root. For example, a missing
               // notification title sends R.id.tv_notification_title to the inner reporting path.
               switchLookup: {
                  // The search root is waterReminderSwitch, not the screen root, so a same-id view
                  // elsewhere on the screen does not satisfy this check.
                  SwitchCompat notificationSwitch = (SwitchCompat) ViewFinder.find(R.id.switch_water_notification,
                        waterReminderSwitch);
                  if (notificationSwitch == null) break switchLookup;
                  switchMissingId = R.id.tv_notification_sub_title;
                  if ((TextView) ViewFinder.find(R.id.tv_notification_sub_title, waterReminderSwitch) == null) break switchLookup;
                  switchMissingId = R.id.tv_notification_title;
                  if ((TextView) ViewFinder.find(R.id.tv_notification_title, waterReminderSwitch) == null) break switchLookup;
                  // The sub-view must be a ConstraintLayout, and this cast runs after its three
                  // children were found.
                  ConstraintLayout switchRoot = (ConstraintLayout) waterReminderSwitch;
                  // Only the switch is wrapped; the two notification text views are checked for
                  // presence alone.
                  WaterSwitchHolder switchHolder = new WaterSwitchHolder(notificationSwitch);
                  // The outer root cast to RelativeLayout is the final step before construction,
                  // after both stages have passed.
                  RelativeLayout root = (RelativeLayout) view;
                  return new WaterSettingBinding(root, buttonLayout, saveButton, recyclerView, scrollView, switchHolder);
               }
               // Resources come from the sub-view here; on the same context this gives the same
               // name lookup as the root.
               String resourceName = waterReminderSwitch.getResources().getResourceName(switchMissingId);
               Errors.fail(TextResolver.resolve("", "").concat(resourceName));
               return result;
            }
            // Outer failure path, reached when one of the first seven children is missing.
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            return result;
         }
         // Main exercise screen built from a Fragment. It checks forty-five children, covering
         // playback controls, progress views, cutout guidelines, a dumbbell chooser and toolbar
         // views, and twenty-five of the looked-up views reach ExerciseBinding.
         case 16: {
            View view = ViewInflater2.contentView((Fragment) input, "", "");
            int missingId = R.id.action_btn_back;
            lookup: {
               if ((ImageButton) ViewFinder.find(R.id.action_btn_back, view) == null) break lookup;
               missingId = R.id.action_btn_finish;
               if ((FloatingActionButton) ViewFinder.find(R.id.action_btn_finish, view) == null) break lookup;
               missingId = R.id.action_btn_next;
               if ((LinearLayout) ViewFinder.find(R.id.action_btn_next, view) == null) break lookup;
               missingId = R.id.action_btn_pre;
               if ((LinearLayout) ViewFinder.find(R.id.action_btn_pre, view) == null) break lookup;
               missingId = R.id.action_debug_fab_finish;
               if ((FloatingActionButton) ViewFinder.find(R.id.action_debug_fab_finish, view) == null) break lookup;
               missingId = R.id.action_do_play_view;
               if ((ActionPlayView) ViewFinder.find(R.id.action_do_play_view, view) == null) break lookup;
               missingId = R.id.action_iv_help;
               if ((ImageView) ViewFinder.find(R.id.action_iv_help, view) == null) break lookup;
               // Cast after seven control checks; a non-ConstraintLayout root throws
               // ClassCastException here.
               ConstraintLayout root = (ConstraintLayout) view;
               missingId = R.id.action_progress_bar;
               if ((ProgressLayout) ViewFinder.find(R.id.action_progress_bar, view) == null) break lookup;
               missingId = R.id.action_progress_next_btn;
               if ((LinearLayout) ViewFinder.find(R.id.action_progress_next_btn, view) == null) break lookup;
               missingId = R.id.action_progress_pre_btn;
               LinearLayout progressPreButton = (LinearLayout) ViewFinder.find(R.id.action_progress_pre_btn, view);
               if (progressPreButton == null) break lookup;
               missingId = R.id.action_progress_tv;
               TextView progressText = (TextView) ViewFinder.find(R.id.action_progress_tv, view);
               if (progressText == null) break lookup;
               missingId = R.id.action_total_progress;
               if ((ProgressBar) ViewFinder.find(R.id.action_total_progress, view) == null) break lookup;
               missingId = R.id.action_tv_action_name;
               AppCompatTextView actionName = (AppCompatTextView) ViewFinder.find(R.id.action_tv_action_name, view);
               if (actionName == null) break lookup;
               missingId = R.id.action_tv_alternation;
               AppCompatTextView alternation = (AppCompatTextView) ViewFinder.find(R.id.action_tv_alternation, view);
               if (alternation == null) break lookup;
               missingId = R.id.action_tv_countdown;
               if ((TextView) ViewFinder.find(R.id.action_tv_countdown, view) == null) break lookup;
               missingId = R.id.btn_finish;
               View finishButton = ViewFinder.find(R.id.btn_finish, view);
               if (finishButton == null) break lookup;
               missingId = R.id.cutout_line_bottom;
               if ((Guideline) ViewFinder.find(R.id.cutout_line_bottom, view) == null) break lookup;
               missingId = R.id.cutout_line_left;
               if ((Guideline) ViewFinder.find(R.id.cutout_line_left, view) == null) break lookup;
               missingId = R.id.cutout_line_right;
               if ((Guideline) ViewFinder.find(R.id.cutout_line_right, view) == null) break lookup;
               missingId = R.id.cutout_line_top;
               // Looked up as a plain View here, whereas the ready and rest builders cast the same
               // id to Space. This layout may therefore use any view class for it.
               View cutoutLineTop = ViewFinder.find(R.id.cutout_line_top, view);
               if (cutoutLineTop == null) break lookup;
               missingId = R.id.dumbbell_select_view;
               DumbbellSelectView dumbbellSelectView = (DumbbellSelectView) ViewFinder.find(R.id.dumbbell_select_view, view);
               if (dumbbellSelectView == null) break lookup;
               missingId = R.id.exercise_toolbar;
               ExerciseToolbarView exerciseToolbar = (ExerciseToolbarView) ViewFinder.find(R.id.exercise_toolbar, view);
               if (exerciseToolbar == null) break lookup;
               missingId = R.id.iv_check;
               ImageView checkIcon = (ImageView) ViewFinder.find(R.id.iv_check, view);
               if (checkIcon == null) break lookup;
               missingId = R.id.iv_count_check;
               ImageView countCheckIcon = (ImageView) ViewFinder.find(R.id.iv_count_check, view);
               if (countCheckIcon == null) break lookup;
               missingId = R.id.iv_video_corner_left;
               if ((ImageView) ViewFinder.find(R.id.iv_video_corner_left, view) == null) break lookup;
               missingId = R.id.iv_video_corner_right;
               if ((ImageView) ViewFinder.find(R.id.iv_video_corner_right, view) == null) break lookup;
               missingId = R.id.pause_btn_progress_bar;
               BtnProgressLayout pauseProgress = (BtnProgressLayout) ViewFinder.find(R.id.pause_btn_progress_bar, view);
               if (pauseProgress == null) break lookup;
               missingId = R.id.space_1;
               if ((Space) ViewFinder.find(R.id.space_1, view) == null) break lookup;
               missingId = R.id.space_2;
               if ((Space) ViewFinder.find(R.id.space_2, view) == null) break lookup;
               missingId = R.id.space_3;
               if ((Space) ViewFinder.find(R.id.space_3, view) == null) break lookup;
               missingId = R.id.totalProgressBar;
               if ((ProgressBar) ViewFinder.find(R.id.totalProgressBar, view) == null) break lookup;
               missingId = R.id.tv_action_btn_next;
               TextView nextButtonText = (TextView) ViewFinder.find(R.id.tv_action_btn_next, view);
               if (nextButtonText == null) break lookup;
               missingId = R.id.tv_action_btn_pre;
               TextView preButtonText = (TextView) ViewFinder.find(R.id.tv_action_btn_pre, view);
               if (preButtonText == null) break lookup;
               missingId = R.id.tv_action_progress_next_btn;
               TextView progressNextText = (TextView) ViewFinder.find(R.id.tv_action_progress_next_btn, view);
               if (progressNextText == null) break lookup;
               missingId = R.id.tv_action_progress_pre_btn;
               TextView progressPreText = (TextView) ViewFinder.find(R.id.tv_action_progress_pre_btn, view);
               if (progressPreText == null) break lookup;
               missingId = R.id.tv_count_done;
               TextView countDone = (TextView) ViewFinder.find(R.id.tv_count_done, view);
               if (countDone == null) break lookup;
               missingId = R.id.tv_pause;
               AppCompatTextView pause = (AppCompatTextView) ViewFinder.find(R.id.tv_pause, view);
               if (pause == null) break lookup;
               missingId = R.id.video_mask;
               View videoMask = ViewFinder.find(R.id.video_mask, view);
               if (videoMask == null) break lookup;
               missingId = R.id.view_bg_count_exercise;
               View countExerciseBackground = ViewFinder.find(R.id.view_bg_count_exercise, view);
               if (countExerciseBackground == null) break lookup;
               missingId = R.id.view_bg_pause_btn;
               View pauseButtonBackground = ViewFinder.find(R.id.view_bg_pause_btn, view);
               if (pauseButtonBackground == null) break lookup;
               missingId = R.id.view_dislike;
               FrameLayout dislike = (FrameLayout) ViewFinder.find(R.id.view_dislike, view);
               if (dislike == null) break lookup;
               missingId = R.id.view_divider;
               View divider = ViewFinder.find(R.id.view_divider, view);
               if (divider == null) break lookup;
               missingId = R.id.view_dumbbell_choice_click;
               View dumbbellChoiceClick = ViewFinder.find(R.id.view_dumbbell_choice_click, view);
               if (dumbbellChoiceClick == null) break lookup;
               missingId = R.id.view_place_holder;
               // Required to be a Space in this layout, while the ready builder accepts any view
               // class for the same id.
               if ((Space) ViewFinder.find(R.id.view_place_holder, view) == null) break lookup;
               missingId = R.id.view_show_tool_bar;
               View showToolBar = ViewFinder.find(R.id.view_show_tool_bar, view);
               if (showToolBar == null) break lookup;
               // Twenty-five arguments, the root first, then the kept children in their lookup
               // order.
               return new ExerciseBinding(root, progressPreButton, progressText, actionName, alternation, finishButton,
                     cutoutLineTop, dumbbellSelectView, exerciseToolbar, checkIcon, countCheckIcon, pauseProgress,
                     nextButtonText, preButtonText, progressNextText, progressPreText, countDone, pause, videoMask,
                     countExerciseBackground, pauseButtonBackground, dislike, divider, dumbbellChoiceClick, showToolBar);
            }
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            return result;
         }
         // Exercise info screen built from a Fragment, with tabs and a view pager. It checks
         // eighteen children, and eight of the looked-up views, the root among them, are passed to
         // InfoBinding.
         case 17: {
            View view = ViewInflater2.contentView((Fragment) input, "", "");
            int missingId = R.id.center_center_line;
            lookup: {
               if ((Guideline) ViewFinder.find(R.id.center_center_line, view) == null) break lookup;
               missingId = R.id.center_line;
               if ((Guideline) ViewFinder.find(R.id.center_line, view) == null) break lookup;
               missingId = R.id.info_btn_back;
               if ((TextView) ViewFinder.find(R.id.info_btn_back, view) == null) break lookup;
               missingId = R.id.info_header_placeHolder;
               View headerPlaceHolder = ViewFinder.find(R.id.info_header_placeHolder, view);
               if (headerPlaceHolder == null) break lookup;
               // Cast after four checks; a root of the wrong class stops the build before the ad
               // card is checked.
               ConstraintLayout root = (ConstraintLayout) view;
               missingId = R.id.info_native_ad_layout;
               if ((CardView) ViewFinder.find(R.id.info_native_ad_layout, view) == null) break lookup;
               missingId = R.id.info_tv_action_name;
               if ((TextView) ViewFinder.find(R.id.info_tv_action_name, view) == null) break lookup;
               missingId = R.id.info_tv_alternation;
               if ((TextView) ViewFinder.find(R.id.info_tv_alternation, view) == null) break lookup;
               missingId = R.id.info_tv_introduce;
               if ((TextView) ViewFinder.find(R.id.info_tv_introduce, view) == null) break lookup;
               missingId = R.id.info_tv_repeat;
               if ((TextView) ViewFinder.find(R.id.info_tv_repeat, view) == null) break lookup;
               missingId = R.id.info_tv_repeat_title;
               if ((TextView) ViewFinder.find(R.id.info_tv_repeat_title, view) == null) break lookup;
               missingId = R.id.info_webview_placeHolder;
               View webviewPlaceHolder = ViewFinder.find(R.id.info_webview_placeHolder, view);
               if (webviewPlaceHolder == null) break lookup;
               missingId = R.id.scrollview;
               if ((ScrollView) ViewFinder.find(R.id.scrollview, view) == null) break lookup;
               missingId = R.id.scrollview_footer;
               View footer = ViewFinder.find(R.id.scrollview_footer, view);
               if (footer == null) break lookup;
               missingId = R.id.tabLayout;
               TabLayout tabLayout = (TabLayout) ViewFinder.find(R.id.tabLayout, view);
               if (tabLayout == null) break lookup;
               missingId = R.id.video_mask;
               View videoMask = ViewFinder.find(R.id.video_mask, view);
               if (videoMask == null) break lookup;
               missingId = R.id.view_bg;
               View background = ViewFinder.find(R.id.view_bg, view);
               if (background == null) break lookup;
               missingId = R.id.view_pager;
               ViewPager viewPager = (ViewPager) ViewFinder.find(R.id.view_pager, view);
               if (viewPager == null) break lookup;
               // The header placeholder is the first argument, ahead of the root, unlike most
               // bindings here, which put the root first.
               return new InfoBinding(headerPlaceHolder, root, webviewPlaceHolder, footer, tabLayout, videoMask,
                     background, viewPager);
            }
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            return result;
         }
         // Settings container screen from a ComponentActivity with a single required child.
         case 18: {
            ComponentActivity host = (ComponentActivity) input;
            View view = ViewInflater.contentView("", "", host, host);
            // The RelativeLayout cast runs before the lookup, so a wrong root class throws
            // ClassCastException even when the container view exists.
            RelativeLayout root = (RelativeLayout) view;
            ContainerView containerView = (ContainerView) ViewFinder.find(R.id.mContainerView, view);
            if (containerView != null) {
               result = new ContainerBinding(root, containerView);
            } else {
               String resourceName = view.getResources().getResourceName(R.id.mContainerView);
               Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            }
            return result;
         }
         // Kinds 19, 20 and 21 hand the same input to the ready, rest and BMI builders, which
         // perform their own casts and error reporting.
         case 19:
            return this.createReadyBinding(input);
         case 20:
            return this.createRestBinding(input);
         case 21:
            return this.createBmiBinding(input);
         // Workouts screen with tabs, built from a ComponentActivity.
         case 22: {
            ComponentActivity host = (ComponentActivity) input;
            View view = ViewInflater.contentView("", "", host, host);
            // Root cast before any lookup, so a wrong root type fails before the tab layout check.
            ConstraintLayout root = (ConstraintLayout) view;
            int missingId = R.id.tabLayout;
            lookup: {
               TabLayout tabLayout = (TabLayout) ViewFinder.find(R.id.tabLayout, view);
               if (tabLayout == null) break lookup;
               missingId = R.id.viewPager;
               // WorkoutsViewPager is required; a plain ViewPager with this id throws
               // ClassCastException rather than being reported as missing.
               WorkoutsViewPager viewPager = (WorkoutsViewPager) ViewFinder.find(R.id.viewPager, view);
               if (viewPager == null) break lookup;
               return new WorkoutsTabBinding(root, tabLayout, viewPager);
            }
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            return result;
         }
         // Kinds 23 to 28 delegate to the round-progress, explore, resume, list, plan-instruction
         // and join builders in that order.
         case 23:
            return this.createRoundProgressBinding(input);
         case 24:
            return this.createExploreBinding(input);
         case 25:
            return this.createResumeBinding(input);
         case 26:
            return this.createRecyclerBinding(input);
         case 27:
            return this.createAdjustLevelBinding(input);
         case 28:
            return this.createJoinBinding(input);
         // Reached by every kind not listed above, including negative values and values above 28.
         // The input must be a ComponentActivity with a dialog-style layout.
         default: {
            ComponentActivity host = (ComponentActivity) input;
            View view = ViewInflater.contentView("", "", host, host);
            // Cast before the lookups, as in kind 22, so a wrong root class fails first.
            ConstraintLayout root = (ConstraintLayout) view;
            int missingId = R.id.dialog_content;
            lookup: {
               // The dialog content must exist but is not kept; only the outside area, fragment
               // container and close text are passed on.
               if ((ConstraintLayout) ViewFinder.find(R.id.dialog_content, view) == null) break lookup;
               missingId = R.id.dialog_outside;
               View outside = ViewFinder.find(R.id.dialog_outside, view);
               if (outside == null) break lookup;
               missingId = R.id.fragment_container;
               FrameLayout fragmentContainer = (FrameLayout) ViewFinder.find(R.id.fragment_container, view);
               if (fragmentContainer == null) break lookup;
               missingId = R.id.tvClose;
               AppCompatTextView close = (AppCompatTextView) ViewFinder.find(R.id.tvClose, view);
               if (close == null) break lookup;
               // Built once all four children are found, with the root first.
               return new DialogBinding(root, outside, fragmentContainer, close);
            }
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.fail(TextResolver.resolve("", "").concat(resourceName));
            return result;
         }
      }
   }
}
