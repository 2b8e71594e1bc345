/*
 * Keeps the action mapping, one JSON text per action_id, in the action_mapping table, opening a
 * fresh DatabaseHelper connection per call and closing it before returning. Reads return empty
 * lists or null on failure, and writes report counts or booleans, with errors printed rather than
 * thrown. The list insert batches writes in a single transaction, while the single-record methods
 * each open and close their own connection. All public methods are static synchronized, so they
 * serialize on this class but not against ActionDownloadRepository.
 */
package androidx.core.content.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.content.ResConfig;

import java.util.ArrayList;
import java.util.List;

public class ActionMappingRepository {
    public static final String QUERY_ALL_DATA = null;
    public static final String ACTION_MAPPING_TABLE_NAME = "action_mapping";

    private static void closeSqlLiteDatabase(SQLiteDatabase database) {
        if (database != null && database.isOpen()) {
            database.close();
        }
    }

    /**
     * A row that throws while being read is printed and dropped, so callers cannot tell a skipped
     * row from a missing one; a null cursor yields an empty list.
     */
    private static List<ActionJson> cursorToRecordList(Cursor cursor) {
        ArrayList<ActionJson> list = new ArrayList<>();
        if (cursor == null) {
            return list;
        }
        int idIndex = cursor.getColumnIndex("action_id");
        int jsonIndex = cursor.getColumnIndex("action_json");
        while (cursor.moveToNext()) {
            try {
                list.add(new ActionJson(cursor.getInt(idIndex), cursor.getString(jsonIndex)));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Clears every mapping row through a null where clause; failures are only printed.
     */
    public static synchronized void deleteAll() {
        SQLiteDatabase database = null;
        try {
            database = DatabaseHelper.getWritableDBSQLLite(ResConfig.app);
            database.delete(ACTION_MAPPING_TABLE_NAME, null, null);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            closeSqlLiteDatabase(database);
        }
    }

    /**
     * Empty list on any failure; the list variable is replaced only when the query and the
     * conversion both succeed.
     */
    public static synchronized List<ActionJson> getAllActionJsonList() {
        List<ActionJson> list;
        synchronized (ActionMappingRepository.class) {
            list = new ArrayList<>();
            SQLiteDatabase database = null;
            Cursor cursor = null;
            try {
                try {
                    database = DatabaseHelper.getReadableDBSQLLite(ResConfig.app);
                    cursor = database.query(ACTION_MAPPING_TABLE_NAME, new String[]{"action_id", "action_json"}, null, null, null, null, null, null);
                    list = cursorToRecordList(cursor);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    closeSqlLiteDatabase(database);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * The caller owns the database and the transaction; this reports 1 whenever
     * insertWithOnConflict does not throw and 0 otherwise.
     */
    private static int insertOrUpdateActionJson(SQLiteDatabase database, ActionJson actionJson) {
        try {
            database.insertWithOnConflict(ACTION_MAPPING_TABLE_NAME, null, actionJson.toContentValues(), 5);
            return 1;
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * One transaction for the whole list. Per-item failures are absorbed by the helper and lower
     * the count, so with five records of which one throws, the result is 4 and the other four are
     * committed. An error outside those calls ends the transaction unmarked, which rolls it back.
     */
    public static synchronized int insertOrUpdateActionJsonList(List<ActionJson> list) {
        int count;
        synchronized (ActionMappingRepository.class) {
            SQLiteDatabase database = null;
            count = 0;
            try {
                try {
                    database = DatabaseHelper.getWritableDBSQLLite(ResConfig.app);
                    database.beginTransaction();
                    for (int index = 0; index < list.size(); index++) {
                        count += insertOrUpdateActionJson(database, list.get(index));
                    }
                    database.setTransactionSuccessful();
                    database.endTransaction();
                } catch (Throwable e) {
                    e.printStackTrace();
                    if (database != null) {
                        database.endTransaction();
                    }
                }
                closeSqlLiteDatabase(database);
            } catch (Throwable e2) {
                database.endTransaction();
                closeSqlLiteDatabase(database);
                throw e2;
            }
        }
        return count;
    }

    /**
     * Opens and closes its own connection; returns 1 when the write call does not throw and 0
     * after printing the error.
     */
    public static synchronized int insertOrUpdateActionJson(ActionJson actionJson) {
        SQLiteDatabase database = null;
        try {
            database = DatabaseHelper.getWritableDBSQLLite(ResConfig.app);
            database.insertWithOnConflict(ACTION_MAPPING_TABLE_NAME, null, actionJson.toContentValues(), 5);
        } catch (Throwable e) {
            try {
                e.printStackTrace();
                return 0;
            } finally {
                closeSqlLiteDatabase(database);
            }
        }
        closeSqlLiteDatabase(database);
        return 1;
    }

    /**
     * Plain insert, so a row with an existing action_id is not replaced; a -1 row id from insert
     * makes this return false.
     */
    public static synchronized boolean insertActionJson(ActionJson actionJson) {
        SQLiteDatabase database = null;
        long rowId;
        try {
            database = DatabaseHelper.getWritableDBSQLLite(ResConfig.app);
            rowId = database.insert(ACTION_MAPPING_TABLE_NAME, null, actionJson.toContentValues());
        } catch (Throwable e) {
            try {
                e.printStackTrace();
            } finally {
                closeSqlLiteDatabase(database);
            }
            return false;
        }
        closeSqlLiteDatabase(database);
        return rowId > 0;
    }

    /**
     * Looks up at most one row by the integer id. Null means no row or an error, and the finally
     * block closes the cursor, then the database, even on the early return.
     */
    public static synchronized ActionJson getActionJson(int actionId) {
        synchronized (ActionMappingRepository.class) {
            SQLiteDatabase database = null;
            Cursor cursor = null;
            try {
                try {
                    database = DatabaseHelper.getReadableDBSQLLite(ResConfig.app);
                    cursor = database.query(ACTION_MAPPING_TABLE_NAME, new String[]{"action_id", "action_json"}, "action_id = " + actionId, null, null, null, null, "1");
                    List<ActionJson> list = cursorToRecordList(cursor);
                    if (list.size() > 0) {
                        return list.get(0);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    closeSqlLiteDatabase(database);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
