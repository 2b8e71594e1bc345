package com.zaldadex.workout.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldadex.workout.data.model.Workout;

import il.a_2;
import il.b_2;

import k8.o2_2;

import z4.c_2;

public class WorkoutDao extends a_2<Workout, Long> {

    public static final String TABLENAME = "WORKOUT";

    /**
     * Properties of entity Workout, mapping its fields to column names.
     */
    public static class Properties {
        public final static b_2 WorkoutId = new b_2(0, long.class, "workoutId", false, "WORKOUT_ID");
        public final static b_2 Day = new b_2(1, int.class, "day", false, "DAY");
        public final static b_2 StartTime = new b_2(2, long.class, "startTime", false, "START_TIME");
        public final static b_2 EndTime = new b_2(3, long.class, "endTime", true, "_id");
        public final static b_2 Date = new b_2(4, long.class, "date", false, "DATE");
        public final static b_2 ExerciseTime = new b_2(5, int.class, "exerciseTime", false, "EXERCISE_TIME");
        public final static b_2 RestTime = new b_2(6, int.class, "restTime", false, "REST_TIME");
        public final static b_2 CurActionIndex = new b_2(7, int.class, "curActionIndex", false, "CUR_ACTION_INDEX");
        public final static b_2 TotalActionCount = new b_2(8, int.class, "totalActionCount", false, "TOTAL_ACTION_COUNT");
        public final static b_2 Calories = new b_2(9, double.class, "calories", false, "CALORIES");
        public final static b_2 UpdateTime = new b_2(10, long.class, "updateTime", false, "UPDATE_TIME");
        public final static b_2 IsDeleted = new b_2(11, boolean.class, "isDeleted", false, "IS_DELETED");
        public final static b_2 Int1 = new b_2(12, int.class, "int1", false, "INT1");
        public final static b_2 Int2 = new b_2(13, int.class, "int2", false, "INT2");
        public final static b_2 Long1 = new b_2(14, long.class, "long1", false, "LONG1");
        public final static b_2 Long2 = new b_2(15, long.class, "long2", false, "LONG2");
        public final static b_2 Double1 = new b_2(16, double.class, "double1", false, "DOUBLE1");
        public final static b_2 Double2 = new b_2(17, double.class, "double2", false, "DOUBLE2");
        public final static b_2 Temp1 = new b_2(18, String.class, "temp1", false, "TEMP1");
        public final static b_2 Temp2 = new b_2(19, String.class, "temp2", false, "TEMP2");
        public final static b_2 Temp3 = new b_2(20, String.class, "temp3", false, "TEMP3");
        public final static b_2 Other = new b_2(21, String.class, "other", false, "OTHER");
    }


    public WorkoutDao(ll.a_2 db, c_2 daoConfig) {
        super(db, daoConfig);
    }

    @Override
    public final boolean i() {
        return true;
    }

    @Override
    public Long s(Workout entity, long rowId) {
        entity.setEndTime(rowId);
        return rowId;
    }

    @Override
    public Long e(Workout entity) {
        return entity != null ? entity.getEndTime() : null;
    }

    @Override
    public Workout n(Cursor cursor, int offset) {
        Workout entity = new Workout( //
                cursor.getLong(offset + 0), // workoutId
                cursor.getInt(offset + 1), // day
                cursor.getLong(offset + 2), // startTime
                cursor.getLong(offset + 3), // endTime
                cursor.getLong(offset + 4), // date
                cursor.getInt(offset + 5), // exerciseTime
                cursor.getInt(offset + 6), // restTime
                cursor.getInt(offset + 7), // curActionIndex
                cursor.getInt(offset + 8), // totalActionCount
                cursor.getDouble(offset + 9), // calories
                cursor.getLong(offset + 10), // updateTime
                cursor.getShort(offset + 11) != 0, // isDeleted
                cursor.getInt(offset + 12), // int1
                cursor.getInt(offset + 13), // int2
                cursor.getLong(offset + 14), // long1
                cursor.getLong(offset + 15), // long2
                cursor.getDouble(offset + 16), // double1
                cursor.getDouble(offset + 17), // double2
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // temp1
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // temp2
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // temp3
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // other
        );
        return entity;
    }


    @Override
    public void c(SQLiteStatement stmt, Workout entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getWorkoutId());
        stmt.bindLong(2, entity.getDay());
        stmt.bindLong(3, entity.getStartTime());
        stmt.bindLong(4, entity.getEndTime());
        stmt.bindLong(5, entity.getDate());
        stmt.bindLong(6, entity.getExerciseTime());
        stmt.bindLong(7, entity.getRestTime());
        stmt.bindLong(8, entity.getCurActionIndex());
        stmt.bindLong(9, entity.getTotalActionCount());
        stmt.bindDouble(10, entity.getCalories());
        stmt.bindLong(11, entity.getUpdateTime());
        stmt.bindLong(12, entity.getIsDeleted() ? 1L : 0L);
        stmt.bindLong(13, entity.getInt1());
        stmt.bindLong(14, entity.getInt2());
        stmt.bindLong(15, entity.getLong1());
        stmt.bindLong(16, entity.getLong2());
        stmt.bindDouble(17, entity.getDouble1());
        stmt.bindDouble(18, entity.getDouble2());

        String temp1 = entity.getTemp1();
        if (temp1 != null) {
            stmt.bindString(19, temp1);
        }

        String temp2 = entity.getTemp2();
        if (temp2 != null) {
            stmt.bindString(20, temp2);
        }

        String temp3 = entity.getTemp3();
        if (temp3 != null) {
            stmt.bindString(21, temp3);
        }

        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(22, other);
        }
    }


    @Override
    public void d(o2_2 stmt, Workout entity) {
        ((SQLiteStatement) stmt.h).clearBindings();
        stmt.e(1, entity.getWorkoutId());
        stmt.e(2, entity.getDay());
        stmt.e(3, entity.getStartTime());
        stmt.e(4, entity.getEndTime());
        stmt.e(5, entity.getDate());
        stmt.e(6, entity.getExerciseTime());
        stmt.e(7, entity.getRestTime());
        stmt.e(8, entity.getCurActionIndex());
        stmt.e(9, entity.getTotalActionCount());
        stmt.a(10, entity.getCalories());
        stmt.e(11, entity.getUpdateTime());
        stmt.e(12, entity.getIsDeleted() ? 1L : 0L);
        stmt.e(13, entity.getInt1());
        stmt.e(14, entity.getInt2());
        stmt.e(15, entity.getLong1());
        stmt.e(16, entity.getLong2());
        stmt.a(17, entity.getDouble1());
        stmt.a(18, entity.getDouble2());

        String temp1 = entity.getTemp1();
        if (temp1 != null) {
            stmt.f(19, temp1);
        }

        String temp2 = entity.getTemp2();
        if (temp2 != null) {
            stmt.f(20, temp2);
        }

        String temp3 = entity.getTemp3();
        if (temp3 != null) {
            stmt.f(21, temp3);
        }

        String other = entity.getOther();
        if (other != null) {
            stmt.f(22, other);
        }
    }

    @Override
    public Long o(Cursor cursor, int offset) {
        return cursor.getLong(offset + 3); // endTime
    }
}
