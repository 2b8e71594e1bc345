/*
 * One Function1 serves several click targets of ExerciseResultFeelActivity, and the constructor's
 * index fixes which behaviour an instance has. Index 0 and the default branch leave the screen.
 * Indexes 1 to 3 each toggle one fixed FeelOption against the view model's current state, and
 * mirror the choice into FeelStore as a map from the state's id to the option's ordinal. The
 * confirm branch reads the option back from the view model and branches on its ordinal, then
 * deletes the stored entry for that id and finishes the activity. Each branch returns Unit, except
 * the unknown-ordinal path, which returns null.
 */
package unnamed;

import android.widget.ImageView;

import evbevex.workoutplanner.weightloss.feature.disrecommend.CourseRecommendActivity;
import evbevex.workoutplanner.weightloss.feature.disrecommend.ExerciseResultFeelActivity;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundTextView;

import java.util.LinkedHashMap;
import kotlin.Unit;

// Click handlers of the feel screen: close, toggle one of three options, or confirm the chosen one.
public final class FeelSelectHandler implements ResultFunction, kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: values 0 to 3 have their own cases, and any other value falls
     * to the confirm branch.
     */
    public final int index;
    public final ExerciseResultFeelActivity activity;

    public FeelSelectHandler(ExerciseResultFeelActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        // option and result stay null unless a toggle picks a new option, so a null result means
        // the stored entry is being cleared.
        FeelOption option = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        ExerciseResultFeelActivity activity = this.activity;
        switch (index) {
            case 0: {
                // The cast fixes the click target type per branch, so a wrong view type throws
                // ClassCastException; the getClass call below throws NullPointerException on a
                // null view.
                ImageView view = (ImageView) object;
                ExerciseCompanion companion = ExerciseResultFeelActivity.Companion;
                view.getClass();
                AnalyticsHolder holder = EventTracker.holder;
                EventTracker.track(StringUtils.resolve("", ""), StringUtils.resolve("", ""));
                activity.navigateToMain();
                return unit;
            }
            case 1: {
                DJRoundConstraintLayout layout = (DJRoundConstraintLayout) object;
                ExerciseCompanion companion = ExerciseResultFeelActivity.Companion;
                layout.getClass();
                AnalyticsHolder holder = EventTracker.holder;
                EventTracker.track(StringUtils.resolve("", ""), StringUtils.resolve("", ""));
                FeelViewModel viewModel = activity.getViewModel();
                FeelOption picked = FeelOption.RECOMMEND_FIRST;
                StringUtils.resolve("", "");
                picked.getClass();
                // Compares against the snapshot currently held in the state flow, not against
                // anything cached in this handler.
                FeelUiState state = (FeelUiState) viewModel.state.flow.getValue();
                // Picking the current option again clears it.
                if (state.option != picked) {
                    option = picked;
                    result = option;
                }
                FeelStore store = FeelStore.INSTANCE;
                long id = state.id;
                // The stored map is read, changed and written back whole, keyed by the state's id
                // boxed to Long. Example: with no entry and state.option null, picking this option
                // puts id -> picked.ordinal(). A later click, once the state holds picked, leaves
                // result null and removes the entry.
                LinkedHashMap map = store.readFeels();
                if (result != null) {
                    map.put(id, option.ordinal());
                } else {
                    map.remove(Long.valueOf(id));
                }
                store.saveFeels(map);
                // Pushes the new option, or null when it was cleared, to the view model; the store
                // has already been written by this point.
                viewModel.update(new ActionDispatcher(result, 14));
                return unit;
            }
            case 2: {
                DJRoundConstraintLayout layout = (DJRoundConstraintLayout) object;
                ExerciseCompanion companion = ExerciseResultFeelActivity.Companion;
                layout.getClass();
                AnalyticsHolder holder = EventTracker.holder;
                EventTracker.track(StringUtils.resolve("", ""), StringUtils.resolve("", ""));
                FeelViewModel viewModel = activity.getViewModel();
                FeelOption picked = FeelOption.RECOMMEND_SECOND;
                StringUtils.resolve("", "");
                picked.getClass();
                FeelUiState state = (FeelUiState) viewModel.state.flow.getValue();
                // Same toggle as the branch above, for RECOMMEND_SECOND.
                if (state.option != picked) {
                    option = picked;
                    result = option;
                }
                FeelStore store = FeelStore.INSTANCE;
                long id = state.id;
                LinkedHashMap map = store.readFeels();
                if (result != null) {
                    map.put(id, option.ordinal());
                } else {
                    map.remove(Long.valueOf(id));
                }
                store.saveFeels(map);
                viewModel.update(new ActionDispatcher(result, 14));
                return unit;
            }
            case 3: {
                DJRoundConstraintLayout layout = (DJRoundConstraintLayout) object;
                ExerciseCompanion companion = ExerciseResultFeelActivity.Companion;
                layout.getClass();
                AnalyticsHolder holder = EventTracker.holder;
                EventTracker.track(StringUtils.resolve("", ""), StringUtils.resolve("", ""));
                FeelViewModel viewModel = activity.getViewModel();
                FeelOption picked = FeelOption.GO_MAIN;
                StringUtils.resolve("", "");
                picked.getClass();
                FeelUiState state = (FeelUiState) viewModel.state.flow.getValue();
                // Same toggle again, for GO_MAIN.
                if (state.option != picked) {
                    option = picked;
                    result = option;
                }
                FeelStore store = FeelStore.INSTANCE;
                long id = state.id;
                LinkedHashMap map = store.readFeels();
                if (result != null) {
                    map.put(id, option.ordinal());
                } else {
                    map.remove(Long.valueOf(id));
                }
                store.saveFeels(map);
                viewModel.update(new ActionDispatcher(result, 14));
                return unit;
            }
            default: {
                DJRoundTextView view = (DJRoundTextView) object;
                ExerciseCompanion companion = ExerciseResultFeelActivity.Companion;
                view.getClass();
                // Confirming with nothing selected only returns Unit: no event is tracked, nothing
                // is cleared, and the activity stays open.
                FeelOption picked = ((FeelUiState) activity.getViewModel().state.flow.getValue()).option;
                if (picked != null) {
                    // The id comes from a fresh state snapshot. It is passed on to the course
                    // recommendation and is also the key cleared from the store below.
                    long id = ((FeelUiState) activity.getViewModel().state.flow.getValue()).id;
                    AnalyticsHolder holder = EventTracker.holder;
                    EventTracker.track(StringUtils.resolve("", ""), StringUtils.resolve("", ""));
                    int iOrdinal = picked.ordinal();
                    // Ordinals 0 and 1 open the course recommendation with 1 or 2 as its last
                    // argument. Ordinal 2 sets ActionSettings.returnToMain before going to the
                    // main screen.
                    if (iOrdinal == 0) {
                        EventTracker.track(StringUtils.resolve("", ""), StringUtils.resolve("", ""));
                        CourseRecommendActivity.Companion.getClass();
                        IapManager.startCourseRecommend(activity, id, 1);
                    } else if (iOrdinal == 1) {
                        EventTracker.track(StringUtils.resolve("", ""), StringUtils.resolve("", ""));
                        CourseRecommendActivity.Companion.getClass();
                        IapManager.startCourseRecommend(activity, id, 2);
                    } else if (iOrdinal == 2) {
                        EventTracker.track(StringUtils.resolve("", ""), StringUtils.resolve("", ""));
                        ActionSettings.returnToMain = true;
                        activity.navigateToMain();
                    } else {
                        // An ordinal past 2 returns null at once, so the stored entry is kept and
                        // the activity is not finished.
                        ActionMetaState.unexpectedBranch();
                        return result;
                    }
                    // After any of the three known choices, the saved feel for this id is removed
                    // and the activity finishes, both after the navigation call.
                    FeelStore store = FeelStore.INSTANCE;
                    Long key = id;
                    LinkedHashMap map = store.readFeels();
                    map.remove(key);
                    store.saveFeels(map);
                    activity.finish();
                }
                result = unit;
                return result;
            }
        }
    }
}
