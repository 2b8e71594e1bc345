package unnamed;

import com.cylalor.workouthelper.vo.ActionFrames;

// One exercise of a workout as the instruction screen lists it: its name, its count (seconds when
// timed, else repetitions) and its animation frames.
public final class ExerciseItem {
    public final int actionId;
    public final String title;
    public final int count;
    public final boolean isTime;
    public final ActionFrames actionFrames;

    public ExerciseItem(int actionId, String title, int count, boolean isTime, ActionFrames actionFrames) {
        this.actionId = actionId;
        this.title = title;
        this.count = count;
        this.isTime = isTime;
        this.actionFrames = actionFrames;
    }

    /** The key of the row's icon: its action (IconUrlHelper.buildIconUrl makes the URL). */
    public int getIconUrl() {
        return actionId;
    }
}
