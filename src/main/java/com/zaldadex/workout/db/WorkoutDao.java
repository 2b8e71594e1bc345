/*
 * Maps Workout entities to the WORKOUT SQLite table for greenDAO. Properties gives each field an
 * ordinal and a column, and createTable builds the table. readEntity turns a cursor row into a
 * Workout, and bindValues fills an insert or update statement from one. All of them use the same
 * column order: the field at ordinal n is read at cursor offset+n and bound at statement index
 * n+1. The primary key is the endTime field, stored in the "_id" column, and getKey, readKey and
 * updateKeyAfterInsert all go through it.
 */
package com.zaldadex.workout.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldadex.workout.data.model.Workout;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WorkoutDao extends AbstractDao<Workout, Long> {

    /**
     * Exposed for callers, but createTable writes the same name as a literal, so renaming the
     * table means changing both.
     */
    public static final String TABLENAME = "WORKOUT";

    /**
     * Properties of entity Workout, mapping its fields to column names.
     */
    public static class Properties {
        /**
         * Ordinals are the column positions the rest of the class assumes. WorkoutId is ordinal 0,
         * so it is read at offset+0 and bound at index 1. Calories is ordinal 9, so it is read
         * with getDouble at offset+9 and bound with bindDouble at index 10.
         */
        public final static Property WorkoutId = new Property(0, long.class, "workoutId", false, "WORKOUT_ID");
        public final static Property Day = new Property(1, int.class, "day", false, "DAY");
        public final static Property StartTime = new Property(2, long.class, "startTime", false, "START_TIME");
        /**
         * This is the only property flagged as primary key. Its field is endTime but its column is
         * "_id", so keys come from endTime while workoutId is a plain column.
         */
        public final static Property EndTime = new Property(3, long.class, "endTime", true, "_id");
        public final static Property Date = new Property(4, long.class, "date", false, "DATE");
        public final static Property ExerciseTime = new Property(5, int.class, "exerciseTime", false, "EXERCISE_TIME");
        public final static Property RestTime = new Property(6, int.class, "restTime", false, "REST_TIME");
        public final static Property CurActionIndex = new Property(7, int.class, "curActionIndex", false, "CUR_ACTION_INDEX");
        public final static Property TotalActionCount = new Property(8, int.class, "totalActionCount", false, "TOTAL_ACTION_COUNT");
        public final static Property Calories = new Property(9, double.class, "calories", false, "CALORIES");
        public final static Property UpdateTime = new Property(10, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property IsDeleted = new Property(11, boolean.class, "isDeleted", false, "IS_DELETED");
        public final static Property Int1 = new Property(12, int.class, "int1", false, "INT1");
        public final static Property Int2 = new Property(13, int.class, "int2", false, "INT2");
        public final static Property Long1 = new Property(14, long.class, "long1", false, "LONG1");
        public final static Property Long2 = new Property(15, long.class, "long2", false, "LONG2");
        public final static Property Double1 = new Property(16, double.class, "double1", false, "DOUBLE1");
        public final static Property Double2 = new Property(17, double.class, "double2", false, "DOUBLE2");
        /**
         * These four String properties are the only nullable columns. createTable declares them
         * TEXT without NOT NULL, readEntity maps SQL NULL back to null, and bindValues leaves them
         * unbound when they are null.
         */
        public final static Property Temp1 = new Property(18, String.class, "temp1", false, "TEMP1");
        public final static Property Temp2 = new Property(19, String.class, "temp2", false, "TEMP2");
        public final static Property Temp3 = new Property(20, String.class, "temp3", false, "TEMP3");
        public final static Property Other = new Property(21, String.class, "other", false, "OTHER");
    }


    public WorkoutDao(DaoConfig daoConfig, AbstractDaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /** Creates the WORKOUT table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Column order here matches the Property ordinals. Declaring "_id" as INTEGER PRIMARY KEY
        // makes it SQLite's rowid alias. With ifNotExists true, the statement does nothing when
        // the table already exists; with false, it fails in that case.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"WORKOUT\" (\"WORKOUT_ID\" INTEGER NOT NULL ,"
                + "\"DAY\" INTEGER NOT NULL ,\"START_TIME\" INTEGER NOT NULL ,\"_id\" INTEGER PRIMARY KEY NOT NULL ,"
                + "\"DATE\" INTEGER NOT NULL ,\"EXERCISE_TIME\" INTEGER NOT NULL ,\"REST_TIME\" INTEGER NOT NULL ,"
                + "\"CUR_ACTION_INDEX\" INTEGER NOT NULL ,\"TOTAL_ACTION_COUNT\" INTEGER NOT NULL ,\"CALORIES\" REAL NOT NULL ,"
                + "\"UPDATE_TIME\" INTEGER NOT NULL ,\"IS_DELETED\" INTEGER NOT NULL ,\"INT1\" INTEGER NOT NULL ,"
                + "\"INT2\" INTEGER NOT NULL ,\"LONG1\" INTEGER NOT NULL ,\"LONG2\" INTEGER NOT NULL ,"
                + "\"DOUBLE1\" REAL NOT NULL ,\"DOUBLE2\" REAL NOT NULL ,\"TEMP1\" TEXT,\"TEMP2\" TEXT,\"TEMP3\" TEXT,\"OTHER\" TEXT);");
    }

    @Override
    public void readEntity(Cursor cursor, Workout entity, int offset) {
        // Reads a fresh Workout from the row, then copies every field into the given instance, so
        // the caller's object is overwritten in place rather than replaced. A new column needs a
        // line here as well as in the two-argument readEntity.
        Workout read = readEntity(cursor, offset);
        entity.setWorkoutId(read.getWorkoutId());
        entity.setDay(read.getDay());
        entity.setStartTime(read.getStartTime());
        entity.setEndTime(read.getEndTime());
        entity.setDate(read.getDate());
        entity.setExerciseTime(read.getExerciseTime());
        entity.setRestTime(read.getRestTime());
        entity.setCurActionIndex(read.getCurActionIndex());
        entity.setTotalActionCount(read.getTotalActionCount());
        entity.setCalories(read.getCalories());
        entity.setUpdateTime(read.getUpdateTime());
        entity.setIsDeleted(read.getIsDeleted());
        entity.setInt1(read.getInt1());
        entity.setInt2(read.getInt2());
        entity.setLong1(read.getLong1());
        entity.setLong2(read.getLong2());
        entity.setDouble1(read.getDouble1());
        entity.setDouble2(read.getDouble2());
        entity.setTemp1(read.getTemp1());
        entity.setTemp2(read.getTemp2());
        entity.setTemp3(read.getTemp3());
        entity.setOther(read.getOther());
    }

    @Override
    public boolean hasKey(Workout entity) {
        // Reports every Workout as having a key, whatever endTime holds, since endTime is a
        // primitive long and can't be null.
        return true;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long updateKeyAfterInsert(Workout entity, long rowId) {
        // The row id SQLite returns is written into endTime and returned as the key. Because "_id"
        // is the rowid alias and bindValues always binds endTime, an insert with endTime 1500
        // returns rowId 1500 and leaves endTime unchanged.
        entity.setEndTime(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Workout entity) {
        // A null entity gives a null key; otherwise endTime is boxed into a Long.
        return entity != null ? entity.getEndTime() : null;
    }

    @Override
    public Workout readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, and columns are read in
        // ordinal order. IS_DELETED holds 1 or 0, and any nonzero value becomes true. Only the
        // four TEXT columns are null-checked, because every other column is NOT NULL.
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
    public void bindValues(SQLiteStatement stmt, Workout entity) {
        // Clearing comes first because a null string is not bound at all. Without it, a reused
        // statement would keep the previous entity's TEMP or OTHER value instead of NULL.
        stmt.clearBindings();
        // Indexes are 1-based, equal to ordinal plus one; int fields widen to long for bindLong.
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
        // Stored as 1 or 0, matching the nonzero test in readEntity.
        stmt.bindLong(12, entity.getIsDeleted() ? 1L : 0L);
        stmt.bindLong(13, entity.getInt1());
        stmt.bindLong(14, entity.getInt2());
        stmt.bindLong(15, entity.getLong1());
        stmt.bindLong(16, entity.getLong2());
        stmt.bindDouble(17, entity.getDouble1());
        stmt.bindDouble(18, entity.getDouble2());

        // A null string is skipped, so after clearBindings the parameter stays NULL, which the
        // nullable TEXT column accepts.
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
    public void bindValues(DatabaseStatement stmt, Workout entity) {
        // Same binding as the SQLiteStatement overload, written against greenDAO's Database
        // wrapper. Both must list columns in the same order.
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
    public Long readKey(Cursor cursor, int offset) {
        // The key is at ordinal 3, the "_id" column that holds endTime.
        return cursor.getLong(offset + 3); // endTime
    }
}
