/*
 * Opens the SQLite file that holds both action tables, creating a new helper for every get call;
 * the repositories close each returned database after one operation. When the file is first
 * created, onCreate builds action_mapping and action_download, each keyed by an integer action_id.
 * The version stays 1 and onUpgrade does nothing, so raising the version alone leaves existing
 * tables unchanged.
 */
package androidx.core.content.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String ACTION_MAPPING_DB_NAME = "action_mapping.db";
    private static final int DB_VERSION = 1;

    public DatabaseHelper(Context context) {
        this(context, ACTION_MAPPING_DB_NAME, 1);
    }

    public static SQLiteDatabase getReadableDBSQLLite(Context context) {
        return new DatabaseHelper(context).getReadableDatabase();
    }

    public static SQLiteDatabase getWritableDBSQLLite(Context context) {
        return new DatabaseHelper(context).getWritableDatabase();
    }

    public DatabaseHelper(Context context, String name) {
        this(context, name, 1);
    }

    public DatabaseHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Runs only when the database file does not yet exist, not on later opens.
        database.execSQL("CREATE TABLE action_mapping(action_id INTEGER PRIMARY KEY,action_json TEXT,extra_text TEXT,extra_long INTEGER,extra_float REAL);");
        database.execSQL("CREATE TABLE action_download(action_id INTEGER PRIMARY KEY,version_json INTEGER NOT NULL,extra_text TEXT,extra_long INTEGER,extra_float REAL);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
