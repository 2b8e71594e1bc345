/*
 * Stores and reads per-action download version records in the action_download table, one row per
 * action_id holding a JSON text of version numbers. Each public operation opens its own database
 * through DatabaseHelper using ResConfig.app and closes it before returning, so ResConfig.app must
 * be set first. Most errors are printed and turned into empty lists, null, 0 or false rather than
 * thrown. updateDownloadedVersion merges one key into a stored record and then notifies the
 * registered OnActionUpdateListener.
 */
package androidx.core.content.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.content.ResConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ActionDownloadRepository {
    public static final String QUERY_ALL_DATA = null;
    public static final String ACTION_DOWNLOAD_TABLE_NAME = "action_download";
    /**
     * Public, and also set by setOnActionUpdateListener; only updateDownloadedVersion calls it,
     * and null means no one is told.
     */
    public static OnActionUpdateListener onActionUpdateListener = null;

    /**
     * Accepts null so finally blocks can call it even when opening the database threw.
     */
    private static void closeSqlLiteDatabase(SQLiteDatabase database) {
        if (database != null && database.isOpen()) {
            database.close();
        }
    }

    /**
     * Column indexes are looked up once. A row whose read throws is printed and skipped, so the
     * list can be shorter than the row count; a null cursor gives an empty list.
     */
    private static List<ActionDownload> cursorToRecordList(Cursor cursor) {
        ArrayList<ActionDownload> list = new ArrayList<>();
        if (cursor == null) {
            return list;
        }
        int idIndex = cursor.getColumnIndex("action_id");
        int versionIndex = cursor.getColumnIndex("version_json");
        while (cursor.moveToNext()) {
            try {
                list.add(new ActionDownload(cursor.getInt(idIndex), cursor.getString(versionIndex)));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Deletes every row by passing a null where clause; failures are printed, not reported to the
     * caller.
     */
    public static synchronized void deleteAll() {
        SQLiteDatabase database = null;
        try {
            database = DatabaseHelper.getWritableDBSQLLite(ResConfig.app);
            database.delete(ACTION_DOWNLOAD_TABLE_NAME, null, null);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            closeSqlLiteDatabase(database);
        }
    }

    /**
     * Returns an empty list when opening or querying fails; the finally block closes the cursor
     * before the database.
     */
    public static synchronized List<ActionDownload> getAllActionDownloadList() {
        List<ActionDownload> list;
        synchronized (ActionDownloadRepository.class) {
            list = new ArrayList<>();
            SQLiteDatabase database = null;
            Cursor cursor = null;
            try {
                try {
                    database = DatabaseHelper.getReadableDBSQLLite(ResConfig.app);
                    cursor = database.query(ACTION_DOWNLOAD_TABLE_NAME, new String[]{"action_id", "version_json"}, null, null, null, null, null, null);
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
     * Writes all records in one transaction. Each item's failure is caught inside the helper, so
     * it only lowers the count while the rest still commit: for three records where the second
     * throws, the result is 2. A failure outside the per-item calls ends the transaction without
     * marking it successful, which rolls it back.
     */
    public static synchronized int insertOrUpdateActionDownloadList(List<ActionDownload> list) {
        int count;
        synchronized (ActionDownloadRepository.class) {
            SQLiteDatabase database = null;
            count = 0;
            try {
                try {
                    database = DatabaseHelper.getWritableDBSQLLite(ResConfig.app);
                    database.beginTransaction();
                    for (int index = 0; index < list.size(); index++) {
                        count += insertOrUpdateActionDownload(database, list.get(index));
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
                if (database != null) {
                    database.endTransaction();
                }
                closeSqlLiteDatabase(database);
                throw e2;
            }
        }
        return count;
    }

    /**
     * Does not open, close or start a transaction; the caller owns the database. Returns 1
     * whenever insertWithOnConflict does not throw, whatever row id it returns.
     */
    private static int insertOrUpdateActionDownload(SQLiteDatabase database, ActionDownload actionDownload) {
        try {
            database.insertWithOnConflict(ACTION_DOWNLOAD_TABLE_NAME, null, actionDownload.toContentValues(), 5);
            return 1;
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Standalone form with its own connection; the finally inside the catch closes the database
     * before 0 is returned.
     */
    public static synchronized int insertOrUpdateActionDownload(ActionDownload actionDownload) {
        SQLiteDatabase database = null;
        try {
            database = DatabaseHelper.getWritableDBSQLLite(ResConfig.app);
            database.insertWithOnConflict(ACTION_DOWNLOAD_TABLE_NAME, null, actionDownload.toContentValues(), 5);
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
     * Uses plain insert, which reports failure as -1 rather than throwing, so an existing
     * action_id gives false instead of replacing the row.
     */
    public static synchronized boolean insertActionDownload(ActionDownload actionDownload) {
        SQLiteDatabase database = null;
        long rowId;
        try {
            database = DatabaseHelper.getWritableDBSQLLite(ResConfig.app);
            rowId = database.insert(ACTION_DOWNLOAD_TABLE_NAME, null, actionDownload.toContentValues());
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
     * The where clause is built from the int, so no quoting is involved, and the limit "1" keeps
     * at most one row. Returning from inside the try still runs the finally that closes cursor and
     * database; the result is null when the row is absent or on any error.
     */
    public static synchronized ActionDownload getActionDownload(int actionId) {
        synchronized (ActionDownloadRepository.class) {
            SQLiteDatabase database = null;
            Cursor cursor = null;
            try {
                try {
                    database = DatabaseHelper.getReadableDBSQLLite(ResConfig.app);
                    cursor = database.query(ACTION_DOWNLOAD_TABLE_NAME, new String[]{"action_id", "version_json"}, "action_id = " + actionId, null, null, null, null, "1");
                    List<ActionDownload> list = cursorToRecordList(cursor);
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

    public static void setOnActionUpdateListener(OnActionUpdateListener listener) {
        onActionUpdateListener = listener;
    }

    /**
     * Read-modify-write: stored {"video":2} with key "attrs" and version 5 becomes an object
     * holding both video 2 and attrs 5, while an absent record or empty text starts a new object.
     * Static synchronized methods share the class monitor and Java monitors are reentrant, so the
     * nested get and insert calls run under the same lock without blocking. Invalid stored JSON
     * throws before anything is written, so the listener is not called.
     */
    public static synchronized void updateDownloadedVersion(int actionId, String key, int version) {
        try {
            ActionDownload actionDownload;
            ActionDownload existing = getActionDownload(actionId);
            if (existing != null && !existing.getVersionJson().isEmpty()) {
                JSONObject jsonObject = new JSONObject(existing.getVersionJson());
                jsonObject.put(key, version);
                actionDownload = new ActionDownload(actionId, jsonObject.toString());
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(key, version);
                actionDownload = new ActionDownload(actionId, jsonObject.toString());
            }
            // Its 0-or-1 result is ignored, so the listener below runs even if this write failed.
            insertOrUpdateActionDownload(actionDownload);
            // Example: key "video" reports true, while "attrs" or "title_text" reports false.
            if (onActionUpdateListener != null) {
                // "attrs" and text entries are not reported as resource updates
                onActionUpdateListener.onActionUpdate(actionId, !key.equals("attrs") && !key.contains("text"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
