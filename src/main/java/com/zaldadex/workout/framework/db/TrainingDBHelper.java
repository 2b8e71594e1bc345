/*
 * Opens the app's SQLite database through Android's SQLiteOpenHelper and builds its plan_status
 * table the first time the database file is created.
 */
package com.zaldadex.workout.framework.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TrainingDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "fitness.db";
    /**
     * Schema version handed to SQLiteOpenHelper; raising it makes an existing database go through
     * onUpgrade the next time it is opened.
     */
    private static final int DB_VERSION = 1;

    public TrainingDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Makes a new helper on every call and returns its readable database, which creates the file
     * on first use.
     */
    public static SQLiteDatabase openReadableDatabase(Context context) {
        SQLiteOpenHelper helper = new TrainingDBHelper(context);
        return helper.getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //创建表
        sqLiteDatabase.execSQL("CREATE TABLE plan_status(id INTEGER PRIMARY KEY,plan_id INTEGER NOT NULL,joined INTEGER DEFAULT 0,joined_time INTEGER NOT NULL,update_time INTEGER NOT NULL,extra_text1 TEXT,extra_long INTEGER,extra_text2 TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
