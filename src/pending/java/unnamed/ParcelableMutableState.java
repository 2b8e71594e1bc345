/*
 * Parcelable snapshot-aware mutable state. It keeps a chain of value records, reads the record
 * visible to the current snapshot, and writes into a record owned by that snapshot under the
 * global lock before notifying. Its mutation policy decides both whether a write can be skipped
 * and whether a conflicting write can merge. Parceling writes the current value followed by a
 * policy code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState extends StateObjectBase implements Parcelable, MutableStateLike {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new StateCreator(0);
    public final MutationPolicy policy;
    /**
     * Head of the record chain; prependStateRecord replaces it.
     */
    public ValueStateRecord head;

    public ParcelableMutableState(Object obj, MutationPolicy mutationPolicy) {
        this.policy = mutationPolicy;
        ValueStateRecord record = new ValueStateRecord(obj);
        // When a thread snapshot is active at creation, a second record with id 1 is linked behind
        // the head.
        if (SnapshotHelper.threadSnapshot.get() != null) {
            StateRecord next = new ValueStateRecord(obj);
            next.id = 1;
            record.next = next;
        }
        this.head = record;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.head;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        ValueStateRecord previousRecord = (ValueStateRecord) previous;
        ValueStateRecord currentRecord = (ValueStateRecord) current;
        ValueStateRecord appliedRecord = (ValueStateRecord) applied;
        // Only equivalent current and applied values merge, keeping the current record, and
        // previous is not consulted. Any other pair returns null.
        if (this.policy.equivalent(currentRecord.value, appliedRecord.value)) {
            return current;
        }
        return null;
    }

    @Override
    public final Object getValue() {
        return ((ValueStateRecord) SnapshotHelper.readable(this.head, this)).value;
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        this.head = (ValueStateRecord) value;
    }

    @Override
    public final void setValue(Object obj) {
        ValueStateRecord firstReadable = (ValueStateRecord) SnapshotHelper.firstReadable(this.head);
        StateRecord record = firstReadable;
        // An equivalent value writes nothing and sends no notification. For example, under the
        // structural policy, setting an equal list is ignored.
        if (!this.policy.equivalent(firstReadable.value, obj)) {
            ValueStateRecord current = this.head;
            Object lock = SnapshotHelper.lock;
            Snapshot snapshot;
            synchronized (lock) {
                snapshot = SnapshotHelper.currentSnapshot();
                if (snapshot.isReadOnly()) {
                    snapshot.recordRead(this);
                }
                int id = snapshot.getId();
                // A record belonging to another snapshot is never overwritten. A new overwritable
                // record is taken and stamped with this snapshot's id, while a matching id is
                // updated in place.
                if (record.id != id) {
                    StateRecord newOverwritableRecord;
                    synchronized (lock) {
                        newOverwritableRecord = SnapshotHelper.newOverwritableRecord(current, this);
                    }
                    newOverwritableRecord.id = id;
                    if (record.id != 1) {
                        snapshot.recordRead(this);
                    }
                    record = newOverwritableRecord;
                }
                ((ValueStateRecord) record).value = obj;
            }
            // The write notification is sent after the lock is released.
            SnapshotHelper.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((ValueStateRecord) SnapshotHelper.firstReadable(this.head)).value + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getValue());
        AdSessionState referentialPolicy = AdSessionState.referentialPolicy;
        // Codes are 0 for referential, 1 for structural and 2 for never-equal, and the code
        // follows the value. A different policy reports an error after the value is written, and
        // no code is written.
        int policyCode = 2;
        if (ToolkitUtils.equalsNullable(this.policy, referentialPolicy)) {
            policyCode = 0;
        } else if (ToolkitUtils.equalsNullable(this.policy, SnapshotPolicies.structuralPolicy)) {
            policyCode = 1;
        } else if (!ToolkitUtils.equalsNullable(this.policy, WorkScheduler.neverEqualPolicy)) {
            ActionMetaState.reportError("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        parcel.writeInt(policyCode);
    }
}
