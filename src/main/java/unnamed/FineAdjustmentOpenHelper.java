package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zaldadex.workout.framework.db.FineAdjustmentDatabase;

/**
 * Creates the fine-adjustment database's one table, keyed by workout and adjustment step.
 */
public final class FineAdjustmentOpenHelper extends RoomOpenHelper.Delegate {
    public static final String IDENTITY_HASH = "fine_adjustment_1";

    public FineAdjustmentOpenHelper(FineAdjustmentDatabase database) {
        super(1);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `FineAdjustmentData` (`workout_id` INTEGER NOT NULL, `adjust_index` INTEGER NOT NULL, "
                + "`adjust_type` INTEGER NOT NULL, `exercise_time_adjust_value` REAL NOT NULL, "
                + "`exercise_count_adjust_value` INTEGER NOT NULL, PRIMARY KEY(`workout_id`, `adjust_index`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `FineAdjustmentData`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }
}
