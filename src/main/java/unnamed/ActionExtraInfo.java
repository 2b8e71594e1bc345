package unnamed;

import java.util.List;

/** One exercise's entry of the asset workout/extInfo/action_edit_extras, as ActionExtInfo reads it. */
public final class ActionExtraInfo {
    public final int id;
    public final int difficulty;
    public final boolean hot;
    public final boolean warmup;
    public final boolean stretch;
    public final double duration;
    public final List applicableDiff;
    public final boolean applicableWarmup;
    public final boolean applicableStretch;
    public final boolean applicableTraining;

    public ActionExtraInfo(int id, int difficulty, boolean hot, boolean warmup, boolean stretch, double duration,
            List applicableDiff, boolean applicableWarmup, boolean applicableStretch, boolean applicableTraining) {
        this.id = id;
        this.difficulty = difficulty;
        this.hot = hot;
        this.warmup = warmup;
        this.stretch = stretch;
        this.duration = duration;
        this.applicableDiff = applicableDiff;
        this.applicableWarmup = applicableWarmup;
        this.applicableStretch = applicableStretch;
        this.applicableTraining = applicableTraining;
    }
}
