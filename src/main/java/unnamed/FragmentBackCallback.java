/*
 * Handles the system back press for many screens through one OnBackPressedCallback. The kind
 * chosen at construction picks a branch of handleOnBackPressed, and target is the object that
 * branch casts and drives. Each branch either runs a step specific to its screen, such as paging
 * back, hiding a view, showing a dialog or opening another screen, or it hands the press on. To
 * hand it on, the branch disables this callback and calls the activity's dispatcher again.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaldadex.adjustdifficult.ui.AdjustDiffFeedBackActivity;
import com.zaldadex.adjustdifficult.ui.AdjustDiffFinishActivity;
import com.zaldadex.adjustdifficult.ui.AdjustDiffPreviewActivity;
import com.zaldadex.music_lib.ui.MusicSettingActivity;

import evbevex.workoutplanner.weightloss.feature.ad.AdVideoUnlockActivity;
import evbevex.workoutplanner.weightloss.feature.adjustlevel.FineAdjustPreviewActivity;
import evbevex.workoutplanner.weightloss.feature.adjustlevel.LevelAdjustPreviewActivity;
import evbevex.workoutplanner.weightloss.feature.daily.MyDailySettingActivity;
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity;
import evbevex.workoutplanner.weightloss.feature.disrecommend.CourseRecommendActivity;
import evbevex.workoutplanner.weightloss.feature.disrecommend.ExerciseResultFeelActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.AdjustSuggestWorkoutActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseResultActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.ExitRetentionActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.SetFirstReminderActivity;
import evbevex.workoutplanner.weightloss.feature.editplan.EditWorkoutActivity;
import evbevex.workoutplanner.weightloss.feature.guide.GuideIapActivity;
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuidePlanActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.FreePlanPreviewActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;

import java.util.List;
import java.util.Objects;

import org.jetbrains.anko.internals.AnkoInternals;
import androidx.activity.OnBackPressedCallback;
import kotlin.Pair;

/**
 * One instance serves one owner. The kind given by that owner must match target's runtime type, or
 * the cast in the chosen branch throws ClassCastException.
 */
public final class FragmentBackCallback extends OnBackPressedCallback {
    /**
     * Selects the branch. Any value without its own case falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public FragmentBackCallback(Object target, int kind) {
        // Passing true enables the callback at once, so it intercepts back presses as soon as it
        // is registered.
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        final int kind = this.kind;
        final Object target = this.target;
        // Branches that hand the press on call setEnabled(false) before calling the dispatcher
        // again. Without that, the dispatcher would pick this same callback and recurse. The
        // callback then stays disabled.
        switch (kind) {
            case 0: {
                final AdVideoUnlockActivity activity = (AdVideoUnlockActivity) target;
                final AppHelper2 preset = AdVideoUnlockActivity.ANIMATION_PRESET;
                activity.dismiss();
            } return;

            case 1: {
                final AdjustDiffFeedBackActivity activity = (AdjustDiffFeedBackActivity) target;

                // Back rebuilds the list and restores the title, progress and overlay views only
                // when the state is neither 1 nor 4 and currentStep still equals previousStep. In
                // every other case the screen ends through finishScreen(false).
                if (activity.getState() != 1 && activity.getState() != 4 && activity.currentStep == activity.previousStep) {
                    AdjustDiffHelper.logAdjustShow(activity.getLevel(), activity);
                    final List<AdjustItem> items = activity.items;
                    items.clear();
                    // The list is cleared and refilled in place rather than replaced, and then the
                    // adapter is told that the whole data set changed.
                    items.addAll(activity.createItems());
                    activity.getAdapter().notifyDataSetChanged();
                    // After this assignment, the step check above passes again only if nextStep
                    // equals previousStep.
                    activity.currentStep = activity.nextStep;
                    // When resultState is not -100, the title fades back in and is re-enabled, the
                    // state is refreshed, and the list scrolls to the first selected item if there
                    // is one.
                    if (activity.getResultState() != -100) {
                        activity.getBinding().titleView.animate().alpha(1.0F).setDuration(300L).start();
                        activity.getBinding().titleView.setEnabled(true);
                        activity.refreshState();
                        AdjustItem selectedItem = null;
                        for (final AdjustItem item : items) {
                            if (item.selected) {
                                selectedItem = item;
                                break;
                            }
                        }
                        if (selectedItem != null) {
                            final int idx = items.indexOf(selectedItem);
                            activity.getBinding().listView.scrollToPosition(idx);
                        }
                    }
                    // The progress view is set transparent before it is made visible, so it fades
                    // in over 300 ms while the overlay fades out alongside it under a
                    // FadeOutListener of kind 1.
                    activity.getBinding().progressView.setAlpha(0.0F);
                    activity.getBinding().progressView.setVisibility(View.VISIBLE);
                    activity.getBinding().progressView.animate().alpha(1.0F).setDuration(300L).start();
                    activity.getBinding().overlayView.animate().alpha(0.0F).setDuration(300L).setListener(new FadeOutListener(activity, 1)).start();
                    activity.getBinding().titleView.setText(activity.getString(2131952793));
                    final TextView textView = activity.getBinding().subtitleView;
                    final String string = activity.getString(2131952176);
                    AdSessionState.setText(textView, string);
                    final TextView descriptionView = activity.getBinding().descriptionView;
                    final String description = activity.getString(2131952213);
                    AdSessionState.setText(descriptionView, description);
                } else {
                    activity.finishScreen(false);
                }

                // busy is reset on both paths of this branch.
                activity.busy = false;
            } return;

            case 2: {
                final AdjustDiffFinishActivity activity = (AdjustDiffFinishActivity) target;
                // The value of resultLazy picks the exit route. Values 1 and 4 open the workout
                // instruction screen and 3 opens the exercise result screen, each only when
                // CoroutineBuilders.instance is non-null. Every value, including unknown ones,
                // then finishes this screen.
                switch (((Number) activity.resultLazy.getValue()).intValue()) {
                    case 1:
                        if (CoroutineBuilders.instance != null) {
                            HolderBase.startWorkoutInstruction(activity, activity.getWorkoutId(), activity.getLevel());
                        }
                        activity.finish();
                        break;
                    case 3:
                        if (CoroutineBuilders.instance != null) {
                            final long workoutId = activity.getWorkoutId();
                            activity.getLevel();
                            HolderBase.startExerciseResult(activity, false);
                        }

                        activity.finish();
                        break;
                    case 4:
                        if (CoroutineBuilders.instance != null) {
                            HolderBase.startWorkoutInstruction(activity, activity.getWorkoutId(), activity.getLevel());
                        }

                        activity.finish();
                        break;
                    default:
                        activity.finish();
                        break;
                }
            } return;

            case 3: {
                final AdjustDiffPreviewActivity activity = (AdjustDiffPreviewActivity) target;
                // Uses the same routing as kind 2, except that an unmatched value hands the press
                // to default handling instead of calling finish.
                switch (((Number) activity.resultLazy.getValue()).intValue()) {
                    case 1:
                    case 4:
                        if (CoroutineBuilders.instance != null) {
                            HolderBase.startWorkoutInstruction(activity, activity.getWorkoutId(), activity.getLevel());
                        }

                        activity.finish();
                        break;
                    case 3:
                        if (CoroutineBuilders.instance != null) {
                            final long workoutId = activity.getWorkoutId();
                            activity.getLevel();
                            HolderBase.startExerciseResult(activity, false);
                        }

                        activity.finish();
                        break;
                    default:
                        super.setEnabled(false);
                        activity.getOnBackPressedDispatcher().onBackPressed();
                        break;
                }
            } return;

            case 5: {
                final AdjustSuggestWorkoutActivity activity = (AdjustSuggestWorkoutActivity) target;
                activity.goToMainAndFinish(false);
            } return;

            case 7: {
                final NewUserGuideActivity2 activity = (NewUserGuideActivity2) target;
                // Pages step back one at a time, so on page 2 back shows page 1. Only on page 0 or
                // below does the press go to default handling.
                final int page = activity.currentPage;
                if (page <= 0) {
                    super.setEnabled(false);
                    activity.getOnBackPressedDispatcher().onBackPressed();
                } else {
                    final int previousPage = activity.currentPage - 1;
                    activity.currentPage = previousPage;
                    activity.getBinding().viewPager.setCurrentItem(activity.currentPage);
                }
            } return;

            case 9: {
                final AnalyticsHolder holder = AnalyticsLogger.holder;
                final String event = StringUtils.join("", "");
                final CourseRecommendActivity activity = (CourseRecommendActivity) target;
                final IapManager companion = CourseRecommendActivity.Companion;
                AnalyticsLogger.log(event, BuilderHelper.build(activity.getPageSource()).append(StringUtils.join("", "")).toString());
                activity.navigateToMain();
            } return;

            case 10: {
                final DayStreakActivity activity = (DayStreakActivity) target;
                // The current value of the view model's state flow decides: ids 0 and 2 finish,
                // and 1 goes to handleBack. Any other id consumes the press without doing
                // anything.
                switch (((SegmentRecord) activity.getViewModel().stateHolder.stateFlow.getValue()).id) {
                    case 0:
                        activity.finish();
                        break;
                    case 1:
                        activity.handleBack();
                        break;
                    case 2:
                        activity.finish();
                        break;
                    default:
                }
            } return;

            case 11: {
                final EditWorkoutActivity activity = (EditWorkoutActivity) target;
                final IapManager companion = EditWorkoutActivity.Companion;
                // Back shows an exit dialog instead of leaving directly.
                activity.showExitDialog();
            } return;

            case 12: {
                // Taking the absolute value removes the sign of the day difference. For example, a
                // result of -2 from daysBetween gives 2 and opens the streak screen, while 0 keeps
                // the normal result navigation.
                final int days = Math.abs(ToolkitUtils.daysBetween(DayStreakPrefs.INSTANCE.getDayStreakLastShowTime2(), System.currentTimeMillis()));
                final ExerciseResultActivity activity = (ExerciseResultActivity) target;
                if (days >= 1) {
                    final Lock companion = ExerciseResultActivity.companion;
                    final long workoutId = ((ExerciseResultState) activity.getViewModel().stateHolder.stateFlow.getValue()).workoutInfo.getWorkoutId();
                    // Opens the day streak screen with the workout id read from the current result
                    // state, then finishes this screen.
                    LogTag.start(DayStreakActivity.streakSpec, activity, 1, workoutId, 248);
                    activity.finish();
                } else {
                    activity.navigateAfterResult(false);
                }
            } return;

            case 13: {
                final AnalyticsHolder holder = AnalyticsLogger.holder;
                AnalyticsLogger.log(StringUtils.join("", ""), StringUtils.join("", ""));
                final ExerciseResultFeelActivity activity = (ExerciseResultFeelActivity) target;
                // Opens a new ExerciseResultActivity with one boolean extra set to true, then
                // closes this screen.
                Intent intent = new Intent(activity, ExerciseResultActivity.class);
                intent.putExtra(StringUtils.join("", ""), true);
                activity.startActivity(intent);
                activity.finish();
            } return;

            case 14: {
                final AnalyticsHolder holder = AnalyticsLogger.holder;
                AnalyticsLogger.log(StringUtils.join("", ""), StringUtils.join("", ""));
                // Logs the event first, then lets default back handling proceed.
                super.setEnabled(false);
                ((ExitRetentionActivity) target).getOnBackPressedDispatcher().onBackPressed();
            } return;

            case 15: {
                final FineAdjustPreviewActivity activity = (FineAdjustPreviewActivity) target;
                activity.navigateNext(true);
            } return;

            case 17: {
                final FreePlanPreviewActivity activity = (FreePlanPreviewActivity) target;
                activity.exitToHome();
            } return;

            case 18: {
                final GuideIapActivity guideActivity = (GuideIapActivity) target;
                final Activity activity = (Activity) guideActivity;
                // Back moves on to the guide plan screen, started through Anko with no extras, and
                // this screen is finished.
                AnkoInternals.internalStartActivity(activity, NewUserGuidePlanActivity.class, new Pair[0]);
                activity.finish();
            } return;

            case 19: {
                final LevelAdjustPreviewActivity activity = (LevelAdjustPreviewActivity) target;
                ((Activity) activity).finish();
            } return;

            case 20: {
                final MusicSettingActivity activity = (MusicSettingActivity) target;
                activity.animateExit();
            } return;

            case 21: {
                final MyDailySettingActivity activity = (MyDailySettingActivity) target;
                // While the save button is visible, back opens a ConfirmDialog whose listener
                // receives the activity. Otherwise default back handling runs. requireNonNull
                // throws if any dialog string resolves to null.
                if (activity.getBinding().saveButton.getVisibility() == View.VISIBLE) {
                    new ConfirmDialog(activity, "", Objects.requireNonNull(activity.getResources().getString(2131952676)),
                            Objects.requireNonNull(activity.getString(2131952675)),
                            Objects.requireNonNull(activity.getString(2131951657)), new DailySettingExitListener(activity), null).show();
                } else {
                    super.setEnabled(false);
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
            } return;

            case 22: {
                ((ResultFunction) target).invoke(this);
            } return;

            case 23: {
                final SetFirstReminderActivity activity = (SetFirstReminderActivity) target;
                // Only fully opaque content is hidden on back. Any alpha below 1.0, for example
                // 0.5 during a fade, sends the press to default handling.
                if (activity.getBinding().contentLayout.getAlpha() == 1.0F) {
                    activity.hideContent();
                } else {
                    super.setEnabled(false);
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
            } return;

            // Every kind without its own case, such as 4, 6, 8, 16 or any value above 23, reaches
            // this branch and casts target to WorkoutInstructionActivity.
            default: {
                final WorkoutInstructionActivity activity = (WorkoutInstructionActivity) target;
                final ViewVisibilityHolder previewHelper = activity.previewHelper;
                // A visible preview target view is set to GONE and the press is consumed. With no
                // helper, no target view, or a target that is not VISIBLE, default back handling
                // runs.
                if (previewHelper == null || previewHelper.targetView == null || previewHelper.targetView.getVisibility() != View.VISIBLE) {
                    super.setEnabled(false);
                    activity.getOnBackPressedDispatcher().onBackPressed();
                } else {
                    final ViewVisibilityHolder helper2 = activity.previewHelper;
                    if (helper2 != null && helper2.targetView != null) helper2.targetView.setVisibility(View.GONE);
                }
            } return;
        }
    }
}
