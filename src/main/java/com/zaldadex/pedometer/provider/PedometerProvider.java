/*
 * Serves one SQLite table, pedometer, as a content provider under the authority made of the
 * package name plus .PROVIDER_STEP. onCreate registers the URI patterns, moves an existing
 * pedometer.db from credential storage into device-protected storage, and tries to open it; each
 * data method opens it lazily through ensureDatabase if that attempt failed. Only the table URI
 * (match code 1) is acted on; the URI with a trailing numeric id is registered as code 2, but
 * every method handles it like an unknown URI. Selections, arguments and sort order from callers
 * go straight to SQLite.
 */
package com.zaldadex.pedometer.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import unnamed.CountFormatter;
import unnamed.DebugLog;
import unnamed.SqliteHelper;

public class PedometerProvider extends ContentProvider {

  public static Uri getContentUri(Context context) {
    return Uri.parse(
        "content://" + context.getPackageName() + ".PROVIDER_STEP" + "/" + "pedometer");
  }

  /**
   * The root code is -1 (NO_MATCH), so an unregistered URI matches -1 and falls into each method's
   * default branch.
   */
  public final UriMatcher uriMatcher = new UriMatcher(-1);
  public SQLiteDatabase database;

  /**
   * Opens the database at most once. It is synchronized so that concurrent binder calls cannot
   * open two helpers. If opening throws, database stays null and the next call tries again.
   */
  private synchronized void ensureDatabase() {
    if (database == null) {
      Context dpsContext = getContext().createDeviceProtectedStorageContext();
      database = new SqliteHelper(dpsContext, "pedometer.db", null, 1, 4).getWritableDatabase();
    }
  }

  @Override
  public final int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] contentValues) {
    int i;
    int e = uriMatcher.match(uri);
    switch (e) {
      case 1:
        ensureDatabase();
        // All rows go in one transaction. A row that insert rejects returns -1 and is simply not
        // counted; for example three rows with the second rejected return 2. An exception escaping
        // the loop skips setTransactionSuccessful, so every row is rolled back.
        this.database.beginTransaction();
        try {
          int count = 0;
          for (ContentValues contentValue : contentValues) {
            if (this.database.insert("pedometer", null, contentValue) >= 0L) {
              count++;
            }
          }
          this.database.setTransactionSuccessful();
          i = count;
        } finally {
          // Runs in finally so the transaction is always closed, committing only if it was marked
          // successful.
          this.database.endTransaction();
        }
        break;
      default:
        i = 0;
    }
    return i;
  }

  @Override
  public final int delete(@NonNull Uri uri, String s, String[] strings) {
    int i;
    if (uriMatcher.match(uri) == 1) {
      ensureDatabase();
      i = this.database.delete("pedometer", s, strings);
    } else {
      DebugLog.log(CountFormatter.format(uri, "This is an Unknown URI "));
      i = 0;
    }
    return i;
  }

  @Override
  public final String getType(@NonNull Uri uri) {
    int i = uriMatcher.match(uri);
    switch (i) {
      case 1:
        return "pedometer";
      default:
        return "";
    }
  }

  @Override
  public final Uri insert(@NonNull Uri uri, ContentValues contentValues) {
    long insert;
    int e = uriMatcher.match(uri);
    if (e == 1) {
      ensureDatabase();
      insert = this.database.insert("pedometer", null, contentValues);
    } else {
      insert = -1L;
    }
    // A rejected insert and an unmatched URI both end in SQLException. On success the new row id
    // is appended, so row 7 gives .../pedometer/7.
    if (insert >= 0) {
      return ContentUris.withAppendedId(uri, insert);
    }
    throw new SQLException(
        CountFormatter.format(uri, "Insertion Failed for URI :"));
  }

  @Override
  public final boolean onCreate() {
    boolean b;
    Context context = getContext();
    if (context != null) {
      String userAuthority = context.getPackageName();
      String authority = userAuthority + ".PROVIDER_STEP";
      uriMatcher.addURI(authority, "pedometer", 1);
      // The # pattern matches a numeric last segment.
      uriMatcher.addURI(authority, "pedometer" + "/#", 2);

      Context dpsContext = context.createDeviceProtectedStorageContext();
      // Copies pedometer.db out of credential storage. If the move fails, a warning is logged and
      // the provider goes on with whatever database device-protected storage already holds.
      if (!dpsContext.moveDatabaseFrom(
          context, "pedometer.db")) {
        Log.w("PedometerProvider", "Failed to migrate shared preferences.");
      }

      context.toString();
      dpsContext.toString();
      // If opening fails, the error is printed and opening is tried again on first use.
      try {
        ensureDatabase();
      } catch (Exception e) {
        e.printStackTrace();
      }

      // Reports success even when the first open failed, so the provider stays available.
      b = true;
    } else {
      b = false;
    }

    return b;
  }

  @Override
  public final Cursor query(@NonNull Uri uri, String[] strings, String s, String[] strings1, String s1) {
    Cursor cursor;
    int i = uriMatcher.match(uri);
    switch (i) {
      case 1:
        ensureDatabase();
        cursor = database.query("pedometer", strings, s, strings1, null, null, s1);
        break;
      default:
        DebugLog.log(CountFormatter.format(uri, "This is an Unknown URI "));
        // An unknown URI yields a null cursor rather than an exception.
        cursor = null;
        break;
    }
    return cursor;
  }

  @Override
  public final int update(@NonNull Uri uri, ContentValues contentValues, String s, String[] strings) {
    int i;
    int e = uriMatcher.match(uri);
    switch (e) {
      case 1:
        ensureDatabase();
        i = this.database.update("pedometer", contentValues, s, strings);
        break;
      default:
        DebugLog.log(CountFormatter.format(uri, "This is an Unknown URI "));
        i = 0;
    }
    return i;
  }
}
