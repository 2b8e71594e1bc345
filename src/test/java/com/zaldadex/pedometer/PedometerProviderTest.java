package com.zaldadex.pedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.zaldadex.pedometer.provider.PedometerProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The step records go through the provider that the manifest registers, as the sync reads them. */
@RunWith(RobolectricTestRunner.class)
public class PedometerProviderTest {

    private static ContentValues day(long date, String info) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("info", info);
        return values;
    }

    @Test
    public void storedDaysAreAnsweredByDate() {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        Uri uri = PedometerProvider.getContentUri(context);

        Uri row = resolver.insert(uri, day(20261218L, "[{\"hour\":9}]"));
        assertTrue(row.toString().startsWith(uri + "/"));
        // A second record of the same day fails and is not counted.
        assertEquals(1, resolver.bulkInsert(uri, new ContentValues[] {day(20261217L, null), day(20261218L, null)}));

        try (Cursor cursor = resolver.query(uri, null, null, null, "date ")) {
            assertEquals(2, cursor.getCount());
            cursor.moveToLast();
            assertEquals(20261218L, cursor.getLong(cursor.getColumnIndex("date")));
            assertEquals("[{\"hour\":9}]", cursor.getString(cursor.getColumnIndex("info")));
        }
        assertEquals("pedometer", resolver.getType(uri));
    }

    @Test
    public void onlyTheTableUriIsServed() {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        Uri rowUri = Uri.withAppendedPath(PedometerProvider.getContentUri(context), "3");

        assertNull(resolver.query(rowUri, null, null, null, null));
        assertEquals(0, resolver.bulkInsert(rowUri, new ContentValues[] {day(1L, null)}));
        assertThrows(SQLException.class, () -> resolver.insert(rowUri, day(1L, null)));
        assertEquals("", resolver.getType(rowUri));
    }
}
