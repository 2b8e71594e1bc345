package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Merged SQLiteOpenHelper: kind picks the schema. Kind 4 is the step counter's "pedometer" table,
 * one row a day: the day's start ("date") and the day's step record as JSON ("info").
 */
public final class SqliteHelper extends SQLiteOpenHelper {

    public final int kind;

    public SqliteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (kind == 4) {
            db.execSQL("CREATE TABLE IF NOT EXISTS pedometer (_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER UNIQUE, info TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
