package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldadex.workout.framework.model.FineAdjustmentData;

import java.util.ArrayList;
import java.util.List;

public final class FineAdjustmentDao_Impl extends FineAdjustmentDao {
    private final EntityInsertionAdapter<FineAdjustmentData> insertAdapter;

    public FineAdjustmentDao_Impl(RoomDatabase database) {
        super(database);
        insertAdapter = new EntityInsertionAdapter<FineAdjustmentData>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `FineAdjustmentData` (`workout_id`,`adjust_index`,`adjust_type`,"
                        + "`exercise_time_adjust_value`,`exercise_count_adjust_value`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FineAdjustmentData data) {
                statement.bindLong(1, data.getWorkoutId());
                statement.bindLong(2, data.getAdjustIndex());
                statement.bindLong(3, data.getAdjustType());
                statement.bindDouble(4, data.getExerciseTimeAdjustValue());
                statement.bindLong(5, data.getExerciseCountAdjustValue());
            }
        };
    }

    @Override
    public long insert(FineAdjustmentData data) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long rowId = insertAdapter.insertAndReturnId(data);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<FineAdjustmentData> getAdjustments(long workoutId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM `FineAdjustmentData` WHERE `workout_id` = ? ORDER BY `adjust_index`", 1);
        query.bindLong(1, workoutId);
        database.assertNotSuspendingTransaction();
        try (Cursor cursor = database.query(query, null)) {
            List<FineAdjustmentData> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                list.add(new FineAdjustmentData(cursor.getLong(0), cursor.getInt(1), cursor.getInt(2),
                        cursor.getFloat(3), cursor.getInt(4)));
            }
            return list;
        } finally {
            query.release();
        }
    }
}
