/*
 * Maps RecentWorkout objects to rows of the RECENT_WORKOUT table for greenDAO. greenDAO's
 * AbstractDao calls these hooks to create the table, bind an entity into an insert or update
 * statement, build entities from cursors, and read or assign keys. Column order is the contract
 * that ties them together: createTable, the cursor offsets in readEntity, the 1-based bind indexes
 * and the Properties ordinals all list the same 17 columns in the same order. AbstractDao is used
 * raw, so each hook receives Object and casts it to RecentWorkout.
 */
package com.zaldadex.workout.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldadex.workout.data.model.RecentWorkout;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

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
    // A null entity yields a null key instead of throwing.
    return entity != null ? entity.getWorkoutId() : null;
  }

  @Override
  public final boolean isEntityUpdateable() {
    // Reports that stored rows can be changed in place, so greenDAO permits update calls for this
    // entity.
    return true;
  }

  public RecentWorkoutDao(DaoConfig config, AbstractDaoSession daoSession) {
    super(config, daoSession);
  }

  /** Creates the RECENT_WORKOUT table. */
  public static void createTable(Database db, boolean ifNotExists) {
    // _id is declared INTEGER PRIMARY KEY, which SQLite makes an alias of the rowid, so binding
    // NULL to it on insert lets SQLite pick the next id. The nullable columns match the boxed and
    // String fields; the rest are NOT NULL and rely on bindValues always binding them.
    db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"RECENT_WORKOUT\" (\"_id\" INTEGER PRIMARY KEY ,"
            + "\"DAY\" INTEGER NOT NULL ,\"LAST_TIME\" INTEGER,\"WORKED_COUNT\" INTEGER NOT NULL ,\"PROGRESS\" REAL,"
            + "\"LEFT_DAY_COUNT\" INTEGER NOT NULL ,\"IS_DELETED\" INTEGER NOT NULL ,\"INT1\" INTEGER NOT NULL ,"
            + "\"INT2\" INTEGER NOT NULL ,\"LONG1\" INTEGER NOT NULL ,\"LONG2\" INTEGER NOT NULL ,\"DOUBLE1\" REAL NOT NULL ,"
            + "\"DOUBLE2\" REAL NOT NULL ,\"TEMP1\" TEXT,\"TEMP2\" TEXT,\"TEMP3\" TEXT,\"OTHER\" TEXT);");
  }

  @Override
  public void readEntity(Cursor cursor, Object data, int offset) {
    RecentWorkout entity = (RecentWorkout) data;
    // Reuses the allocating reader and copies its result onto the caller's object field by field,
    // so the two readEntity methods cannot drift apart. Every field must be listed here, or the
    // target keeps its old value.
    RecentWorkout read = (RecentWorkout) readEntity(cursor, offset);
    entity.setWorkoutId(read.getWorkoutId());
    entity.setDay(read.getDay());
    entity.setLastTime(read.getLastTime());
    entity.setWorkedCount(read.getWorkedCount());
    entity.setProgress(read.getProgress());
    entity.setLeftDayCount(read.getLeftDayCount());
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
  public boolean hasKey(Object data) {
    // A null id counts as having no key.
    return ((RecentWorkout) data).getWorkoutId() != null;
  }

  @Override
  public Object readKey(Cursor cursor, int offset) {
    // The key is the first column of the entity's block, at offset + 0.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  @Override
  public Object readEntity(Cursor cursor, int offset) {
    // offset is where this entity's columns start in the cursor row, so the same reader works when
    // they follow other columns. Nullable columns are checked with isNull first so that SQL NULL
    // comes back as null instead of a number. IS_DELETED, stored as 1 or 0, becomes true for any
    // nonzero value.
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
    // The statement is reused between rows, and clearing it first turns any parameter skipped
    // below into NULL instead of leaving the previous entity's value.
    stmt.clearBindings();

    RecentWorkout entity = (RecentWorkout)data;
    Long workoutId = entity.getWorkoutId();
    // Skipped when null, so _id is bound as NULL and SQLite assigns it.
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
      // The Float is widened to double because SQLite REAL binds take a double.
      stmt.bindDouble(5, progress);
    }
    stmt.bindLong(6, entity.getLeftDayCount());
    // The boolean is stored as 1 for true and 0 for false.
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
    // Same binding as the SQLiteStatement overload, but for greenDAO's database-independent
    // statement. Any change to one must be copied to the other, keeping each index equal to the
    // column position plus one.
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


  public static class Properties {
    /**
     * Each Property's first argument is its ordinal, which equals the cursor offset used in
     * readEntity. The boolean true marks the primary key, and the last argument must match the
     * column name in createTable.
     */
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
