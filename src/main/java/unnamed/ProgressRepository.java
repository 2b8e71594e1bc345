package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.zaldadex.workout.framework.model.FineAdjustmentData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The fine-adjust preview's view model as its save step reads it: besides the screen state it holds the adjustment
 * waiting to be saved ({@code adjustState.flow}, an {@link AdjustUiState}; none without a workout), also in the state,
 * with the preview's rows (the state's diffItems).
 */
public abstract class ProgressRepository extends BaseStateViewModel {
    /** The pending adjustment's flow. */
    public static final class AdjustState {
        public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(new AdjustUiState(null));
    }

    public final AdjustState adjustState = new AdjustState();

    /**
     * The change the preview offers, from its opener's extras (AppMiscHelper.startFineAdjustPreview: the workout, the
     * direction, 1 harder, the level and the day): that day's step at that level, its time and count values above 1 when
     * harder (as the save step and the preview's read of the stored steps take them).
     */
    public ProgressRepository(Application application, SavedStateHandle savedState) {
        super(application, savedState);
        Object workoutId = savedState.get(StringUtils.decode("", ""));
        if (workoutId instanceof Long) {
            boolean harder = intArg(StringUtils.decode("", "")) == 1;
            int level = intArg(StringUtils.decode("", ""));
            FineAdjustmentData chosen = new FineAdjustmentData((Long) workoutId, intArg(StringUtils.decode("", "")), level,
                    harder ? 1.2f : 0.8f, harder ? 2 : 1);
            adjustState.flow.setValue(new AdjustUiState(chosen));
            SegmentRecord record = (SegmentRecord) state.getValue();
            record.adjustmentData = chosen;
            // The rows: each exercise of the workout's day (the step's index), its seconds or count before and after the step's value.
            for (ActionItem item : CollectionsHelper.toActionList(AppHolder.loadWorkout(application, (Long) workoutId, chosen.getAdjustIndex(), level))) {
                boolean timed = "s".equals(item.action.unit);
                float value = timed ? chosen.getExerciseTimeAdjustValue() : chosen.getExerciseCountAdjustValue();
                record.diffItems.add(new DiffItem(new DiffEntry(item.title, item.action.time, timed), new DiffEntry(item.title, Math.round(item.action.time * value), timed)));
            }
        }
    }

    /** An int extra of the opener's, 0 without one (as Intent.getIntExtra reads it). */
    private int intArg(String key) {
        Object value = savedState.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }
}
