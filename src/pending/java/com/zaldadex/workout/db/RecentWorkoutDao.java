package com.zaldadex.workout.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldadex.workout.data.model.RecentWorkout;

import dao.AbstractDao;
import dao.Property;

import daoconfig.DaoConfig;

import database.DatabaseStatement;

import session.DoubleXLabelAxisRenderer;

public class RecentWorkoutDao extends AbstractDao {
  public static final String TABLENAME = "RECENT_WORKOUT";

  @Override
  public Object updateKeyAfterInsert(Object data, long rowId) {
    ((RecentWorkout)data).setWorkoutId(rowId);
    return rowId;
  }

  @Override
  public Object getKey(Object data) {
    RecentWorkout entity = (RecentWorkout)data;
    return entity != null ? entity.getWorkoutId() : null;
  }

  @Override
  public final boolean isEntityUpdateable() {
    return true;
  }

  public RecentWorkoutDao(DaoConfig config, DoubleXLabelAxisRenderer daoSession) {
    super(config, daoSession);
  }

  @Override
  public Object readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  @Override
  public Object readEntity(Cursor cursor, int offset) {
    RecentWorkout entity = new RecentWorkout(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2),
            cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4),
            cursor.getInt(offset + 5),
            cursor.getShort(offset + 6) != 0,
            cursor.getInt(offset + 7),
            cursor.getInt(offset + 8),
            cursor.getLong(offset + 9),
            cursor.getLong(offset + 10),
            cursor.getDouble(offset + 11),
            cursor.getDouble(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16)
    );
    return entity;
  }


  @Override
  public void bindValues(SQLiteStatement stmt, Object data) {
    stmt.clearBindings();

    RecentWorkout entity = (RecentWorkout)data;
    Long workoutId = entity.getWorkoutId();
    if (workoutId != null) {
      stmt.bindLong(1, workoutId);
    }
    stmt.bindLong(2, entity.getDay());

    Long lastTime = entity.getLastTime();
    if (lastTime != null) {
      stmt.bindLong(3, lastTime);
    }
    stmt.bindLong(4, entity.getWorkedCount());

    Float progress = entity.getProgress();
    if (progress != null) {
      stmt.bindDouble(5, progress);
    }
    stmt.bindLong(6, entity.getLeftDayCount());
    stmt.bindLong(7, entity.getIsDeleted() ? 1L: 0L);
    stmt.bindLong(8, entity.getInt1());
    stmt.bindLong(9, entity.getInt2());
    stmt.bindLong(10, entity.getLong1());
    stmt.bindLong(11, entity.getLong2());
    stmt.bindDouble(12, entity.getDouble1());
    stmt.bindDouble(13, entity.getDouble2());

    String temp1 = entity.getTemp1();
    if (temp1 != null) {
      stmt.bindString(14, temp1);
    }
    String temp2 = entity.getTemp2();
    if (temp2 != null) {
      stmt.bindString(15, temp2);
    }
    String temp3 = entity.getTemp3();
    if (temp3 != null) {
      stmt.bindString(16, temp3);
    }
    String other = entity.getOther();
    if (other != null) {
      stmt.bindString(17, other);
    }
  }

  @Override
  public void bindValues(DatabaseStatement stmt, Object data) {
    ((SQLiteStatement) stmt.delegate).clearBindings();

    RecentWorkout entity = (RecentWorkout)data;
    Long workoutId = entity.getWorkoutId();
    if (workoutId != null) {
      stmt.bindLong(1, workoutId);
    }
    stmt.bindLong(2, entity.getDay());

    Long lastTime = entity.getLastTime();
    if (lastTime != null) {
      stmt.bindLong(3, lastTime);
    }
    stmt.bindLong(4, entity.getWorkedCount());

    Float progress = entity.getProgress();
    if (progress != null) {
      stmt.bindDouble(5, progress);
    }
    stmt.bindLong(6, entity.getLeftDayCount());
    stmt.bindLong(7, entity.getIsDeleted() ? 1L: 0L);
    stmt.bindLong(8, entity.getInt1());
    stmt.bindLong(9, entity.getInt2());
    stmt.bindLong(10, entity.getLong1());
    stmt.bindLong(11, entity.getLong2());
    stmt.bindDouble(12, entity.getDouble1());
    stmt.bindDouble(13, entity.getDouble2());

    String temp1 = entity.getTemp1();
    if (temp1 != null) {
      stmt.bindString(14, temp1);
    }
    String temp2 = entity.getTemp2();
    if (temp2 != null) {
      stmt.bindString(15, temp2);
    }
    String temp3 = entity.getTemp3();
    if (temp3 != null) {
      stmt.bindString(16, temp3);
    }
    String other = entity.getOther();
    if (other != null) {
      stmt.bindString(17, other);
    }
  }


  public static class Properties {
    public final static Property WorkoutId = new Property(0, Long.class, "workoutId", true, "_id");
    public final static Property Day = new Property(1, int.class, "day", false, "DAY");
    public final static Property LastTime = new Property(2, Long.class, "lastTime", false, "LAST_TIME");
    public final static Property WorkedCount = new Property(3, int.class, "workedCount", false, "WORKED_COUNT");
    public final static Property Progress = new Property(4, Float.class, "progress", false, "PROGRESS");
    public final static Property LeftDayCount = new Property(5, int.class, "leftDayCount", false, "LEFT_DAY_COUNT");
    public final static Property IsDeleted = new Property(6, boolean.class, "isDeleted", false, "IS_DELETED");
    public final static Property Int1 = new Property(7, int.class, "int1", false, "INT1");
    public final static Property Int2 = new Property(8, int.class, "int2", false, "INT2");
    public final static Property Long1 = new Property(9, long.class, "long1", false, "LONG1");
    public final static Property Long2 = new Property(10, long.class, "long2", false, "LONG2");
    public final static Property Double1 = new Property(11, double.class, "double1", false, "DOUBLE1");
    public final static Property Double2 = new Property(12, double.class, "double2", false, "DOUBLE2");
    public final static Property Temp1 = new Property(13, String.class, "temp1", false, "TEMP1");
    public final static Property Temp2 = new Property(14, String.class, "temp2", false, "TEMP2");
    public final static Property Temp3 = new Property(15, String.class, "temp3", false, "TEMP3");
    public final static Property Other = new Property(16, String.class, "other", false, "OTHER");
  }

}
