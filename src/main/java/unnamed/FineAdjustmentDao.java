package unnamed;

import androidx.room.RoomDatabase;

import com.zaldadex.workout.framework.model.FineAdjustmentData;

import java.util.List;

/**
 * The fine adjustments of the workouts: one row per workout and adjustment step.
 */
public abstract class FineAdjustmentDao {
    public final RoomDatabase database;

    protected FineAdjustmentDao(RoomDatabase database) {
        this.database = database;
    }

    /** Stores an adjustment, replacing the workout's earlier one of the same step; the row id. */
    public abstract long insert(FineAdjustmentData data);

    /** A workout's adjustments in step order. */
    public abstract List<FineAdjustmentData> getAdjustments(long workoutId);
}
