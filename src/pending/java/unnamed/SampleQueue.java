/*
 * Plays several unrelated roles chosen by id, all sharing the fields data, slot, target and flag.
 * Ids 0 and 2 defer sheet state changes for a BottomSheetBehavior or SideSheetBehavior by posting
 * the runnable in slot onto the sheet's view. Id 3 splits text with the splitter held in target.
 * Int-constructor ids other than 4 and 5 act as a one-buffer decoder: dequeueInput, queueInput and
 * dequeueOutput step data through 0, 1 and 2 and back, turning a parcelled bundle into a Position
 * in one of two output slots.
 */
package unnamed;

import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import evbevex.workoutplanner.weightloss.App;

import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class SampleQueue implements SampleSink {

    /**
     * Builds an id-3 splitter that matches the single character c, passing Integer.MAX_VALUE as
     * the limit.
     */
    public static SampleQueue ofChar(char c) {
        CharEquals matcher = new CharEquals(c);
        return new SampleQueue(new f64(matcher, 12), false, Tokens.DEFAULT, Integer.MAX_VALUE);
    }

    /**
     * Returns true only when the update type is allowed, an update is found, a listener is given,
     * an update intent exists and no launch has happened yet through this manager.
     */
    public static boolean requestAppUpdate(Context context, boolean flexible, UpdateManager updateManager, UpdateListener listener) {
        // flexible true gives type 0, and false gives type 1.
        int updateType = flexible ? 0 : 1;
        if (!updateManager.isAllowed(updateType)) {
            App app = UpdateUtils.app;
            return false;
        }
        if (UpdateUtils.findUpdate(context) == null) {
            return false;
        }
        // Flags of the options that were set; both required ones always are.
        byte b = (byte) 0;
        byte b2 = (byte) (((byte) (b | 1)) | 2);
        if (b2 != 3) {
            StringBuilder sb = new StringBuilder();
            if ((b2 & 1) == 0) {
                sb.append(" appUpdateType");
            }
            if ((b2 & 2) == 0) {
                sb.append(" allowAssetPackDeletion");
            }
            ActionMetaState.report("Missing required properties:".concat(sb.toString()));
            return false;
        }
        UpdateRequest updateRequest = new UpdateRequest(updateType);
        // The intent is fetched here for the null check, then fetched again below to launch it.
        if (listener == null || updateManager.getUpdateIntent(updateRequest) == null || updateManager.launched) {
            return false;
        }
        // Set before launching, so a second call on the same manager returns false.
        updateManager.launched = true;
        IntentSender intentSender = updateManager.getUpdateIntent(updateRequest).getIntentSender();
        intentSender.getClass();
        listener.launch(new UpdateSenderRequest(intentSender, null, 0, 0));
        return true;
    }

    /**
     * Id 0 defers state changes for a bottom sheet, with slot holding the DelayedAction that gets
     * posted.
     */
    public SampleQueue(BottomSheetBehavior behavior) {
        super();
        this.id = 0;
        this.target = behavior;
        this.slot = new DelayedAction(this, 8);
    }

    /**
     * Id 3 is the splitter: target is the matcher that iterates the pieces, and data is the limit.
     */
    public SampleQueue(f64 splitter, boolean flag, Sink2 sink2, int limit) {
        super();
        this.id = 3;
        this.target = splitter;
        this.flag = flag;
        this.slot = sink2;
        this.data = limit;
    }

    /**
     * Id 4 leaves every field at its default. Id 5 starts released, with flag true and data -1.
     * Any other id builds the decoder with one input buffer and two free output slots.
     */
    public SampleQueue(int i) {
        super();
        this.id = i;
        switch (i) {
            case 4:
                return;
            case 5:
                this.flag = true;
                this.data = -1;
                this.slot = null;
                this.target = null;
                return;
            default:
                this.slot = new w46(1);
                this.target = new ArrayDeque();
                int i2 = 0;
                while (i2 < 2) {
                    ((ArrayDeque) this.target).addFirst(new Slot(this, 1));
                    i2++;
                }
                // 0 means the input buffer is free to be handed out.
                this.data = 0;
                return;
        }
    }

    /**
     * Id 2 defers side-sheet state changes the same way as id 0, with a SheetRunnable in slot.
     */
    public SampleQueue(SideSheetBehavior behavior) {
        super();
        this.id = 2;
        this.target = behavior;
        this.slot = new SheetRunnable(this, 25);
    }

    /**
     * Returns a filled output slot only when the input buffer has been queued (data 2) and a free
     * slot remains; otherwise it returns null. A buffer carrying flag 4 only passes that flag to
     * the slot; any other buffer is decoded into a Position stamped with the buffer's time. The
     * buffer is then cleared and data reset to 0, so dequeueInput can succeed again.
     */
    @Override // unnamed.SampleSink
    public Object dequeueOutput() {
        ArrayDeque arrayDeque = (ArrayDeque) this.target;
        w46 buffer = (w46) this.slot;
        // Checks !flag, so the decoder is only used while release has not run.
        ActionDownloadRepo.checkState(!this.flag);
        if (this.data != 2 || arrayDeque.isEmpty()) {
            return null;
        }
        Slot slot = (Slot) arrayDeque.removeFirst();
        if (buffer.hasFlag(4)) {
            slot.addFlag(4);
        } else {
            long timeUs = buffer.timeUs;
            ByteBuffer byteBuffer = buffer.data;
            byteBuffer.getClass();
            // The buffer holds a parcelled bundle with the list under key "c".
            byte[] array = byteBuffer.array();
            Parcel obtain = Parcel.obtain();
            obtain.unmarshall(array, 0, array.length);
            obtain.setDataPosition(0);
            Bundle readBundle = obtain.readBundle(Bundle.class.getClassLoader());
            // The Parcel is recycled straight after reading the bundle; only the bundle's list is
            // used afterwards.
            obtain.recycle();
            final ArrayList arrayList = readBundle.getParcelableArrayList("c");
            arrayList.getClass();
            // Each parcelled item is converted with t41.converter.
            Items items = FlowUtils.mapList(t41.converter, arrayList);
            Position position = new Position(timeUs, items, 0);
            slot.setContent(buffer.timeUs, position, 0L);
        }
        buffer.clear();
        this.data = 0;
        return slot;
    }

    @Override // unnamed.SampleSink
    public void setPosition(long j) {
    }

    /**
     * Hands out the single input buffer only while it is free (data 0) and marks it taken (data
     * 1). A second call before queueInput returns null.
     */
    @Override // unnamed.SampleSink
    public Object dequeueInput() {
        ActionDownloadRepo.checkState(!this.flag);
        if (this.data != 0) {
            return null;
        }
        this.data = 1;
        return (w46) this.slot;
    }

    /**
     * Accepts only the buffer handed out by dequeueInput, and only while it is taken. Setting data
     * to 2 makes it ready for dequeueOutput.
     */
    @Override // unnamed.SampleSink
    public void queueInput(w46 buffer) {
        ActionDownloadRepo.checkState(!this.flag);
        ActionDownloadRepo.checkState(this.data == 1);
        ActionDownloadRepo.checkArgument((w46) this.slot == buffer);
        this.data = 2;
    }

    /**
     * Does nothing while the sheet has no view. Otherwise it stores the state in data and posts
     * slot's runnable for the view's next animation frame. flag stays true after posting, so later
     * calls only overwrite data until something clears flag.
     */
    public void scheduleState(int i) {
        switch (this.id) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                Reference reference = bottomSheetBehavior.U;
                if (reference == null || reference.get() == null) {
                    return;
                }
                this.data = i;
                if (this.flag) {
                    return;
                }
                final View view = (View) bottomSheetBehavior.U.get();
                final DelayedAction delayedAction = (DelayedAction) this.slot;
                final WeakHashMap registry = ViewTags.registry;
                view.postOnAnimation(delayedAction);
                this.flag = true;
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                Reference reference2 = sideSheetBehavior.n;
                if (reference2 == null || reference2.get() == null) {
                    return;
                }
                this.data = i;
                if (this.flag) {
                    return;
                }
                final View view2 = (View) sideSheetBehavior.n.get();
                final SheetRunnable sheetRunnable = (SheetRunnable) this.slot;
                final WeakHashMap registry2 = ViewTags.registry;
                view2.postOnAnimation(sheetRunnable);
                this.flag = true;
                return;
        }
    }

    /**
     * Drops what is in the input buffer and makes it free again. Slots already taken through
     * dequeueOutput are not put back.
     */
    @Override // unnamed.SampleSink
    public void flush() {
        ActionDownloadRepo.checkState(!this.flag);
        ((w46) this.slot).clear();
        this.data = 0;
    }

    /**
     * Collects every piece from the splitter's iterator into an unmodifiable list. A null sequence
     * fails at the getClass() check.
     */
    public List split(CharSequence charSequence) {
        charSequence.getClass();
        Iterator iterator = ((f64) this.target).iterate(this, charSequence);
        ArrayList arrayList = new ArrayList();
        while (true) {
            Cursor2 cursor = (Cursor2) iterator;
            if (!cursor.hasNext()) {
                return Collections.unmodifiableList(arrayList);
            }
            arrayList.add((String) cursor.next());
        }
    }

    /**
     * Only sets flag; the buffer and the slots are left as they are.
     */
    @Override // unnamed.SampleSink
    public void release() {
        this.flag = true;
    }

    // Selects which of the roles above this instance plays.
    public final int id;
    /**
     * Depends on the role: buffer state (0 free, 1 taken, 2 queued) for the decoder, the sheet
     * state to apply for ids 0 and 2, and the limit for id 3.
     */
    public int data;
    /**
     * Input buffer for the decoder, the posted runnable for the sheet roles, and Tokens.DEFAULT or
     * the given sink for the splitter.
     */
    public Object slot;
    /**
     * Deque of free output slots for the decoder, the sheet behavior for ids 0 and 2, and the
     * matcher for id 3.
     */
    public Object target;
    /**
     * Released marker for the decoder, and post-pending marker for the sheet roles.
     */
    public boolean flag;
}
