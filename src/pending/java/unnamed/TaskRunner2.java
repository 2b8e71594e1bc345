/*
 * Packs one of many deferred actions into a single Runnable: kind selects the action, and first,
 * second and offset carry its arguments. Each constructor fills the slots in its own order, so a
 * value can land in first or second depending on which overload runs; run casts the slots
 * according to kind. Most kinds forward a single call, such as setting a typeface, posting a
 * notification or notifying a transfer listener. Kind 8 reads a page of stored events from SQLite
 * and passes them to an EventUploader.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.ads.zzeb;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TaskRunner2 implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final int offset;

    /**
     * Stores value in first and the third argument in second. A Parcelable third argument selects
     * the overload below instead, which swaps the slots, so the argument's static type decides
     * where it lands.
     */
    public TaskRunner2(Object value, int offset, Object second, int variant) {
        this.kind = variant;

        this.first = value;
        this.offset = offset;
        this.second = second;

    }

    /**
     * Always kind 1: run calls G on the behavior with the view and offset.
     */
    public TaskRunner2(BottomSheetBehavior second, View first, int offset) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.offset = offset;
    }

    /**
     * Unlike the overload above, value goes into second and the Parcelable into first.
     */
    public TaskRunner2(Object value, int offset, Parcelable p, int variant) {
        this.kind = variant;
        this.second = value;
        this.offset = offset;
        this.first = p;

    }

    /**
     * Always kind 8; batchSize ends up as the number of rows the page query in run skips, not as
     * the page size.
     */
    public TaskRunner2(EventUploader taskProcessor, EventDatabaseHelper databaseHelper, int batchSize) {
        this.kind = 8;
        this.second = taskProcessor;
        this.first = databaseHelper;
        this.offset = batchSize;
        SystemClock.elapsedRealtime();
    }

    public TaskRunner2(Object first, Object second, int offset, int variant) {
        this.kind = variant;
        this.first = first;
        this.second = second;
        this.offset = offset;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0: offset is the typeface style.
            case 0:
                ((TextView) this.first).setTypeface((Typeface) this.second, this.offset);
                break;
            case 1:
                ((BottomSheetBehavior) this.second).G((View) this.first, this.offset, false);
                break;
            // Kind 2: reports the end of the transfer to the task's own listener, passing offset
            // and the exception held in second.
            case 2:
                ((TransferTask) this.first).listener.notifyEnd((TransferTask) this.first, this.offset, (Exception) this.second);
                break;
            // Kind 3: the task's listener receives the TaskInfo from second, together with offset.
            case 3:
                TransferTask task = (TransferTask) this.first;
                Object two = this.second;
                task.listener.notifyInfo((TransferTask) this.first, (TaskInfo) two, this.offset);

                break;
            // Kind 4: offset is the navigation event type and first is the Bundle passed with it.
            case 4:
                ((NavigationCallbackProxy) this.second).callback.onNavigationEvent(this.offset, (Bundle) this.first);
                break;
            // Kind 5: scrolls down by offset rows of 48 dp each; for example offset 3 scrolls to
            // three times the pixel size of 48 dp.
            case 5:

                ((ScrollView) this.first).scrollTo(0, ActionDownloadRepo.dpToPx((Context) this.second, 48.0F) * this.offset);
                break;
            // Kind 6: dispatches the Intent in second with offset.
            case 6:
                ((IntentDispatcher) this.first).dispatch((Intent) this.second, this.offset);
                break;
            case 7:
                SystemForegroundService dispatcher = (SystemForegroundService) this.second;
                // Kind 7: offset is the notification id passed to notify on the service's e field.
                dispatcher.e.notify(this.offset, (Notification) this.first);
                break;
            case 8:
                // Loads the next page of stored events and hands it to the uploader.
                SystemClock.elapsedRealtime();
                EventUploader handler = (EventUploader) this.second;
                SQLiteOpenHelper dbHelper = (EventDatabaseHelper) this.first;
                int batchSize = this.offset;

                List dataBatch = new ArrayList();
                Cursor cursor = null;
                boolean hasMoreData = false;

                try {
                    SQLiteDatabase db = dbHelper.getReadableDatabase();
                    int maxBatchSize = handler.getBatchSize();

                    String orderBy = "priority DESC, create_time DESC";
                    // SQLite reads "a,b" as skip a rows and return at most b, so offset 40 with a
                    // batch size of 20 returns rows 41 to 60 in priority-then-newest order.
                    String limit = batchSize + "," + maxBatchSize;
                    cursor = db.query(handler.store.getTableName(), null, null, null, null, null, orderBy, limit);

                    if (cursor != null && cursor.moveToFirst()) {
                        // A full page means more rows may follow; a short page ends paging.
                        if (cursor.getCount() >= maxBatchSize) {
                            hasMoreData = true;
                        }

                        int dataIndex = cursor.getColumnIndexOrThrow("data");
                        int identifierIndex = cursor.getColumnIndexOrThrow("data_id");
                        int priorityIndex = cursor.getColumnIndexOrThrow("priority");
                        int retryIndex = cursor.getColumnIndexOrThrow("upload_retry_count");

                        do {
                            String identifier = cursor.getString(identifierIndex);

                            // Ids already in pendingIds are skipped so that a row in flight is not
                            // dispatched twice, and continue goes straight to moveToNext. The id
                            // is claimed before the payload is built.
                            synchronized (handler.pendingIds) {
                                if (handler.pendingIds.contains(identifier)) continue;
                                handler.pendingIds.add(identifier);
                            }
                            byte[] payload = cursor.getBlob(dataIndex);

                            PayloadMigrator migrationHandler = handler.environment.settings.getMigrator();

                            if (migrationHandler != null) {
                                // The migrated payload replaces the raw one; the monitor gets a
                                // different code depending on whether migration returned null.
                                payload = migrationHandler.migrate(payload);

                                if (handler.monitor != null) {
                                    handler.monitor.report(payload != null ? 7 : 8, 1);
                                }
                            }

                            EventEntry entry = handler.store.createEntry(identifier, payload, cursor.getInt(priorityIndex), cursor.getInt(retryIndex));
                            // A row that yields no entry releases its id, so a later pass can pick
                            // it up again.
                            if (entry != null) {
                                dataBatch.add(entry);
                            } else {
                                synchronized (handler.pendingIds) {
                                    handler.pendingIds.remove(identifier);
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable throwable) {
                    // Any failure is reported to the monitor and swallowed; entries collected
                    // before it are still dispatched below.
                    if (handler.monitor != null) {
                        handler.monitor.report(10005, 1);
                    }
                } finally {
                    // The cursor is closed on every path, and failures while closing are ignored.
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception ignored) {
                        }
                    }
                }

                // No dispatch happens for an empty page, so the uploader also gets no hasMoreData
                // value then.
                if (!dataBatch.isEmpty()) {
                    handler.dispatch(dataBatch, hasMoreData, null);
                }
                break;
            case 9:
                // Kind 9: CopyOnWriteArraySet iterates over a snapshot, so holders added or
                // removed meanwhile do not disturb the loop. Released holders are skipped. Each
                // other holder records offset in its flags unless offset is -1, is marked
                // notified, and has its listener passed to zza on second.
                CopyOnWriteArraySet set = (CopyOnWriteArraySet) this.first;
                Iterator iter = set.iterator();
                while (iter.hasNext()) {
                    zzeb listener = (zzeb) this.second;
                    int type = this.offset;

                    ListenerHolder item = (ListenerHolder) iter.next();
                    if (!item.released) {

                        if (type != -1) {
                            item.flags.add(type);
                        }
                        item.notified = true;
                        listener.zza(item.listener);
                    }
                }
                break;

            // Every kind from 10 up, or below 0, hands offset and the future to handleFuture.
            default:
                ((ValueListBase) this.first).handleFuture(this.offset, (ListenableFuture) this.second);
        }

    }
}
