package unnamed;

import com.zaldadex.workout.framework.model.FineAdjustmentData;

import java.util.ArrayList;

/** A row of the fine-adjust preview: the level and progress it is shown at, its adjustment and its exercises. */
public final class FineAdjustmentItem {
    public final int level;
    public final int progress;
    public final FineAdjustmentData data;
    public final ArrayList actions;

    public FineAdjustmentItem(int level, int progress, FineAdjustmentData data, ArrayList actions) {
        this.level = level;
        this.progress = progress;
        this.data = data;
        this.actions = actions;
    }
}
