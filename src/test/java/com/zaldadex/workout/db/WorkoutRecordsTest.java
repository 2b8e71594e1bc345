package com.zaldadex.workout.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldadex.workout.data.model.RecentWorkout;
import com.zaldadex.workout.data.model.Workout;
import com.zaldadex.workout.framework.db.TrainingDBHelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkoutRecordsTest {

    private DaoSession openSession() {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(RuntimeEnvironment.getApplication(), "workout_records.db");
        return new DaoMaster(helper.getWritableDb()).newSession();
    }

    @Test
    public void storesAndReadsAWorkoutRecord() {
        DaoSession session = openSession();
        long end = 1_700_000_000_000L;
        session.getWorkoutDao().insert(new Workout(21L, 3, end - 600_000L, end, 540, 60, 9, 10, 45.5));

        List<Workout> rows = openSession().getWorkoutDao().queryBuilder()
                .where(WorkoutDao.Properties.IsDeleted.eq(false)).list();
        assertEquals(1, rows.size());
        Workout read = rows.get(0);
        assertEquals(21L, read.getWorkoutId());
        assertEquals(3, read.getDay());
        assertEquals(end, read.getEndTime());
        assertEquals(540, read.getExerciseTime());
        assertEquals(45.5, read.getCalories(), 0.0);
        assertTrue(read.getDate() <= end && end - read.getDate() < 24 * 3600_000L);
    }

    @Test
    public void recentWorkoutGetsItsKeyAndIsUpdated() {
        DaoSession session = openSession();
        RecentWorkout recent = new RecentWorkout(null, 2, 1000L, 0.5f, 7);
        long id = session.getRecentWorkoutDao().insert(recent);
        assertEquals(Long.valueOf(id), recent.getWorkoutId());

        recent.setWorkedCount(4);
        session.getRecentWorkoutDao().update(recent);
        RecentWorkout read = (RecentWorkout) openSession().getRecentWorkoutDao().load(id);
        assertEquals(4, read.getWorkedCount());
        assertEquals(Float.valueOf(0.5f), read.getProgress());
    }

    @Test
    public void planStatusTableIsCreatedWithItsDefaults() {
        SQLiteDatabase db = TrainingDBHelper.openReadableDatabase(RuntimeEnvironment.getApplication());
        ContentValues row = new ContentValues();
        row.put("plan_id", 5);
        row.put("joined_time", 10L);
        row.put("update_time", 20L);
        db.insertOrThrow("plan_status", null, row);
        try (Cursor c = db.rawQuery("SELECT joined, update_time FROM plan_status WHERE plan_id = ?", new String[] {"5"})) {
            assertTrue(c.moveToFirst());
            assertEquals(0, c.getInt(0));
            assertEquals(20L, c.getLong(1));
        }
    }
}
