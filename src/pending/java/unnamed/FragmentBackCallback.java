package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zaldadex.adjustdifficult.ui.AdjustDiffFeedBackActivity;
import com.zaldadex.adjustdifficult.ui.AdjustDiffFinishActivity;
import com.zaldadex.adjustdifficult.ui.AdjustDiffPreviewActivity;
import com.zaldadex.adjustdifficult.ui.AdjustRecommendActivity;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.reflect.KProperty;

import org.jetbrains.anko.internals.AnkoInternals;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentBackCallback extends BackCallback {
    public final int kind;
    public final Object target;

    public FragmentBackCallback(il2 fragmentManager) {
        super(false);
        kind = 16;
        target = fragmentManager;
    }

    public FragmentBackCallback(Object target, int kind) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleBackCancelled() {
        final int kind = this.kind;
        switch (kind) {
            case 16:
                {
                    final il2 fragmentManager = (il2) this.target;

                    if (il2.S(3)) {
                        Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                    }
                    if (il2.S(3)) {
                        Log.d("FragmentManager", "cancelBackStackTransition for transition " + fragmentManager.h);
                    }
                    final FragmentTransaction transition = fragmentManager.h;
                    if (transition != null) {
                        transition.animating = false;
                        transition.resetState();
                        final FragmentTransaction currentTransition = fragmentManager.h;
                        final TransitionCallback callback = new TransitionCallback(fragmentManager, 8);
                        if (currentTransition.completionCallbacks == null) {
                            currentTransition.completionCallbacks = new ArrayList<>();
                        }
                        currentTransition.completionCallbacks.add(callback);
                        fragmentManager.h.runOps(false, true);
                        fragmentManager.i = true;
                        fragmentManager.G(true);
                        fragmentManager.K();
                        fragmentManager.i = false;
                        fragmentManager.h = null;
                    }
                }
            default:
                break; // do nothing
        }
    }

    @Override
    public final void handleBackPressed() {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final AdVideoUnlockActivity activity = (AdVideoUnlockActivity) target;
                final AppHelper2 preset = AdVideoUnlockActivity.ANIMATION_PRESET;
                activity.dismiss();
            } return;

            case 1: {
                final AdjustDiffFeedBackActivity activity = (AdjustDiffFeedBackActivity) target;
                final AdjustDiffHelper adjustHelper = AdjustDiffFeedBackActivity.helper;

                if (activity.getState() != 1 && activity.getState() != 4 && activity.currentStep == activity.previousStep) {
                    AdjustDiffHelper.logAdjustShow(activity.getLevel(), activity);
                    final List<AdjustItem> items = activity.items;
                    items.clear();
                    items.addAll(activity.createItems());
                    activity.getAdapter().notifyDataSetChanged();
                    activity.currentStep = activity.nextStep;
                    if (activity.selectedLevel != -100) {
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

                activity.busy = false;
            } return;

            case 2: {
                final AdjustDiffFinishActivity activity = (AdjustDiffFinishActivity) target;
                final AdSessionState session = AdjustDiffFinishActivity.session;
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
                        activity.getOnBackPressedDispatcher().c();
                        break;
                }
            } return;

            case 4: {
                final AdjustRecommendActivity activity = (AdjustRecommendActivity) target;
                KProperty[] properties = AdjustRecommendActivity.properties;
                activity.finish();
            } return;

            case 5: {
                final AdjustSuggestWorkoutActivity activity = (AdjustSuggestWorkoutActivity) target;
                final AppHelper2 factory = AdjustSuggestWorkoutActivity.sharedFactory;
                activity.goToMainAndFinish(false);
            } return;

            case 6: ((DarkModeActivity) target).exitScreen(); return;

            case 7: {
                final NewUserGuideActivity2 activity = (NewUserGuideActivity2) target;
                final int page = activity.currentPage;
                if (page <= 0) {
                    super.setEnabled(false);
                    activity.getOnBackPressedDispatcher().c();
                } else {
                    final int previousPage = activity.currentPage - 1;
                    activity.currentPage = previousPage;
                    activity.getBinding().viewPager.setCurrentItem(activity.currentPage);
                }
            } return;

            case 8: {
                ((BackPressHost) target).onBackPressed();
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
                final LogTag streakSpec = DayStreakActivity.streakSpec;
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
                activity.showExitDialog();
            } return;

            case 12: {
                final int days = Math.abs(ToolkitUtils.daysBetween(DayStreakPrefs.INSTANCE.getDayStreakLastShowTime2(), System.currentTimeMillis()));
                final ExerciseResultActivity activity = (ExerciseResultActivity) target;
                if (days >= 1) {
                    final Lock companion = ExerciseResultActivity.companion;
                    final long workoutId = ((ExerciseResultState) activity.getViewModel().stateHolder.stateFlow.getValue()).workoutInfo.getWorkoutId();
                    LogTag.start(DayStreakActivity.streakSpec, activity, 1, workoutId, 248);
                    activity.finish();
                } else {
                    final Lock companion = ExerciseResultActivity.companion;
                    activity.navigateAfterResult(false);
                }
            } return;

            case 13: {
                final AnalyticsHolder holder = AnalyticsLogger.holder;
                AnalyticsLogger.log(StringUtils.join("", ""), StringUtils.join("", ""));
                final Lock companion = ExerciseResultActivity.companion;
                final ExerciseResultFeelActivity activity = (ExerciseResultFeelActivity) target;
                Intent intent = new Intent(activity, ExerciseResultActivity.class);
                intent.putExtra(StringUtils.join("", ""), true);
                activity.startActivity(intent);
                activity.finish();
            } return;

            case 14: {
                final AnalyticsHolder holder = AnalyticsLogger.holder;
                AnalyticsLogger.log(StringUtils.join("", ""), StringUtils.join("", ""));
                super.setEnabled(false);
                ((ExitRetentionActivity) target).getOnBackPressedDispatcher().c();
            } return;

            case 15: {
                final FineAdjustPreviewActivity activity = (FineAdjustPreviewActivity) target;
                final AppMiscHelper viewPool = FineAdjustPreviewActivity.viewPool;
                activity.navigateNext(true);
            } return;

            case 16: {
                final il2 fragmentManager = (il2) this.target;

                if (il2.S(3)) {
                    Log.d("FragmentManager", "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }

                final BackCallback backCallback = fragmentManager.j;
                final ArrayList listeners = fragmentManager.n;
                fragmentManager.i = true;
                fragmentManager.G(true);
                fragmentManager.i = false;
                if (fragmentManager.h != null) {
                    if (!listeners.isEmpty()) {
                        final Set fragments = new LinkedHashSet<>(il2.L(fragmentManager.h));

                        for (Object listener : listeners) {
                            if (listener == null) {
                                final Iterator iterator = fragments.iterator();
                                if (iterator.hasNext()) {
                                    final FragmentHost fragment = (FragmentHost) iterator.next();
                                    throw null;
                                }
                            } else {
                                ThrowHelper.fail();
                                return;
                            }
                        }
                    }

                    for (Object op : fragmentManager.h.ops) {
                        FragmentHost fragment = ((FragmentOp) op).fragment;
                        if (fragment != null) {
                            fragment.backCancelFlag = false;
                        }
                    }

                    for (zh1 controller : (HashSet<zh1>) fragmentManager.f(new ArrayList<FragmentTransaction>(Collections.singletonList(fragmentManager.h)), 0, 1)) {
                        final ArrayList operations = controller.c;
                        if (il2.S(3)) {
                            Log.d("FragmentManager", "SpecialEffectsController: Completing Back ");
                        }
                        controller.k(operations);
                        controller.c(operations);
                    }

                    for (Object op : fragmentManager.h.ops) {
                        FragmentHost fragment = ((FragmentOp) op).fragment;
                        if (fragment != null && fragment.view == null) {
                            fragmentManager.g(fragment).k();
                        }
                    }

                    fragmentManager.h = null;
                    fragmentManager.p0();
                    if (il2.S(3)) {
                        Log.d("FragmentManager", "Op is being set to null");
                        Log.d("FragmentManager", "OnBackPressedCallback enabled=" + backCallback.enabled + " for  FragmentManager " + fragmentManager);
                    }
                } else if (backCallback.enabled) {
                    if (il2.S(3)) {
                        Log.d("FragmentManager", "Calling popBackStackImmediate via onBackPressed callback");
                    }
                    fragmentManager.a0();
                } else {
                    if (il2.S(3)) {
                        Log.d("FragmentManager", "Calling onBackPressed via onBackPressed callback");
                    }
                    fragmentManager.g.c();
                }
            } return;

            case 17: {
                final FreePlanPreviewActivity activity = (FreePlanPreviewActivity) target;
                final KProperty[] properties = FreePlanPreviewActivity.bindingProperties;
                activity.exitToHome();
            } return;

            case 18: {
                final GuideIapActivity guideActivity = (GuideIapActivity) target;
                final KProperty[] properties = GuideIapActivity.bindingProperties;
                final Activity activity = (Activity) guideActivity;
                AnkoInternals.internalStartActivity(activity, NewUserGuidePlanActivity.class, new ActionIdPair[0]);
                activity.finish();
            } return;

            case 19: {
                final LevelAdjustPreviewActivity activity = (LevelAdjustPreviewActivity) target;
                final KProperty[] properties = LevelAdjustPreviewActivity.bindingProperties;
                ((Activity) activity).finish();
            } return;

            case 20: {
                final MusicSettingActivity activity = (MusicSettingActivity) target;
                final AppMiscHelper helper = MusicSettingActivity.companionHelper;
                activity.animateExit();
            } return;

            case 21: {
                final MyDailySettingActivity activity = (MyDailySettingActivity) target;
                final KProperty[] properties = MyDailySettingActivity.properties;
                if (activity.getBinding().saveButton.getVisibility() == 0) {
                    new ConfirmDialog(activity, "", Objects.requireNonNull(activity.getResources().getString(2131952676)),
                            Objects.requireNonNull(activity.getString(2131952675)),
                            Objects.requireNonNull(activity.getString(2131951657)), new DialogCallback(activity, 3), null).show();
                } else {
                    super.setEnabled(false);
                    activity.getOnBackPressedDispatcher().c();
                }
            } return;

            case 22: {
                ((Lock2) target).invoke(this);
            } return;

            case 23: {
                final SetFirstReminderActivity activity = (SetFirstReminderActivity) target;
                final KProperty[] properties = SetFirstReminderActivity.propertyDelegates;
                if (activity.getBinding().contentLayout.getAlpha() == 1.0F) {
                    activity.hideContent();
                } else {
                    super.setEnabled(false);
                    activity.getOnBackPressedDispatcher().c();
                }
            } return;

            default: {
                final WorkoutInstructionActivity activity = (WorkoutInstructionActivity) target;
                final ViewVisibilityHolder previewHelper = activity.previewHelper;
                if (previewHelper == null || previewHelper.targetView == null || previewHelper.targetView.getVisibility() != View.VISIBLE) {
                    super.setEnabled(false);
                    activity.getOnBackPressedDispatcher().c();
                } else {
                    final ViewVisibilityHolder helper2 = activity.previewHelper;
                    if (helper2 != null && helper2.targetView != null) helper2.targetView.setVisibility(View.GONE);
                }
            } return;
        }
    }

    @Override
    public void handleBackProgress(f20 event) {
        switch (this.kind) {
            case 16: {
                il2 fragmentManager = (il2) this.target;
                if (il2.S(2)) {
                    Log.v("FragmentManager", "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }

                if (fragmentManager.h != null) {
                    Iterator controllers = ((HashSet<zh1>) fragmentManager.f(new ArrayList<FragmentTransaction>(Collections.singletonList(fragmentManager.h)), 0, 1)).iterator();

                    while (controllers.hasNext()) {
                        zh1 controller = (zh1) controllers.next();

                        if (il2.S(2)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Processing Progress " + event.c);
                        }

                        final ArrayList operations = controller.c;
                        final ArrayList list = new ArrayList<>();

                        for (Object operation : operations) {
                            ListHelper.addAll(list, ((SpecialEffectsItem) operation).effects);
                        }

                        Iterator effects = CollectionsHelper.toList((Iterable) CollectionsHelper.flatten(list)).iterator();

                        while (effects.hasNext()) {
                            ((EffectListener) effects.next()).onProgress(event, controller.a);
                        }
                    }

                    Iterator listeners = fragmentManager.n.iterator();

                    if (listeners.hasNext()) {
                        throw MessageBuilder.createException(listeners);
                    }
                }
            } return;

            default: super.handleBackProgress(event);
        }
    }

    @Override
    public void handleBackStarted(f20 event) {
        switch (this.kind) {
            case 16: {
                il2 fragmentManager = (il2) this.target;
                if (il2.S(3)) {
                    Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                fragmentManager.D();
                fragmentManager.E(new BackStartCallback(fragmentManager), false);
            } return;
        default:
            super.handleBackStarted(event);
        }
    }

}
