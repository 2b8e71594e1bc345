/*
 * Builds a typed bundle of child views for one screen, choosing the layout by a numeric view type
 * fixed at construction. invoke gets the root view in one of four ways: from an activity through
 * Bits.rootView, from a fragment through FragmentViews.requireRoot or requireView, or through
 * AdErrorFactory.createView. It then fetches children by resource id with AdDialogBuilder.find.
 * Required lookups run in a fixed order inside a labelled block, and the first null jumps to a
 * shared tail that reports the failing id's resource name through ErrorReporter2 and returns null.
 * Lookups that set no missingId are never null-checked, and a few view types skip lookups
 * entirely: they return a constant, hand off to another binder, or throw.
 */
package unnamed;

import android.app.dly.view.IndicatorProgressView;
import android.app.dly.view.WorkoutsViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import com.cytevex.widget.ActionPlayView;
import androidx.appcompat.widget.bmi.BMIView;
import androidx.appcompat.widget.picker.ReminderPicker;
import com.cytevex.widget.setting.view.ContainerView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.process.view.CountDownView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldadex.workout.framework.widget.TextImageView;
import com.zaldadex.workout.framework.widget.WeekDaySelectLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.cylalor.explore.view.ScrollRecyclerView;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.AdjustLevelToast;
import evbevex.workoutplanner.weightloss.widget.ExerciseToolbarView;
import evbevex.workoutplanner.weightloss.widget.FirstReminderPicker;
import evbevex.workoutplanner.weightloss.widget.ImmersiveView;
import evbevex.workoutplanner.weightloss.widget.LevelBarView;
import evbevex.workoutplanner.weightloss.widget.MyRoundProgressBar;
import evbevex.workoutplanner.weightloss.widget.MyWeightChartLayout;
import evbevex.workoutplanner.weightloss.widget.PlanCardViewV2;
import evbevex.workoutplanner.weightloss.widget.ScaledPlanCardContainer;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundClipConstraintLayout;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundImageView;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundLinearLayout;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundTextView;
import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/*
 * Builds the view binding selected by viewType. Each lookup first records the id it needs,
 * so a missing required view is reported by its resource name and null is returned.
 */
public final class ViewBinderFactory extends Lambda implements ResultFunction {
    /**
     * Picks the branch that invoke takes. It is assigned once in a constructor and never changed,
     * so one instance always builds the same kind of result. Values 0 through 28 each have their
     * own case. Any other value, negative numbers included, falls through to the default branch,
     * which binds a ContainerView much as case 0 does.
     */
    public final int viewType;

    /**
     * arity goes to the Kotlin Lambda base, which only records how many parameters the function
     * declares. invoke always reads its single argument p1, whatever arity says, and viewType
     * alone decides what p1 must be and what comes back.
     */
    public ViewBinderFactory(int arity, int viewType) {
        super(arity);
        this.viewType = viewType;
    }

    /**
     * The marker argument is ignored. The instance gets arity 1 and viewType 27, and case 27
     * returns Unit.INSTANCE without reading or casting p1. Objects built through this constructor
     * therefore act as a one-argument function that accepts any value, null included, and has no
     * effect.
     */
    public ViewBinderFactory(DefaultConstructorMarker viewFactoryConfig) {
        super(1);
        this.viewType = 27;
    }

    /**
     * Handles viewType 23 and follows the same protocol as the cases in invoke. p1 must be a
     * ComponentActivity, otherwise the cast throws ClassCastException before any lookup. The
     * result is a SoundSettingsBinding when every required view is found, or null after a report
     * when one is missing. Callers get no exception for a missing view, so they must check for
     * null.
     */
    private final Object createSoundSettingsHolder(Object p1) {
        ComponentActivity context = (ComponentActivity) p1;
        // The activity fills both context arguments of Bits.rootView. The returned root is the
        // parent for every find call below. It is also the view whose Resources turn missingId
        // into a name if a lookup fails.
        View root = Bits.rootView("", "", context, context);
        int missingId;
        // Each required step writes missingId first, then calls find, then breaks out on null.
        // Example: if bgMusicItem and group_music are found but iv_music is null, missingId holds
        // R.id.iv_music when the break runs, so the tail reports iv_music and none of the later
        // lookups run. A new required lookup added without its own missingId assignment would be
        // reported under the id of the step before it.
        views: {
            missingId = R.id.bgMusicItem;
            View bgMusicItem = AdDialogBuilder.find(R.id.bgMusicItem, root);
            if (bgMusicItem == null) break views;
            missingId = R.id.group_music;
            Group groupMusic = (Group) AdDialogBuilder.find(R.id.group_music, root);
            if (groupMusic == null) break views;
            missingId = R.id.iv_music;
            ImageView ivMusic = (ImageView) AdDialogBuilder.find(R.id.iv_music, root);
            if (ivMusic == null) break views;
            missingId = R.id.iv_music_1;
            // iv_music_1 and iv_music_2 are only checked for presence. They must exist or binding
            // fails, but the found views are dropped and never passed to SoundSettingsBinding.
            if ((ImageView) AdDialogBuilder.find(R.id.iv_music_1, root) == null) break views;
            missingId = R.id.iv_music_2;
            if ((ImageView) AdDialogBuilder.find(R.id.iv_music_2, root) == null) break views;
            missingId = R.id.iv_music_play;
            ImageView ivMusicPlay = (ImageView) AdDialogBuilder.find(R.id.iv_music_play, root);
            if (ivMusicPlay == null) break views;
            missingId = R.id.iv_sound_1;
            ImageView ivSound1 = (ImageView) AdDialogBuilder.find(R.id.iv_sound_1, root);
            if (ivSound1 == null) break views;
            missingId = R.id.iv_sound_2;
            ImageView ivSound2 = (ImageView) AdDialogBuilder.find(R.id.iv_sound_2, root);
            if (ivSound2 == null) break views;
            missingId = R.id.iv_voice_1;
            ImageView ivVoice1 = (ImageView) AdDialogBuilder.find(R.id.iv_voice_1, root);
            if (ivVoice1 == null) break views;
            missingId = R.id.iv_voice_2;
            ImageView ivVoice2 = (ImageView) AdDialogBuilder.find(R.id.iv_voice_2, root);
            if (ivVoice2 == null) break views;
            missingId = R.id.line_cutout_end;
            // The four guidelines are required in the same way: their absence stops binding, but
            // none of them is stored in the result.
            if ((Guideline) AdDialogBuilder.find(R.id.line_cutout_end, root) == null) break views;
            missingId = R.id.line_cutout_start;
            if ((Guideline) AdDialogBuilder.find(R.id.line_cutout_start, root) == null) break views;
            missingId = R.id.line_left;
            if ((Guideline) AdDialogBuilder.find(R.id.line_left, root) == null) break views;
            missingId = R.id.line_right;
            if ((Guideline) AdDialogBuilder.find(R.id.line_right, root) == null) break views;
            // The root is cast here, partway through the chain. If the root is not a
            // ConstraintLayout, ClassCastException is thrown only when every earlier required view
            // was found. If an earlier view is missing, the caller instead gets the reported null
            // and the cast never runs.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.seekbar_music;
            SeekBar seekbarMusic = (SeekBar) AdDialogBuilder.find(R.id.seekbar_music, root);
            if (seekbarMusic == null) break views;
            missingId = R.id.seekbar_sound;
            SeekBar seekbarSound = (SeekBar) AdDialogBuilder.find(R.id.seekbar_sound, root);
            if (seekbarSound == null) break views;
            missingId = R.id.seekbar_voice;
            SeekBar seekbarVoice = (SeekBar) AdDialogBuilder.find(R.id.seekbar_voice, root);
            if (seekbarVoice == null) break views;
            // These Space lookups set no missingId and are never null-checked, so a layout without
            // them still binds, and their values do not reach the binding. Meanwhile missingId
            // keeps R.id.seekbar_voice. That causes no wrong report, because none of these lines
            // can break out of the block.
            Space space1 = (Space) AdDialogBuilder.find(R.id.space_1, root);
            Space space1b = (Space) AdDialogBuilder.find(R.id.space_1_1, root);
            Space space2 = (Space) AdDialogBuilder.find(R.id.space_2, root);
            Space space3 = (Space) AdDialogBuilder.find(R.id.space_3, root);
            Space space4 = (Space) AdDialogBuilder.find(R.id.space_4, root);
            Space space5 = (Space) AdDialogBuilder.find(R.id.space_5, root);
            Space space6 = (Space) AdDialogBuilder.find(R.id.space_6, root);
            Space spaceBtnBottom = (Space) AdDialogBuilder.find(R.id.space_btn_bottom, root);
            Space spaceCountingVoice = (Space) AdDialogBuilder.find(R.id.space_counting_voice, root);
            // spaceMusicItemStart is the one Space in this stretch that is required. It sets
            // missingId and breaks on null like the other checks.
            missingId = R.id.spaceMusicItemStart;
            if ((Space) AdDialogBuilder.find(R.id.spaceMusicItemStart, root) == null) break views;
            Space spaceTitleTop = (Space) AdDialogBuilder.find(R.id.space_title_top, root);
            missingId = R.id.switch_counting_voice;
            SwitchCompat switchCountingVoice = (SwitchCompat) AdDialogBuilder.find(R.id.switch_counting_voice, root);
            if (switchCountingVoice == null) break views;
            missingId = R.id.switch_sound;
            SwitchCompat switchSound = (SwitchCompat) AdDialogBuilder.find(R.id.switch_sound, root);
            if (switchSound == null) break views;
            missingId = R.id.switch_voice;
            SwitchCompat switchVoice = (SwitchCompat) AdDialogBuilder.find(R.id.switch_voice, root);
            if (switchVoice == null) break views;
            missingId = R.id.tv_btn;
            TextView tvBtn = (TextView) AdDialogBuilder.find(R.id.tv_btn, root);
            if (tvBtn == null) break views;
            missingId = R.id.tv_counting_voice;
            if ((TextView) AdDialogBuilder.find(R.id.tv_counting_voice, root) == null) break views;
            missingId = R.id.tv_music;
            // tv_music is kept as a plain View with no cast, so any view type under that id
            // satisfies the lookup.
            View tvMusic = AdDialogBuilder.find(R.id.tv_music, root);
            if (tvMusic == null) break views;
            missingId = R.id.tv_music_status;
            AppCompatTextView tvMusicStatus = (AppCompatTextView) AdDialogBuilder.find(R.id.tv_music_status, root);
            if (tvMusicStatus == null) break views;
            missingId = R.id.tv_sound;
            if ((TextView) AdDialogBuilder.find(R.id.tv_sound, root) == null) break views;
            missingId = R.id.tv_title;
            TextView tvTitle = (TextView) AdDialogBuilder.find(R.id.tv_title, root);
            if (tvTitle == null) break views;
            missingId = R.id.tv_voice;
            if ((TextView) AdDialogBuilder.find(R.id.tv_voice, root) == null) break views;
            missingId = R.id.view_bg;
            View viewBg = AdDialogBuilder.find(R.id.view_bg, root);
            if (viewBg == null) break views;
            // The arguments are positional and must match SoundSettingsBinding's constructor
            // order. rootLayout goes in twice, in the first and tenth slots. Views that were only
            // checked for presence, and every optional Space, are left out.
            return new SoundSettingsBinding(rootLayout, bgMusicItem, groupMusic, ivMusic, ivMusicPlay, ivSound1,
                    ivSound2, ivVoice1, ivVoice2, rootLayout, seekbarMusic, seekbarSound, seekbarVoice,
                    switchCountingVoice, switchSound, switchVoice, tvBtn, tvMusic, tvMusicStatus, tvTitle, viewBg);
        }
        // Reached only through a break, so missingId always holds the id of the first required
        // view that find returned null for. getResourceName turns that id into its resource name
        // through the root's Resources; it throws Resources.NotFoundException for an id with no
        // entry. The name is appended to the text from UnexpectedNull.suffix before being passed
        // to ErrorReporter2.
        String resourceName = root.getResources().getResourceName(missingId);
        ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
        // A missing view does not throw here. The null return is the only signal the caller gets
        // that the binding failed, and it comes after the report has been made.
        return null;
    }

    /**
     * Called through the Lambda / ResultFunction contract with one argument. What comes back
     * depends on viewType. The layout cases return a binding, or null after a report when a
     * required view is missing. Case 17 returns Boolean.FALSE and case 27 returns Unit.INSTANCE.
     * Cases 21 and 22 throw, and case 28 passes on whatever ReadyStateMapper.bind returns.
     */
    @Override
    public final Object invoke(Object p1) {
        // Which type p1 must have depends on the case. Cases 0, 3 to 7, 9 to 11, 15, 16, 18 to 20,
        // 23 to 25, 28 and default cast p1 to ComponentActivity. Cases 1, 2, 8, 12, 13, 14 and 26
        // expect a Fragment. Cases 17, 21, 22 and 27 never cast p1, and a mismatched argument in
        // any other case throws ClassCastException.
        switch (this.viewType) {
            // Only one view is required here, so there is no labelled block and no missingId: the
            // failure path names R.id.mContainerView directly. The RelativeLayout cast comes
            // before the lookup, so a root of another type throws before find runs.
            case 0: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                RelativeLayout relativeLayout = (RelativeLayout) root;
                ContainerView containerView = (ContainerView) AdDialogBuilder.find(R.id.mContainerView, root);
                if (containerView != null) {
                    return new SettingsContainerBinding(relativeLayout, containerView);
                }
                String resourceName = root.getResources().getResourceName(R.id.mContainerView);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Fragment-hosted screen: FragmentViews.requireRoot supplies the root from the
            // fragment. The checks then run in the order written, and the first missing required
            // view ends the block.
            case 1: {
                View root = FragmentViews.requireRoot((Fragment) p1, "", "");
                int missingId;
                views: {
                    // The cutout_line_bottom, left and right guidelines must exist but are not
                    // stored in the binding.
                    missingId = R.id.cutout_line_bottom;
                    if ((Guideline) AdDialogBuilder.find(R.id.cutout_line_bottom, root) == null) break views;
                    missingId = R.id.cutout_line_left;
                    if ((Guideline) AdDialogBuilder.find(R.id.cutout_line_left, root) == null) break views;
                    missingId = R.id.cutout_line_right;
                    if ((Guideline) AdDialogBuilder.find(R.id.cutout_line_right, root) == null) break views;
                    missingId = R.id.cutout_line_top;
                    // cutout_line_top is looked up as a Space rather than a Guideline. Unlike the
                    // other three cutout lines, it is kept and becomes the first constructor
                    // argument.
                    Space cutoutLineTop = (Space) AdDialogBuilder.find(R.id.cutout_line_top, root);
                    if (cutoutLineTop == null) break views;
                    missingId = R.id.exercise_toolbar;
                    ExerciseToolbarView exerciseToolbar = (ExerciseToolbarView) AdDialogBuilder.find(R.id.exercise_toolbar, root);
                    if (exerciseToolbar == null) break views;
                    missingId = R.id.iv_video_corner_left;
                    if ((ImageView) AdDialogBuilder.find(R.id.iv_video_corner_left, root) == null) break views;
                    missingId = R.id.iv_video_corner_right;
                    if ((ImageView) AdDialogBuilder.find(R.id.iv_video_corner_right, root) == null) break views;
                    missingId = R.id.ready_action_play_view;
                    if ((ActionPlayView) AdDialogBuilder.find(R.id.ready_action_play_view, root) == null) break views;
                    missingId = R.id.ready_countdown_view;
                    CountDownView countDownView = (CountDownView) AdDialogBuilder.find(R.id.ready_countdown_view, root);
                    if (countDownView == null) break views;
                    missingId = R.id.ready_iv_help;
                    if ((ImageView) AdDialogBuilder.find(R.id.ready_iv_help, root) == null) break views;
                    // The ConstraintLayout cast runs only after the lookups above it succeed. A
                    // root of another type therefore throws only when all earlier required views
                    // exist; otherwise the missing-view report and null come first.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    missingId = R.id.ready_progress_bar;
                    if ((ProgressBar) AdDialogBuilder.find(R.id.ready_progress_bar, root) == null) break views;
                    missingId = R.id.ready_tv_skip;
                    AppCompatTextView readyTvSkip = (AppCompatTextView) AdDialogBuilder.find(R.id.ready_tv_skip, root);
                    if (readyTvSkip == null) break views;
                    missingId = R.id.ready_tv_sub_title;
                    AppCompatTextView readyTvSubTitle = (AppCompatTextView) AdDialogBuilder.find(R.id.ready_tv_sub_title, root);
                    if (readyTvSubTitle == null) break views;
                    missingId = R.id.ready_tv_title;
                    if ((AppCompatTextView) AdDialogBuilder.find(R.id.ready_tv_title, root) == null) break views;
                    missingId = R.id.space_1;
                    if ((Space) AdDialogBuilder.find(R.id.space_1, root) == null) break views;
                    missingId = R.id.space_2;
                    if ((Space) AdDialogBuilder.find(R.id.space_2, root) == null) break views;
                    missingId = R.id.space_3;
                    if ((Space) AdDialogBuilder.find(R.id.space_3, root) == null) break views;
                    missingId = R.id.video_mask;
                    View videoMask = AdDialogBuilder.find(R.id.video_mask, root);
                    if (videoMask == null) break views;
                    missingId = R.id.view_dislike;
                    FrameLayout viewDislike = (FrameLayout) AdDialogBuilder.find(R.id.view_dislike, root);
                    if (viewDislike == null) break views;
                    missingId = R.id.view_place_holder;
                    View viewPlaceHolder = AdDialogBuilder.find(R.id.view_place_holder, root);
                    if (viewPlaceHolder == null) break views;
                    missingId = R.id.view_show_tool_bar;
                    View viewShowToolBar = AdDialogBuilder.find(R.id.view_show_tool_bar, root);
                    if (viewShowToolBar == null) break views;
                    // ExerciseToolbarBinding receives ten views in this fixed order. The corner
                    // images, ready_action_play_view, ready_iv_help, the progress bar, the title
                    // and the three spaces are validated above but not passed on.
                    return new ExerciseToolbarBinding(cutoutLineTop, exerciseToolbar, countDownView, rootLayout,
                            readyTvSkip, readyTvSubTitle, videoMask, viewDislike, viewPlaceHolder, viewShowToolBar);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Same shape as case 1 with a different required set. The root again comes from the
            // fragment, and three of the cutout lines are checked without being kept.
            case 2: {
                View root = FragmentViews.requireRoot((Fragment) p1, "", "");
                int missingId;
                views: {
                    missingId = R.id.cutout_line_bottom;
                    if ((Guideline) AdDialogBuilder.find(R.id.cutout_line_bottom, root) == null) break views;
                    missingId = R.id.cutout_line_left;
                    if ((Guideline) AdDialogBuilder.find(R.id.cutout_line_left, root) == null) break views;
                    missingId = R.id.cutout_line_right;
                    if ((Guideline) AdDialogBuilder.find(R.id.cutout_line_right, root) == null) break views;
                    missingId = R.id.cutout_line_top;
                    Space cutoutLineTop = (Space) AdDialogBuilder.find(R.id.cutout_line_top, root);
                    if (cutoutLineTop == null) break views;
                    // Here the corner images are kept and passed to the binding. In case 1 the
                    // video corner images are only checked for presence.
                    missingId = R.id.iv_exercise_corner_left;
                    ImageView cornerLeft = (ImageView) AdDialogBuilder.find(R.id.iv_exercise_corner_left, root);
                    if (cornerLeft == null) break views;
                    missingId = R.id.iv_exercise_corner_right;
                    ImageView cornerRight = (ImageView) AdDialogBuilder.find(R.id.iv_exercise_corner_right, root);
                    if (cornerRight == null) break views;
                    missingId = R.id.layer_bottom;
                    // layer_bottom is fetched as a ConstraintLayout Layer helper. A view found
                    // under that id that is not a Layer fails the cast with ClassCastException
                    // rather than being reported as missing.
                    Layer layerBottom = (Layer) AdDialogBuilder.find(R.id.layer_bottom, root);
                    if (layerBottom == null) break views;
                    missingId = R.id.line_divider;
                    View lineDivider = AdDialogBuilder.find(R.id.line_divider, root);
                    if (lineDivider == null) break views;
                    missingId = R.id.rest_action_play_view;
                    if ((ActionPlayView) AdDialogBuilder.find(R.id.rest_action_play_view, root) == null) break views;
                    missingId = R.id.rest_btn_skip;
                    if ((AppCompatTextView) AdDialogBuilder.find(R.id.rest_btn_skip, root) == null) break views;
                    missingId = R.id.rest_countdown_view;
                    if ((CountDownView) AdDialogBuilder.find(R.id.rest_countdown_view, root) == null) break views;
                    // The root cast sits between the rest_countdown_view and rest_native_ad_layout
                    // checks. The root must be a ConstraintLayout even though RestTimerBinding
                    // never receives it, and the check only happens if the earlier lookups
                    // succeed.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    missingId = R.id.rest_native_ad_layout;
                    if ((CardView) AdDialogBuilder.find(R.id.rest_native_ad_layout, root) == null) break views;
                    missingId = R.id.rest_progress_bar;
                    if ((ProgressBar) AdDialogBuilder.find(R.id.rest_progress_bar, root) == null) break views;
                    missingId = R.id.rest_progress_bg_layout;
                    if ((LinearLayout) AdDialogBuilder.find(R.id.rest_progress_bg_layout, root) == null) break views;
                    missingId = R.id.rest_tv_action_count;
                    TextView restTvActionCount = (TextView) AdDialogBuilder.find(R.id.rest_tv_action_count, root);
                    if (restTvActionCount == null) break views;
                    missingId = R.id.rest_tv_action_name;
                    AppCompatTextView restTvActionName = (AppCompatTextView) AdDialogBuilder.find(R.id.rest_tv_action_name, root);
                    if (restTvActionName == null) break views;
                    missingId = R.id.rest_tv_add_time;
                    if ((TextView) AdDialogBuilder.find(R.id.rest_tv_add_time, root) == null) break views;
                    missingId = R.id.rest_tv_next;
                    TextView restTvNext = (TextView) AdDialogBuilder.find(R.id.rest_tv_next, root);
                    if (restTvNext == null) break views;
                    // space_0 is optional: it sets no missingId, is never checked and is not
                    // stored. The required space_1 to space_3 that follow do set missingId.
                    Space space0 = (Space) AdDialogBuilder.find(R.id.space_0, root);
                    missingId = R.id.space_1;
                    if ((Space) AdDialogBuilder.find(R.id.space_1, root) == null) break views;
                    missingId = R.id.space_2;
                    if ((Space) AdDialogBuilder.find(R.id.space_2, root) == null) break views;
                    missingId = R.id.space_3;
                    if ((Space) AdDialogBuilder.find(R.id.space_3, root) == null) break views;
                    missingId = R.id.tv_countdown;
                    if ((TextView) AdDialogBuilder.find(R.id.tv_countdown, root) == null) break views;
                    missingId = R.id.tv_duration;
                    TextView tvDuration = (TextView) AdDialogBuilder.find(R.id.tv_duration, root);
                    if (tvDuration == null) break views;
                    missingId = R.id.tv_next;
                    TextView tvNext = (TextView) AdDialogBuilder.find(R.id.tv_next, root);
                    if (tvNext == null) break views;
                    missingId = R.id.tv_progress;
                    TextView tvProgress = (TextView) AdDialogBuilder.find(R.id.tv_progress, root);
                    if (tvProgress == null) break views;
                    missingId = R.id.tv_rest;
                    if ((TextView) AdDialogBuilder.find(R.id.tv_rest, root) == null) break views;
                    // RestTimerBinding gets eleven views and no root. Views checked only for
                    // presence, such as rest_action_play_view, rest_btn_skip, rest_countdown_view,
                    // rest_native_ad_layout and tv_rest, are left out.
                    return new RestTimerBinding(cutoutLineTop, cornerLeft, cornerRight, layerBottom, lineDivider,
                            restTvActionCount, restTvActionName, restTvNext, tvDuration, tvNext, tvProgress);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Activity-hosted BMI screen. Every required view is looked up before the root is
            // cast, so the root's type is checked last.
            case 3: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                int missingId;
                views: {
                    missingId = R.id.bmiView;
                    BMIView bMIView = (BMIView) AdDialogBuilder.find(R.id.bmiView, root);
                    if (bMIView == null) break views;
                    missingId = R.id.btnCalBmi;
                    TextView btnCalBmi = (TextView) AdDialogBuilder.find(R.id.btnCalBmi, root);
                    if (btnCalBmi == null) break views;
                    missingId = R.id.btnRecord;
                    AppCompatTextView btnRecord = (AppCompatTextView) AdDialogBuilder.find(R.id.btnRecord, root);
                    if (btnRecord == null) break views;
                    missingId = R.id.contentContainer;
                    LinearLayout contentContainer = (LinearLayout) AdDialogBuilder.find(R.id.contentContainer, root);
                    if (contentContainer == null) break views;
                    missingId = R.id.indicatorProgressView;
                    IndicatorProgressView indicatorProgressView = (IndicatorProgressView) AdDialogBuilder.find(R.id.indicatorProgressView, root);
                    if (indicatorProgressView == null) break views;
                    missingId = R.id.tvBMITitle;
                    // tvBMITitle must be present but is not stored in BmiViewBinding.
                    if ((TextView) AdDialogBuilder.find(R.id.tvBMITitle, root) == null) break views;
                    missingId = R.id.tvEditHeight;
                    TextView tvEditHeight = (TextView) AdDialogBuilder.find(R.id.tvEditHeight, root);
                    if (tvEditHeight == null) break views;
                    missingId = R.id.weightChartLayout;
                    MyWeightChartLayout myWeightChartLayout = (MyWeightChartLayout) AdDialogBuilder.find(R.id.weightChartLayout, root);
                    if (myWeightChartLayout == null) break views;
                    // The RelativeLayout cast comes after all eight required lookups. So when a
                    // view is missing, the report and null are produced before the root's type is
                    // ever checked.
                    RelativeLayout relativeLayout = (RelativeLayout) root;
                    return new BmiViewBinding(relativeLayout, bMIView, btnCalBmi, btnRecord, contentContainer,
                            indicatorProgressView, tvEditHeight, myWeightChartLayout);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // The cast happens before the labelled block. A root that is not a ConstraintLayout
            // throws at once, before either tabLayout or viewPager is looked up.
            case 4: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                int missingId;
                views: {
                    missingId = R.id.tabLayout;
                    TabLayout tabLayout = (TabLayout) AdDialogBuilder.find(R.id.tabLayout, root);
                    if (tabLayout == null) break views;
                    missingId = R.id.viewPager;
                    // The viewPager id is cast to WorkoutsViewPager. A plain ViewPager, or any
                    // other view under that id, would throw ClassCastException here instead of
                    // producing a report.
                    WorkoutsViewPager workoutsViewPager = (WorkoutsViewPager) AdDialogBuilder.find(R.id.viewPager, root);
                    if (workoutsViewPager == null) break views;
                    return new WorkoutsTabBinding(rootLayout, tabLayout, workoutsViewPager);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Five required Space lookups are interleaved with the views that are kept. Any one of
            // them missing makes the whole binding fail with a report.
            case 5: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                int missingId;
                views: {
                    missingId = R.id.iv_coach;
                    if ((ImageView) AdDialogBuilder.find(R.id.iv_coach, root) == null) break views;
                    missingId = R.id.roundProgress;
                    MyRoundProgressBar myRoundProgressBar = (MyRoundProgressBar) AdDialogBuilder.find(R.id.roundProgress, root);
                    if (myRoundProgressBar == null) break views;
                    missingId = R.id.space_1;
                    if ((Space) AdDialogBuilder.find(R.id.space_1, root) == null) break views;
                    missingId = R.id.space_2;
                    if ((Space) AdDialogBuilder.find(R.id.space_2, root) == null) break views;
                    missingId = R.id.space_3;
                    if ((Space) AdDialogBuilder.find(R.id.space_3, root) == null) break views;
                    missingId = R.id.space_4;
                    if ((Space) AdDialogBuilder.find(R.id.space_4, root) == null) break views;
                    missingId = R.id.space_6;
                    if ((Space) AdDialogBuilder.find(R.id.space_6, root) == null) break views;
                    missingId = R.id.tv_btn;
                    TextView tvBtn = (TextView) AdDialogBuilder.find(R.id.tv_btn, root);
                    if (tvBtn == null) break views;
                    missingId = R.id.tv_tip;
                    TextView tvTip = (TextView) AdDialogBuilder.find(R.id.tv_tip, root);
                    if (tvTip == null) break views;
                    missingId = R.id.tv_title;
                    if ((TextView) AdDialogBuilder.find(R.id.tv_title, root) == null) break views;
                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                    // RoundProgressBinding keeps only the root, the round progress bar, tv_btn and
                    // tv_tip. iv_coach, the spaces and tv_title are presence checks only.
                    return new RoundProgressBinding(constraintLayout, myRoundProgressBar, tvBtn, tvTip);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Activity-hosted plan card screen. It mixes required lookups with three unchecked
            // Space lookups and one unchecked container lookup.
            case 6: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                int missingId;
                views: {
                    missingId = R.id.btnExplore;
                    LinearLayout btnExplore = (LinearLayout) AdDialogBuilder.find(R.id.btnExplore, root);
                    if (btnExplore == null) break views;
                    missingId = R.id.btnStart;
                    TextView btnStart = (TextView) AdDialogBuilder.find(R.id.btnStart, root);
                    if (btnStart == null) break views;
                    missingId = R.id.ivArrow;
                    ImageView ivArrow = (ImageView) AdDialogBuilder.find(R.id.ivArrow, root);
                    if (ivArrow == null) break views;
                    missingId = R.id.ivCoach;
                    ImageView ivCoach = (ImageView) AdDialogBuilder.find(R.id.ivCoach, root);
                    if (ivCoach == null) break views;
                    missingId = R.id.ivTitle;
                    if ((TextView) AdDialogBuilder.find(R.id.ivTitle, root) == null) break views;
                    missingId = R.id.ly_top;
                    FrameLayout lyTop = (FrameLayout) AdDialogBuilder.find(R.id.ly_top, root);
                    if (lyTop == null) break views;
                    // planCardContainer sets no missingId and is never null-checked. Whatever find
                    // returns for it, null included, is passed on to PlanCardBinding, so users of
                    // that binding must allow for a missing container.
                    ScaledPlanCardContainer scaledPlanCardContainer = (ScaledPlanCardContainer) AdDialogBuilder.find(R.id.planCardContainer, root);
                    missingId = R.id.planCardViewV2;
                    PlanCardViewV2 planCardViewV2 = (PlanCardViewV2) AdDialogBuilder.find(R.id.planCardViewV2, root);
                    if (planCardViewV2 == null) break views;
                    // These three Space lookups are optional: they are neither validated nor
                    // stored.
                    Space spaceBottom = (Space) AdDialogBuilder.find(R.id.space_bottom, root);
                    Space spaceMid = (Space) AdDialogBuilder.find(R.id.space_mid, root);
                    Space spaceTop = (Space) AdDialogBuilder.find(R.id.space_top, root);
                    missingId = R.id.tvExplore;
                    if ((TextView) AdDialogBuilder.find(R.id.tvExplore, root) == null) break views;
                    // The root cast runs after every required check, tvExplore included. The root
                    // must be a ConstraintLayout for any binding to be returned.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    return new PlanCardBinding(rootLayout, btnExplore, btnStart, ivArrow, ivCoach, lyTop,
                            scaledPlanCardContainer, planCardViewV2);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Activity-hosted resume screen. The root is cast to ConstraintLayout but is not
            // handed to ResumeViewBinding.
            case 7: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                int missingId;
                views: {
                    missingId = R.id.actionPlayView;
                    ActionPlayView actionPlayView = (ActionPlayView) AdDialogBuilder.find(R.id.actionPlayView, root);
                    if (actionPlayView == null) break views;
                    missingId = R.id.center_line;
                    if ((Guideline) AdDialogBuilder.find(R.id.center_line, root) == null) break views;
                    missingId = R.id.ivResumeIcon;
                    ImageView ivResumeIcon = (ImageView) AdDialogBuilder.find(R.id.ivResumeIcon, root);
                    if (ivResumeIcon == null) break views;
                    missingId = R.id.layoutResume;
                    // layoutResume must be a DJRoundConstraintLayout. A plain ConstraintLayout
                    // under that id fails the cast rather than the null check.
                    DJRoundConstraintLayout layoutResume = (DJRoundConstraintLayout) AdDialogBuilder.find(R.id.layoutResume, root);
                    if (layoutResume == null) break views;
                    missingId = R.id.ll_action_info;
                    // ll_action_info is fetched as a ConstraintLayout despite its id, and it is
                    // only checked for presence.
                    if ((ConstraintLayout) AdDialogBuilder.find(R.id.ll_action_info, root) == null) break views;
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    missingId = R.id.tvExerciseName;
                    TextView tvExerciseName = (TextView) AdDialogBuilder.find(R.id.tvExerciseName, root);
                    if (tvExerciseName == null) break views;
                    missingId = R.id.tv_feedback;
                    TextView tvFeedback = (TextView) AdDialogBuilder.find(R.id.tv_feedback, root);
                    if (tvFeedback == null) break views;
                    missingId = R.id.tv_pause;
                    if ((TextView) AdDialogBuilder.find(R.id.tv_pause, root) == null) break views;
                    missingId = R.id.tv_quit;
                    TextView tvQuit = (TextView) AdDialogBuilder.find(R.id.tv_quit, root);
                    if (tvQuit == null) break views;
                    missingId = R.id.tv_restart;
                    TextView tvRestart = (TextView) AdDialogBuilder.find(R.id.tv_restart, root);
                    if (tvRestart == null) break views;
                    missingId = R.id.tvResume;
                    if ((TextView) AdDialogBuilder.find(R.id.tvResume, root) == null) break views;
                    missingId = R.id.tvResumeDesc;
                    TextView tvResumeDesc = (TextView) AdDialogBuilder.find(R.id.tvResumeDesc, root);
                    if (tvResumeDesc == null) break views;
                    missingId = R.id.videoCard;
                    CardView videoCard = (CardView) AdDialogBuilder.find(R.id.videoCard, root);
                    if (videoCard == null) break views;
                    // Nine views are passed in lookup order. center_line, ll_action_info, tv_pause
                    // and tvResume are required but not stored.
                    return new ResumeViewBinding(actionPlayView, ivResumeIcon, layoutResume, tvExerciseName,
                            tvFeedback, tvQuit, tvRestart, tvResumeDesc, videoCard);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Fragment-hosted list screen with two required views. toolbar must exist but is not
            // kept; the binding holds only the scroll-aware recycler.
            case 8: {
                View root = FragmentViews.requireRoot((Fragment) p1, "", "");
                int missingId;
                views: {
                    missingId = R.id.recyclerView;
                    // The recyclerView id is cast to ScrollRecyclerView here, while cases 9, 13,
                    // 14, 25 and 26 cast the same id to RecyclerView. Each cast has to match the
                    // view class in the layout this case binds.
                    ScrollRecyclerView scrollRecyclerView = (ScrollRecyclerView) AdDialogBuilder.find(R.id.recyclerView, root);
                    if (scrollRecyclerView == null) break views;
                    missingId = R.id.toolbar;
                    if ((Toolbar) AdDialogBuilder.find(R.id.toolbar, root) == null) break views;
                    // The only effect of this cast is a type check: ToolbarRecyclerBinding gets
                    // just the recycler, but a root that is not a ConstraintLayout still throws
                    // ClassCastException here.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    return new ToolbarRecyclerBinding(scrollRecyclerView);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Activity-hosted plan instruction screen, with the longest required chain. The first
            // missing view among the twenty-plus ids ends binding, and its id is the one reported.
            case 9: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                int missingId;
                views: {
                    missingId = R.id.adjustLevelToast;
                    AdjustLevelToast adjustLevelToast = (AdjustLevelToast) AdDialogBuilder.find(R.id.adjustLevelToast, root);
                    if (adjustLevelToast == null) break views;
                    missingId = R.id.bottomShadow;
                    View bottomShadow = AdDialogBuilder.find(R.id.bottomShadow, root);
                    if (bottomShadow == null) break views;
                    missingId = R.id.iconEdit;
                    // iconEdit and immersiveView are required presence checks; neither reaches the
                    // binding.
                    if ((ImageView) AdDialogBuilder.find(R.id.iconEdit, root) == null) break views;
                    missingId = R.id.immersiveView;
                    if ((ImmersiveView) AdDialogBuilder.find(R.id.immersiveView, root) == null) break views;
                    missingId = R.id.iv_back;
                    ImageView ivBack = (ImageView) AdDialogBuilder.find(R.id.iv_back, root);
                    if (ivBack == null) break views;
                    missingId = R.id.ivBanner;
                    ImageView ivBanner = (ImageView) AdDialogBuilder.find(R.id.ivBanner, root);
                    if (ivBanner == null) break views;
                    missingId = R.id.ivBannerSpace;
                    View ivBannerSpace = AdDialogBuilder.find(R.id.ivBannerSpace, root);
                    if (ivBannerSpace == null) break views;
                    missingId = R.id.ivDetail;
                    ImageView ivDetail = (ImageView) AdDialogBuilder.find(R.id.ivDetail, root);
                    if (ivDetail == null) break views;
                    missingId = R.id.iv_more;
                    ImageView ivMore = (ImageView) AdDialogBuilder.find(R.id.iv_more, root);
                    if (ivMore == null) break views;
                    missingId = R.id.levelProgressBar;
                    // The levelProgressBar id is held in a variable named progressBar. The
                    // constructor call below depends on it sitting in the ninth argument slot.
                    ProgressBar progressBar = (ProgressBar) AdDialogBuilder.find(R.id.levelProgressBar, root);
                    if (progressBar == null) break views;
                    missingId = R.id.lyEditLevel;
                    DJRoundLinearLayout lyEditLevel = (DJRoundLinearLayout) AdDialogBuilder.find(R.id.lyEditLevel, root);
                    if (lyEditLevel == null) break views;
                    missingId = R.id.lyLevel;
                    LinearLayout lyLevel = (LinearLayout) AdDialogBuilder.find(R.id.lyLevel, root);
                    if (lyLevel == null) break views;
                    missingId = R.id.ly_top;
                    FrameLayout lyTop = (FrameLayout) AdDialogBuilder.find(R.id.ly_top, root);
                    if (lyTop == null) break views;
                    missingId = R.id.lyTopTitle;
                    ConstraintLayout lyTopTitle = (ConstraintLayout) AdDialogBuilder.find(R.id.lyTopTitle, root);
                    if (lyTopTitle == null) break views;
                    // The root cast comes after lyTopTitle and before recyclerView. A wrong root
                    // type surfaces only if the first fourteen required views were found.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) AdDialogBuilder.find(R.id.recyclerView, root);
                    if (recyclerView == null) break views;
                    missingId = R.id.space_toolbar;
                    View spaceToolbar = AdDialogBuilder.find(R.id.space_toolbar, root);
                    if (spaceToolbar == null) break views;
                    missingId = R.id.tvLevel;
                    AppCompatTextView tvLevel = (AppCompatTextView) AdDialogBuilder.find(R.id.tvLevel, root);
                    if (tvLevel == null) break views;
                    missingId = R.id.tvLevelProgress;
                    TextView tvLevelProgress = (TextView) AdDialogBuilder.find(R.id.tvLevelProgress, root);
                    if (tvLevelProgress == null) break views;
                    missingId = R.id.tvProgressDes;
                    TextView tvProgressDes = (TextView) AdDialogBuilder.find(R.id.tvProgressDes, root);
                    if (tvProgressDes == null) break views;
                    missingId = R.id.tvStartAgain;
                    AppCompatTextView tvStartAgain = (AppCompatTextView) AdDialogBuilder.find(R.id.tvStartAgain, root);
                    if (tvStartAgain == null) break views;
                    missingId = R.id.tvTitle;
                    AppCompatTextView tvTitle = (AppCompatTextView) AdDialogBuilder.find(R.id.tvTitle, root);
                    if (tvTitle == null) break views;
                    missingId = R.id.view_banner_shadow;
                    View viewBannerShadow = AdDialogBuilder.find(R.id.view_banner_shadow, root);
                    if (viewBannerShadow == null) break views;
                    missingId = R.id.viewCoach;
                    // The viewCoach id resolves to a TextImageView. It is the last required view
                    // and the last constructor argument.
                    TextImageView textImageView = (TextImageView) AdDialogBuilder.find(R.id.viewCoach, root);
                    if (textImageView == null) break views;
                    // Twenty-two views are passed positionally in the same order as the lookups.
                    // Reordering either the lookups' variables or this argument list without the
                    // other would put views in the wrong binding fields.
                    return new ActivityPlanInstructionBinding(rootLayout, adjustLevelToast, bottomShadow, ivBack,
                            ivBanner, ivBannerSpace, ivDetail, ivMore, progressBar, lyEditLevel, lyLevel, lyTop,
                            lyTopTitle, recyclerView, spaceToolbar, tvLevel, tvLevelProgress, tvProgressDes,
                            tvStartAgain, tvTitle, viewBannerShadow, textImageView);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Activity-hosted preview screen. Every required lookup is also kept, so
            // PlanPreviewBinding receives all seven views plus the root.
            case 10: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                int missingId;
                views: {
                    missingId = R.id.bottomShadow;
                    View bottomShadow = AdDialogBuilder.find(R.id.bottomShadow, root);
                    if (bottomShadow == null) break views;
                    missingId = R.id.btnJoin;
                    AppCompatTextView btnJoin = (AppCompatTextView) AdDialogBuilder.find(R.id.btnJoin, root);
                    if (btnJoin == null) break views;
                    missingId = R.id.btnUnlock;
                    FrameLayout btnUnlock = (FrameLayout) AdDialogBuilder.find(R.id.btnUnlock, root);
                    if (btnUnlock == null) break views;
                    // The cast runs between the btnUnlock and fragment_container lookups, so a
                    // root type mismatch only shows up after the first three views are found.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    missingId = R.id.fragment_container;
                    FrameLayout fragmentContainer = (FrameLayout) AdDialogBuilder.find(R.id.fragment_container, root);
                    if (fragmentContainer == null) break views;
                    missingId = R.id.iv_back;
                    ImageView ivBack = (ImageView) AdDialogBuilder.find(R.id.iv_back, root);
                    if (ivBack == null) break views;
                    missingId = R.id.ly_top;
                    FrameLayout lyTop = (FrameLayout) AdDialogBuilder.find(R.id.ly_top, root);
                    if (lyTop == null) break views;
                    missingId = R.id.space_toolbar;
                    View spaceToolbar = AdDialogBuilder.find(R.id.space_toolbar, root);
                    if (spaceToolbar == null) break views;
                    return new PlanPreviewBinding(rootLayout, bottomShadow, btnJoin, btnUnlock, fragmentContainer,
                            ivBack, lyTop, spaceToolbar);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // The ConstraintLayout cast comes before the block, so a wrong root type throws before
            // any view is looked up.
            case 11: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                int missingId;
                views: {
                    missingId = R.id.dialog_content;
                    // dialog_content must exist but is not stored. DialogBinding gets only the
                    // root, the outside area, the fragment container and the close label.
                    if ((ConstraintLayout) AdDialogBuilder.find(R.id.dialog_content, root) == null) break views;
                    missingId = R.id.dialog_outside;
                    View dialogOutside = AdDialogBuilder.find(R.id.dialog_outside, root);
                    if (dialogOutside == null) break views;
                    missingId = R.id.fragment_container;
                    FrameLayout fragmentContainer = (FrameLayout) AdDialogBuilder.find(R.id.fragment_container, root);
                    if (fragmentContainer == null) break views;
                    missingId = R.id.tvClose;
                    AppCompatTextView tvClose = (AppCompatTextView) AdDialogBuilder.find(R.id.tvClose, root);
                    if (tvClose == null) break views;
                    return new DialogBinding(rootLayout, dialogOutside, fragmentContainer, tvClose);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Fragment-hosted pro plan preview. The root is later cast to MotionLayout, not
            // ConstraintLayout.
            case 12: {
                View root = FragmentViews.requireRoot((Fragment) p1, "", "");
                int missingId;
                views: {
                    missingId = R.id.bannerBg;
                    View bannerBg = AdDialogBuilder.find(R.id.bannerBg, root);
                    if (bannerBg == null) break views;
                    missingId = R.id.barview_cardio;
                    LevelBarView levelBarView = (LevelBarView) AdDialogBuilder.find(R.id.barview_cardio, root);
                    if (levelBarView == null) break views;
                    missingId = R.id.barview_strength;
                    LevelBarView levelBarView2 = (LevelBarView) AdDialogBuilder.find(R.id.barview_strength, root);
                    if (levelBarView2 == null) break views;
                    missingId = R.id.flow_program;
                    // flow_program is a ConstraintLayout Flow helper, while flow_special is a
                    // FlowLayout from a separate flow layout library. Each cast has to match its
                    // own id.
                    Flow flow = (Flow) AdDialogBuilder.find(R.id.flow_program, root);
                    if (flow == null) break views;
                    missingId = R.id.flow_special;
                    FlowLayout flowLayout = (FlowLayout) AdDialogBuilder.find(R.id.flow_special, root);
                    if (flowLayout == null) break views;
                    missingId = R.id.headerDivider;
                    if ((Space) AdDialogBuilder.find(R.id.headerDivider, root) == null) break views;
                    missingId = R.id.ivBanner;
                    // The ivBanner id is cast to RoundImageView here, while case 9 fetches the
                    // same id as a plain ImageView. The type expected depends on which layout each
                    // case binds.
                    RoundImageView roundImageView = (RoundImageView) AdDialogBuilder.find(R.id.ivBanner, root);
                    if (roundImageView == null) break views;
                    missingId = R.id.iv_coach;
                    if ((ImageView) AdDialogBuilder.find(R.id.iv_coach, root) == null) break views;
                    missingId = R.id.ivFocus;
                    RoundImageView roundImageView2 = (RoundImageView) AdDialogBuilder.find(R.id.ivFocus, root);
                    if (roundImageView2 == null) break views;
                    missingId = R.id.layer_ready;
                    Layer layer = (Layer) AdDialogBuilder.find(R.id.layer_ready, root);
                    if (layer == null) break views;
                    missingId = R.id.line_center;
                    if ((Guideline) AdDialogBuilder.find(R.id.line_center, root) == null) break views;
                    missingId = R.id.line_left;
                    // line_left and line_right are kept for the binding, while line_center is only
                    // checked for presence.
                    Guideline guideline = (Guideline) AdDialogBuilder.find(R.id.line_left, root);
                    if (guideline == null) break views;
                    missingId = R.id.line_right;
                    Guideline guideline2 = (Guideline) AdDialogBuilder.find(R.id.line_right, root);
                    if (guideline2 == null) break views;
                    missingId = R.id.ly_expect;
                    LinearLayout lyExpect = (LinearLayout) AdDialogBuilder.find(R.id.ly_expect, root);
                    if (lyExpect == null) break views;
                    // This cast to MotionLayout runs after ly_expect is found and before
                    // scroll_content is looked up. A root of another type throws
                    // ClassCastException at this point.
                    MotionLayout motionLayout = (MotionLayout) root;
                    missingId = R.id.scroll_content;
                    ConstraintLayout scrollContent = (ConstraintLayout) AdDialogBuilder.find(R.id.scroll_content, root);
                    if (scrollContent == null) break views;
                    missingId = R.id.scrollView;
                    // scrollView must exist as a NestedScrollView, but only scroll_content, its
                    // content layout, is stored.
                    if ((NestedScrollView) AdDialogBuilder.find(R.id.scrollView, root) == null) break views;
                    missingId = R.id.tvCardio;
                    if ((TextView) AdDialogBuilder.find(R.id.tvCardio, root) == null) break views;
                    missingId = R.id.tvDayCount;
                    TextView tvDayCount = (TextView) AdDialogBuilder.find(R.id.tvDayCount, root);
                    if (tvDayCount == null) break views;
                    missingId = R.id.tvDayCountDes;
                    if ((TextView) AdDialogBuilder.find(R.id.tvDayCountDes, root) == null) break views;
                    missingId = R.id.tv_expect;
                    if ((TextView) AdDialogBuilder.find(R.id.tv_expect, root) == null) break views;
                    missingId = R.id.tvFocusDes;
                    if ((AppCompatTextView) AdDialogBuilder.find(R.id.tvFocusDes, root) == null) break views;
                    missingId = R.id.tv_long_des;
                    TextView tvLongDes = (TextView) AdDialogBuilder.find(R.id.tv_long_des, root);
                    if (tvLongDes == null) break views;
                    missingId = R.id.tvMinutes;
                    TextView tvMinutes = (TextView) AdDialogBuilder.find(R.id.tvMinutes, root);
                    if (tvMinutes == null) break views;
                    missingId = R.id.tvMinutesDes;
                    if ((TextView) AdDialogBuilder.find(R.id.tvMinutesDes, root) == null) break views;
                    missingId = R.id.tv_personalized;
                    if ((TextView) AdDialogBuilder.find(R.id.tv_personalized, root) == null) break views;
                    missingId = R.id.tv_ready_info;
                    if ((TextView) AdDialogBuilder.find(R.id.tv_ready_info, root) == null) break views;
                    missingId = R.id.tv_ready_title;
                    TextView tvReadyTitle = (TextView) AdDialogBuilder.find(R.id.tv_ready_title, root);
                    if (tvReadyTitle == null) break views;
                    missingId = R.id.tvStrength;
                    TextView tvStrength = (TextView) AdDialogBuilder.find(R.id.tvStrength, root);
                    if (tvStrength == null) break views;
                    missingId = R.id.tvTitle;
                    TextView tvTitle = (TextView) AdDialogBuilder.find(R.id.tvTitle, root);
                    if (tvTitle == null) break views;
                    missingId = R.id.view_banner_shadow;
                    View viewBannerShadow = AdDialogBuilder.find(R.id.view_banner_shadow, root);
                    if (viewBannerShadow == null) break views;
                    // Twenty views go in, in lookup order, with the MotionLayout root in the
                    // twelfth slot. The text views checked only for presence, such as tvCardio and
                    // tv_expect, are left out.
                    return new ProPlanPreviewBinding(bannerBg, levelBarView, levelBarView2, flow, flowLayout,
                            roundImageView, roundImageView2, layer, guideline, guideline2, lyExpect, motionLayout,
                            scrollContent, tvDayCount, tvLongDes, tvMinutes, tvReadyTitle, tvStrength, tvTitle,
                            viewBannerShadow);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Fragment-hosted list with an included empty-state layout. The root type is asserted
            // only after both lookups succeed.
            case 13: {
                View root = FragmentViews.requireRoot((Fragment) p1, "", "");
                int missingId;
                views: {
                    missingId = R.id.emptyView;
                    View emptyViewView = AdDialogBuilder.find(R.id.emptyView, root);
                    if (emptyViewView == null) break views;
                    // PermissionGuideBinding.bind runs on the included emptyView before
                    // recyclerView is checked. It is therefore called even when the later lookup
                    // fails and this case returns null.
                    PermissionGuideBinding emptyBinding = PermissionGuideBinding.bind(emptyViewView);
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) AdDialogBuilder.find(R.id.recyclerView, root);
                    if (recyclerView == null) break views;
                    // This cast only checks the root's type: EmptyRecyclerBinding receives just
                    // the nested binding and the recycler.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    return new EmptyRecyclerBinding(emptyBinding, recyclerView);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // The root comes straight from Fragment.requireView. That call throws
            // IllegalStateException when the fragment has no view yet, so this case must run only
            // after the fragment's view exists.
            case 14: {
                Fragment host = (Fragment) p1;
                View root = host.requireView();
                int missingId;
                views: {
                    missingId = R.id.ad_layout;
                    if ((LinearLayout) AdDialogBuilder.find(R.id.ad_layout, root) == null) break views;
                    missingId = R.id.btn_add;
                    FloatingActionButton floatingActionButton = (FloatingActionButton) AdDialogBuilder.find(R.id.btn_add, root);
                    if (floatingActionButton == null) break views;
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) AdDialogBuilder.find(R.id.recyclerView, root);
                    if (recyclerView == null) break views;
                    // The RelativeLayout cast happens after all three lookups. ad_layout is
                    // required but not stored; only the floating button and the recycler reach the
                    // binding.
                    RelativeLayout relativeLayout = (RelativeLayout) root;
                    return new AddButtonRecyclerBinding(floatingActionButton, recyclerView);
                }
                // The message here uses the literal prefix shown rather than
                // UnexpectedNull.suffix. The name still comes from the root's Resources for the
                // recorded missingId.
                ErrorReporter2.report("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
            }
            // The root comes from AdErrorFactory.createView rather than Bits.rootView. The
            // missing-view tail still resolves names through that root.
            case 15: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = AdErrorFactory.createView(context);
                int missingId;
                views: {
                    missingId = R.id.alertCard;
                    CardView alertCard = (CardView) AdDialogBuilder.find(R.id.alertCard, root);
                    if (alertCard == null) break views;
                    // The reminderPicker id is cast to ReminderPicker here and to
                    // FirstReminderPicker in case 19. The same id is expected to be a different
                    // class in each layout.
                    missingId = R.id.reminderPicker;
                    ReminderPicker reminderPicker = (ReminderPicker) AdDialogBuilder.find(R.id.reminderPicker, root);
                    if (reminderPicker == null) break views;
                    missingId = R.id.reminderSwitch;
                    SwitchCompat switchCompat = (SwitchCompat) AdDialogBuilder.find(R.id.reminderSwitch, root);
                    if (switchCompat == null) break views;
                    missingId = R.id.repeatTitleTv;
                    if ((TextView) AdDialogBuilder.find(R.id.repeatTitleTv, root) == null) break views;
                    missingId = R.id.titleLayout;
                    LinearLayout titleLayout = (LinearLayout) AdDialogBuilder.find(R.id.titleLayout, root);
                    if (titleLayout == null) break views;
                    missingId = R.id.weekDaySelectCard;
                    CardView weekDaySelectCard = (CardView) AdDialogBuilder.find(R.id.weekDaySelectCard, root);
                    if (weekDaySelectCard == null) break views;
                    missingId = R.id.weekDaySelectLayout;
                    WeekDaySelectLayout weekDaySelectLayout = (WeekDaySelectLayout) AdDialogBuilder.find(R.id.weekDaySelectLayout, root);
                    if (weekDaySelectLayout == null) break views;
                    // The root must be a RelativeLayout. It is cast only after all seven required
                    // lookups, so a wrong root type surfaces last.
                    RelativeLayout relativeLayout = (RelativeLayout) root;
                    return new ReminderBinding(relativeLayout, alertCard, reminderPicker, switchCompat, titleLayout,
                            weekDaySelectCard, weekDaySelectLayout);
                }
                // Same literal-prefix report as case 14. The reported id is the first of the seven
                // required views that find returned null for.
                ErrorReporter2.report("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
            }
            // Activity-hosted exercise replacement screen. Twelve views are kept, and the root is
            // cast to FrameLayout only at the end.
            case 16: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                int missingId;
                views: {
                    missingId = R.id.allExerciseList;
                    RecyclerView allExerciseList = (RecyclerView) AdDialogBuilder.find(R.id.allExerciseList, root);
                    if (allExerciseList == null) break views;
                    missingId = R.id.bottom_sheet;
                    DJRoundConstraintLayout bottomSheet = (DJRoundConstraintLayout) AdDialogBuilder.find(R.id.bottom_sheet, root);
                    if (bottomSheet == null) break views;
                    missingId = R.id.current_exercise_name;
                    TextView currentExerciseName = (TextView) AdDialogBuilder.find(R.id.current_exercise_name, root);
                    if (currentExerciseName == null) break views;
                    missingId = R.id.current_exercise_preview;
                    ActionPlayView currentExercisePreview = (ActionPlayView) AdDialogBuilder.find(R.id.current_exercise_preview, root);
                    if (currentExercisePreview == null) break views;
                    missingId = R.id.empty_view;
                    ConstraintLayout emptyView = (ConstraintLayout) AdDialogBuilder.find(R.id.empty_view, root);
                    if (emptyView == null) break views;
                    missingId = R.id.empty_view_feedback;
                    TextView emptyViewFeedback = (TextView) AdDialogBuilder.find(R.id.empty_view_feedback, root);
                    if (emptyViewFeedback == null) break views;
                    missingId = R.id.empty_view_image;
                    if ((ImageView) AdDialogBuilder.find(R.id.empty_view_image, root) == null) break views;
                    missingId = R.id.empty_view_text;
                    if ((TextView) AdDialogBuilder.find(R.id.empty_view_text, root) == null) break views;
                    missingId = R.id.exercise_preview_container;
                    // exercise_preview_container must be a DJRoundClipConstraintLayout but is only
                    // checked for presence.
                    if ((DJRoundClipConstraintLayout) AdDialogBuilder.find(R.id.exercise_preview_container, root) == null) break views;
                    missingId = R.id.exercise_search_view;
                    SearchView exerciseSearchView = (SearchView) AdDialogBuilder.find(R.id.exercise_search_view, root);
                    if (exerciseSearchView == null) break views;
                    missingId = R.id.ivActionImage;
                    DJRoundImageView ivActionImage = (DJRoundImageView) AdDialogBuilder.find(R.id.ivActionImage, root);
                    if (ivActionImage == null) break views;
                    missingId = R.id.iv_close;
                    ImageView ivClose = (ImageView) AdDialogBuilder.find(R.id.iv_close, root);
                    if (ivClose == null) break views;
                    missingId = R.id.loading_view;
                    // loading_view is a LottieAnimationView. A different view class under that id
                    // fails the cast rather than the null check.
                    LottieAnimationView loadingView = (LottieAnimationView) AdDialogBuilder.find(R.id.loading_view, root);
                    if (loadingView == null) break views;
                    missingId = R.id.replace_button;
                    DJRoundTextView replaceButton = (DJRoundTextView) AdDialogBuilder.find(R.id.replace_button, root);
                    if (replaceButton == null) break views;
                    missingId = R.id.replace_title;
                    if ((TextView) AdDialogBuilder.find(R.id.replace_title, root) == null) break views;
                    // The FrameLayout cast comes after replace_title, the last required check. A
                    // root of another type throws only once every required view is found.
                    FrameLayout frameLayout = (FrameLayout) root;
                    return new ExerciseReplaceBinding(frameLayout, allExerciseList, bottomSheet, currentExerciseName,
                            currentExercisePreview, emptyView, emptyViewFeedback, exerciseSearchView, ivActionImage,
                            ivClose, loadingView, replaceButton);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Case 17 never reads or casts p1, so any argument, null included, gives
            // Boolean.FALSE.
            case 17:
                return Boolean.FALSE;
            // Activity-hosted search screen with an included header. The header's children are
            // found under the header view, not the root.
            case 18: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                int missingId;
                views: {
                    missingId = R.id.groupRv;
                    RecyclerView groupRv = (RecyclerView) AdDialogBuilder.find(R.id.groupRv, root);
                    if (groupRv == null) break views;
                    missingId = R.id.noSearchResultLayout;
                    ConstraintLayout noSearchResultLayout = (ConstraintLayout) AdDialogBuilder.find(R.id.noSearchResultLayout, root);
                    if (noSearchResultLayout == null) break views;
                    missingId = R.id.noSearchResultTv;
                    if ((TextImageView) AdDialogBuilder.find(R.id.noSearchResultTv, root) == null) break views;
                    missingId = R.id.resultRv;
                    RecyclerView resultRv = (RecyclerView) AdDialogBuilder.find(R.id.resultRv, root);
                    if (resultRv == null) break views;
                    missingId = R.id.searchHeader;
                    // searchHeader becomes the parent for the next two lookups. find therefore
                    // searches only inside the header for cancel_tv and searchView.
                    View searchHeader = AdDialogBuilder.find(R.id.searchHeader, root);
                    if (searchHeader == null) break views;
                    // Views inside the included search header are reported against the header itself.
                    TextView cancelTv = (TextView) AdDialogBuilder.find(R.id.cancel_tv, searchHeader);
                    // This path returns directly instead of breaking, because missingId still
                    // holds R.id.searchHeader. A break would report the header, not cancel_tv.
                    if (cancelTv == null) {
                        String resourceName = searchHeader.getResources().getResourceName(R.id.cancel_tv);
                        ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                        return null;
                    }
                    SearchView searchView = (SearchView) AdDialogBuilder.find(R.id.searchView, searchHeader);
                    // Same reasoning as for cancel_tv: a missing searchView is named explicitly,
                    // because the shared tail would report whatever missingId last held.
                    if (searchView == null) {
                        String resourceName = searchHeader.getResources().getResourceName(R.id.searchView);
                        ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                        return null;
                    }
                    // The header is cast to ConstraintLayout before topView is looked up. A header
                    // of another type throws here, even though both of its children were found.
                    ConstraintLayout headerLayout = (ConstraintLayout) searchHeader;
                    // The two header views are grouped into a GroupTitleBinding, which goes into
                    // SearchHeaderBinding's fifth argument slot.
                    GroupTitleBinding headerBinding = new GroupTitleBinding(cancelTv, searchView);
                    missingId = R.id.topView;
                    View topView = AdDialogBuilder.find(R.id.topView, root);
                    if (topView == null) break views;
                    // The root cast comes after topView, the last lookup, so a wrong root type
                    // surfaces only when every required view exists.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    return new SearchHeaderBinding(rootLayout, groupRv, noSearchResultLayout, resultRv, headerBinding,
                            topView);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Activity-hosted first-reminder screen. The layout includes a skip button, a picker
            // and a mask view.
            case 19: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                int missingId;
                views: {
                    missingId = R.id.btn_skip;
                    AppCompatTextView btnSkip = (AppCompatTextView) AdDialogBuilder.find(R.id.btn_skip, root);
                    if (btnSkip == null) break views;
                    missingId = R.id.divider;
                    View divider = AdDialogBuilder.find(R.id.divider, root);
                    if (divider == null) break views;
                    missingId = R.id.ly_content;
                    ConstraintLayout lyContent = (ConstraintLayout) AdDialogBuilder.find(R.id.ly_content, root);
                    if (lyContent == null) break views;
                    missingId = R.id.reminderPicker;
                    // The reminderPicker id is expected to be a FirstReminderPicker here. Another
                    // picker class under the same id throws ClassCastException.
                    FirstReminderPicker firstReminderPicker = (FirstReminderPicker) AdDialogBuilder.find(R.id.reminderPicker, root);
                    if (firstReminderPicker == null) break views;
                    missingId = R.id.tv_btn;
                    AppCompatTextView tvBtn = (AppCompatTextView) AdDialogBuilder.find(R.id.tv_btn, root);
                    if (tvBtn == null) break views;
                    missingId = R.id.tv_title;
                    if ((TextView) AdDialogBuilder.find(R.id.tv_title, root) == null) break views;
                    missingId = R.id.view_mask;
                    View viewMask = AdDialogBuilder.find(R.id.view_mask, root);
                    if (viewMask == null) break views;
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    // Seven arguments, with the root first. tv_title is a required presence check
                    // and does not appear.
                    return new FirstReminderBinding(rootLayout, btnSkip, divider, lyContent, firstReminderPicker, tvBtn,
                            viewMask);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Activity-hosted name entry screen. Five required spaces sit between the input field
            // and the text views.
            case 20: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                int missingId;
                views: {
                    missingId = R.id.et_name;
                    EditText editText = (EditText) AdDialogBuilder.find(R.id.et_name, root);
                    if (editText == null) break views;
                    missingId = R.id.iv_coach;
                    if ((ImageView) AdDialogBuilder.find(R.id.iv_coach, root) == null) break views;
                    missingId = R.id.space_1;
                    if ((Space) AdDialogBuilder.find(R.id.space_1, root) == null) break views;
                    missingId = R.id.space_2;
                    if ((Space) AdDialogBuilder.find(R.id.space_2, root) == null) break views;
                    missingId = R.id.space_3;
                    if ((Space) AdDialogBuilder.find(R.id.space_3, root) == null) break views;
                    missingId = R.id.space_4;
                    if ((Space) AdDialogBuilder.find(R.id.space_4, root) == null) break views;
                    missingId = R.id.space_5;
                    if ((Space) AdDialogBuilder.find(R.id.space_5, root) == null) break views;
                    missingId = R.id.tv_next;
                    TextView tvNext = (TextView) AdDialogBuilder.find(R.id.tv_next, root);
                    if (tvNext == null) break views;
                    missingId = R.id.tv_sub_title;
                    if ((TextView) AdDialogBuilder.find(R.id.tv_sub_title, root) == null) break views;
                    missingId = R.id.tv_title;
                    if ((TextView) AdDialogBuilder.find(R.id.tv_title, root) == null) break views;
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    // SubTitleBinding keeps only the root, et_name and tv_next. The coach image,
                    // the spaces and both title views are validated but dropped.
                    return new SubTitleBinding(rootLayout, editText, tvNext);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Cases 21 and 22 never return. They throw whatever Throwable Bits.unsupported builds
            // from the argument, so invoking such an instance always ends in an exception.
            case 21:
                throw Bits.unsupported(p1);
            case 22:
                throw Bits.unsupported(p1);
            // viewType 23 is handled out of line in createSoundSettingsHolder, which follows the
            // same lookup-and-report protocol.
            case 23:
                return createSoundSettingsHolder(p1);
            // Activity-hosted logo screen. The cast sits between the progress bar lookup and the
            // image lookups.
            case 24: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                int missingId;
                views: {
                    missingId = R.id.ad_load_progress;
                    ProgressBar adLoadProgress = (ProgressBar) AdDialogBuilder.find(R.id.ad_load_progress, root);
                    if (adLoadProgress == null) break views;
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    missingId = R.id.ivBottom;
                    ImageView ivBottom = (ImageView) AdDialogBuilder.find(R.id.ivBottom, root);
                    if (ivBottom == null) break views;
                    missingId = R.id.ivLogo;
                    ImageView ivLogo = (ImageView) AdDialogBuilder.find(R.id.ivLogo, root);
                    if (ivLogo == null) break views;
                    // rootLayout fills both the first and third argument slots of LogoBinding.
                    return new LogoBinding(rootLayout, adLoadProgress, rootLayout, ivBottom, ivLogo);
                }
                String resourceName = root.getResources().getResourceName(missingId);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // One required view, so the failure path names R.id.recyclerView directly. The root is
            // cast only after the recycler is found, so its type is never checked when the
            // recycler is missing.
            case 25: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                RecyclerView recyclerView = (RecyclerView) AdDialogBuilder.find(R.id.recyclerView, root);
                if (recyclerView != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    return new RecyclerViewBinding(rootLayout, recyclerView);
                }
                String resourceName = root.getResources().getResourceName(R.id.recyclerView);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Fragment-hosted version of the single-recycler case. The root is cast only inside
            // the success branch, and RecyclerBinding stores just the recycler.
            case 26: {
                View root = FragmentViews.requireRoot((Fragment) p1, "", "");
                RecyclerView recyclerView = (RecyclerView) AdDialogBuilder.find(R.id.recyclerView, root);
                if (recyclerView != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    return new RecyclerBinding(recyclerView);
                }
                String resourceName = root.getResources().getResourceName(R.id.recyclerView);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
            // Returns Kotlin's Unit without reading p1. This is the case that instances from the
            // marker constructor always take.
            case 27: {
                return Unit.INSTANCE;
            }
            // Case 28 does no lookups and no null check of its own. Whatever ReadyStateMapper.bind
            // returns for the created view, null or a binding, is passed straight back.
            case 28:
                return ReadyStateMapper.bind(AdErrorFactory.createView((ComponentActivity) p1));
            // Any viewType outside 0 to 28 lands here. It binds the same mContainerView as case 0
            // but returns a ContainerBinding instead of a SettingsContainerBinding.
            default: {
                ComponentActivity context = (ComponentActivity) p1;
                View root = Bits.rootView("", "", context, context);
                RelativeLayout relativeLayout = (RelativeLayout) root;
                ContainerView containerView = (ContainerView) AdDialogBuilder.find(R.id.mContainerView, root);
                if (containerView != null) {
                    return new ContainerBinding(relativeLayout, containerView);
                }
                // The failure report names mContainerView directly, since it is the only view this
                // branch requires.
                String resourceName = root.getResources().getResourceName(R.id.mContainerView);
                ErrorReporter2.report(UnexpectedNull.suffix("", "").concat(resourceName));
                return null;
            }
        }
    }
}
