/*
 * ViewModel for a workout result screen. The constructor launches WorkoutLoadTask in
 * viewModelScope, and handleAction turns user actions into analytics logs and one-shot events sent
 * through sendEvent. State starts as a WorkoutUiState holding a new Workout, level NONE and four
 * false flags, and is read through stateStore. A level click compares the chosen level with the
 * current one, logs text built from the workout id, and sends a LevelSelectedEvent whose second
 * argument records which rule matched.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.zaldadex.workout.data.model.Workout;

public final class WorkoutViewModel extends BaseStateViewModel {
    /** The result screen reads the state store as `state` (ExerciseResultActivity: state.stateFlow). */
    public final Store state = uiState;

    public WorkoutViewModel(Application application, SavedStateHandle shape) {
        super(application, shape);
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        // Loading starts as soon as the view model is created, before any action arrives.
        CoroutineBuilders.launch(ViewModelHelpers.viewModelScope(this), null, new WorkoutLoadTask(this, null, 1), 3);
    }

    @Override
    public final UiState initialState() {
        return (WorkoutUiState) initState(new WorkoutUiState(new Workout(), WorkoutLevel.NONE, false, false, false, false));
    }

    public final void handleAction(WorkoutAction action) {
        if (action instanceof LevelClickAction) {
            WorkoutLevel level = ((LevelClickAction) action).level;
            // Clicking the level that is already selected sends ActionEvent(20) and skips logging.
            if (((WorkoutUiState) this.stateStore.state.getValue()).level == level) {
                sendEvent(new ActionEvent(20));
                return;
            }
            long workoutId = ((WorkoutUiState) this.stateStore.state.getValue()).workout.getWorkoutId();
            // r and elapsed are derived from the workout id by ViewModelHelpers and feed both the
            // log text and the rule choice below.
            int r = ViewModelHelpers.typeIndexOf(workoutId);
            long elapsed = ViewModelHelpers.segmentValue(ViewModelHelpers.extractSegment(workoutId));
            String str;
            // Every branch, including default for ordinals other than 1 and 3, builds the text the
            // same way: the r field, a decoded piece, then elapsed.
            switch (level.ordinal()) {
                case 1: {
                    StringBuilder bl = new StringBuilder();
                    IntFieldAppender.appendField("", "", bl, r);
                    bl.append(StringUtils.decode("", ""));
                    bl.append(elapsed);
                    str = bl.toString();
                    break;
                }
                default: {
                    StringBuilder bl = new StringBuilder();
                    IntFieldAppender.appendField("", "", bl, r);
                    bl.append(StringUtils.decode("", ""));
                    bl.append(elapsed);
                    str = bl.toString();
                    break;
                }
                case 3: {
                    StringBuilder bl = new StringBuilder();
                    IntFieldAppender.appendField("", "", bl, r);
                    bl.append(StringUtils.decode("", ""));
                    bl.append(elapsed);
                    str = bl.toString();
                    break;
                }
            }
            AnalyticsHolder d = EventLogger.instance;
            EventLogger.log(StringUtils.decode("", ""), str);
            // Rule order matters. MEDIUM yields 0 before isSpecial is checked, isSpecial yields 1,
            // r 0 with EASY or r 2 with HARD yields 2, and everything else yields 3. For example,
            // an EASY click on a non-special workout with r 0 sends LevelSelectedEvent(EASY, 2).
            if (level == WorkoutLevel.MEDIUM) {
                sendEvent(new LevelSelectedEvent(level, 0));
            } else if (ViewModelHelpers.isSpecial(workoutId)) {
                sendEvent(new LevelSelectedEvent(level, 1));
            } else if ((r == 0 && level == WorkoutLevel.EASY) || (r == 2 && level == WorkoutLevel.HARD)) {
                sendEvent(new LevelSelectedEvent(level, 2));
            } else {
                sendEvent(new LevelSelectedEvent(level, 3));
            }
        } else if (action instanceof FeelSelectedAction) {
            // The feeling picked for the finished workout (the result screen's payload) goes to the app's analytics.
            AnalyticsLogger.log("result_feel", String.valueOf(((FeelSelectedAction) action).payload.feel));
        } else if (action instanceof CloseAction) {
            // Close sends ActionEvent(19); any other action type reaches throwNoWhenBranch.
            sendEvent(new ActionEvent(19));
        } else {
            ActionMetaState.throwNoWhenBranch();
        }
    }
}
