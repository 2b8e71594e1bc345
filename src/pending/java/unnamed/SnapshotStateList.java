/*
 * Observable list whose contents are kept in SnapshotRecord entries chained from stateRecord. Each
 * record holds an immutable ImmutableListBase that is replaced, never edited in place. Reads go
 * through SnapshotManager.readable for the active snapshot. Most writes follow one optimistic
 * pattern: copy id and state from the current record under monitorLock, build a new immutable list
 * with no lock held, then under SnapshotManager.lock take a writable record and commit only if its
 * id still matches, retrying otherwise. A result equal to the old list returns early without any
 * write.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SnapshotStateList implements StateRecordOwner, List, RandomAccess, MutableListMarker
{
    /**
     * Head of the record chain; prependStateRecord pushes new records in front of it.
     */
    public SnapshotRecord stateRecord;

    @Override
    public final void add(final int index, final Object element) {
        int n;
        while (true) {
            final int id;
            final ImmutableListBase state;
            // id and state are read together under monitorLock so they form a matching pair; id is
            // the stamp compared later to detect a competing write.
            synchronized (ToolkitUtils.monitorLock) {
                final SnapshotRecord snapshotRecord = (SnapshotRecord)SnapshotManager.current(this.stateRecord);
                id = snapshotRecord.id;
                state = snapshotRecord.state;
            }
            // The insert is built on an immutable copy with no lock held, so it can be thrown away
            // and rebuilt if another writer commits first.
            final ImmutableListBase copyInserting = state.copyInserting(index, element);
            // An equal result means nothing changed: no record is written and no write is
            // reported.
            if (copyInserting.equals(state)) {
                return;
            }
            final SnapshotRecord head2 = this.stateRecord;
            final ActiveSnapshot snapshot;
            synchronized (SnapshotManager.lock) {
                snapshot = SnapshotManager.currentSnapshot();
                // The id check runs against whatever record writable returns for the current
                // snapshot, not against the record read above.
                final SnapshotRecord snapshotRecord2 = (SnapshotRecord)SnapshotManager.writable(head2, this, snapshot);
                synchronized (ToolkitUtils.monitorLock) {
                    // A matching id means no write landed since the read. Example: this call read
                    // id 4 and commits id 5, so a rival writer that also read 4 finds 5, fails its
                    // check and rebuilds from the new state.
                    if (snapshotRecord2.id == id) {
                        snapshotRecord2.state = copyInserting;
                        ++snapshotRecord2.version;
                        ++snapshotRecord2.id;
                        n = 1;
                    }
                    else {
                        n = 0;
                    }
                }
            }
            // Reported after every attempt, even a failed one, before the loop rebuilds from fresh
            // state.
            SnapshotManager.notifyWrite(snapshot, this);
            if (n != 0) {
                break;
            }
        }
    }

    @Override
    public final boolean add(final Object o) {
        int n;
        while (true) {
            final int id;
            final ImmutableListBase state;
            synchronized (ToolkitUtils.monitorLock) {
                final SnapshotRecord snapshotRecord = (SnapshotRecord)SnapshotManager.current(this.stateRecord);
                id = snapshotRecord.id;
                state = snapshotRecord.state;
            }
            // Returns false only when copyAdding gives an equal list; otherwise the loop repeats
            // until a commit succeeds and returns true.
            final ImmutableListBase immutableListBase = state.copyAdding(o);
            if (immutableListBase.equals(state)) {
                return false;
            }
            final SnapshotRecord head2 = this.stateRecord;
            final ActiveSnapshot snapshot;
            synchronized (SnapshotManager.lock) {
                snapshot = SnapshotManager.currentSnapshot();
                final SnapshotRecord snapshotRecord2 = (SnapshotRecord)SnapshotManager.writable(head2, this, snapshot);
                synchronized (ToolkitUtils.monitorLock) {
                    if (snapshotRecord2.id == id) {
                        snapshotRecord2.state = immutableListBase;
                        ++snapshotRecord2.version;
                        ++snapshotRecord2.id;
                        n = 1;
                    }
                    else {
                        n = 0;
                    }
                }
            }
            SnapshotManager.notifyWrite(snapshot, this);
            if (n != 0) {
                break;
            }
        }
        return true;
    }

    @Override
    public final boolean addAll(final int n, final Collection collection) {
        // Indexed bulk insert goes through mutateWith, where InsertAllFunction edits a builder and
        // supplies the Boolean result.
        return this.mutateWith(new InsertAllFunction(n, collection));
    }

    @Override
    public final boolean addAll(final Collection collection) {
        int n;
        while (true) {
            final int id;
            final ImmutableListBase state;
            synchronized (ToolkitUtils.monitorLock) {
                final SnapshotRecord snapshotRecord = (SnapshotRecord)SnapshotManager.current(this.stateRecord);
                id = snapshotRecord.id;
                state = snapshotRecord.state;
            }
            final ImmutableListBase immutableListBase = state.copyAddingAll(collection);
            // If copyAddingAll returns an equal list, for example for an empty collection, the
            // call returns false without writing.
            if (ToolkitUtils.equalsNullable(immutableListBase, state)) {
                return false;
            }
            final SnapshotRecord head2 = this.stateRecord;
            final ActiveSnapshot snapshot;
            synchronized (SnapshotManager.lock) {
                snapshot = SnapshotManager.currentSnapshot();
                final SnapshotRecord snapshotRecord2 = (SnapshotRecord)SnapshotManager.writable(head2, this, snapshot);
                synchronized (ToolkitUtils.monitorLock) {
                    if (snapshotRecord2.id == id) {
                        snapshotRecord2.state = immutableListBase;
                        ++snapshotRecord2.version;
                        ++snapshotRecord2.id;
                        n = 1;
                    }
                    else {
                        n = 0;
                    }
                }
            }
            SnapshotManager.notifyWrite(snapshot, this);
            if (n != 0) {
                break;
            }
        }
        return true;
    }

    @Override
    public final void clear() {
        // Unlike the other writes, clear has no id check and no retry: the empty list is written
        // unconditionally and a write is always reported, even when the list was already empty.
        final SnapshotRecord head = this.stateRecord;
        final ActiveSnapshot snapshot;
        synchronized (SnapshotManager.lock) {
            snapshot = SnapshotManager.currentSnapshot();
            final SnapshotRecord snapshotRecord = (SnapshotRecord)SnapshotManager.writable(head, this, snapshot);
            synchronized (ToolkitUtils.monitorLock) {
                snapshotRecord.state = EmptyListHolder.EMPTY;
                ++snapshotRecord.id;
                ++snapshotRecord.version;
            }
        }
        SnapshotManager.notifyWrite(snapshot, this);
    }

    @Override
    public final boolean contains(final Object o) {
        // Queries delegate to the immutable list of the record that SnapshotManager.readable picks
        // for this list.
        return this.currentRecord().state.contains(o);
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        return this.currentRecord().state.containsAll(collection);
    }

    @Override
    public final StateRecord firstRecord() {
        // Gives the chain head to callers of the StateRecordOwner interface.
        return this.stateRecord;
    }

    @Override
    public final Object get(final int n) {
        return this.currentRecord().state.get(n);
    }

    public final SnapshotRecord currentRecord() {
        // Unlike the current calls in the write loops, readable also receives this list.
        return (SnapshotRecord)SnapshotManager.readable(this.stateRecord, this);
    }

    @Override
    public final int indexOf(final Object o) {
        return this.currentRecord().state.indexOf(o);
    }

    @Override
    public final boolean isEmpty() {
        return this.currentRecord().state.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Plain iteration is the list iterator started at index 0.
        return this.listIterator();
    }

    @Override
    public final void prependStateRecord(final StateRecord record) {
        // The new record is linked to the old head before it becomes the head, so the chain stays
        // reachable from stateRecord.
        record.next = this.stateRecord;
        this.stateRecord = (SnapshotRecord)record;
    }

    public final int getModificationCount() {
        // version rises on add, remove, clear and mutateWith commits, but not on set, so this
        // counts structural changes only.
        return ((SnapshotRecord)SnapshotManager.current(this.stateRecord)).version;
    }

    @Override
    public final int lastIndexOf(final Object o) {
        return this.currentRecord().state.lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        // Both overloads return a StateListIterator over this list, starting at the given index.
        return new StateListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(final int n) {
        return new StateListIterator(this, n);
    }

    // Runs the mutator on a builder of the current list and commits the result,
    // retrying when another writer changed the list in between.
    public final boolean mutateWith(final ResultFunction function) {
        while (true) {
            final int id;
            final ImmutableListBase state;
            synchronized (ToolkitUtils.monitorLock) {
                final SnapshotRecord snapshotRecord = (SnapshotRecord)SnapshotManager.current(this.stateRecord);
                id = snapshotRecord.id;
                state = snapshotRecord.state;
            }
            final ImmutableListBuilder h = state.newBuilder();
            // A fresh builder is made on each attempt, so the function can run several times when
            // commits keep losing.
            final Object invoke = function.invoke(h);
            final ImmutableListBase h2 = h.build();
            // When the built list equals the original, nothing is written and the function's
            // result is returned directly.
            if (!ToolkitUtils.equalsNullable(h2, state)) {
                final SnapshotRecord head2 = this.stateRecord;
                final ActiveSnapshot snapshot;
                int n;
                synchronized (SnapshotManager.lock) {
                    snapshot = SnapshotManager.currentSnapshot();
                    final SnapshotRecord snapshotRecord2 = (SnapshotRecord)SnapshotManager.writable(head2, this, snapshot);
                    synchronized (ToolkitUtils.monitorLock) {
                        if (snapshotRecord2.id == id) {
                            snapshotRecord2.state = h2;
                            ++snapshotRecord2.id;
                            ++snapshotRecord2.version;
                            n = 1;
                        }
                        else {
                            n = 0;
                        }
                    }
                }
                SnapshotManager.notifyWrite(snapshot, this);
                if (n == 0) {
                    continue;
                }
            }
            // The function's result must be a Boolean; any other type makes this cast throw.
            return (Boolean)invoke;
        }
    }

    @Override
    public final Object remove(final int n) {
        // The return value comes from get before the loop, so an out-of-range index throws before
        // any write is attempted.
        final Object value = this.get(n);
        int n2;
        while (true) {
            final int id;
            final ImmutableListBase state;
            synchronized (ToolkitUtils.monitorLock) {
                final SnapshotRecord snapshotRecord = (SnapshotRecord)SnapshotManager.current(this.stateRecord);
                id = snapshotRecord.id;
                state = snapshotRecord.state;
            }
            // An equal copy returns the element without writing.
            final ImmutableListBase copyRemovingAt = state.copyRemovingAt(n);
            if (copyRemovingAt.equals(state)) {
                return value;
            }
            final SnapshotRecord head2 = this.stateRecord;
            final ActiveSnapshot snapshot;
            synchronized (SnapshotManager.lock) {
                snapshot = SnapshotManager.currentSnapshot();
                final SnapshotRecord snapshotRecord2 = (SnapshotRecord)SnapshotManager.writable(head2, this, snapshot);
                synchronized (ToolkitUtils.monitorLock) {
                    if (snapshotRecord2.id == id) {
                        snapshotRecord2.state = copyRemovingAt;
                        ++snapshotRecord2.version;
                        ++snapshotRecord2.id;
                        n2 = 1;
                    }
                    else {
                        n2 = 0;
                    }
                }
            }
            SnapshotManager.notifyWrite(snapshot, this);
            if (n2 != 0) {
                break;
            }
        }
        return value;
    }

    @Override
    public final boolean remove(final Object o) {
        int n;
        while (true) {
            final int id;
            final ImmutableListBase state;
            synchronized (ToolkitUtils.monitorLock) {
                final SnapshotRecord snapshotRecord = (SnapshotRecord)SnapshotManager.current(this.stateRecord);
                id = snapshotRecord.id;
                state = snapshotRecord.state;
            }
            // Only the first occurrence is removed. Example: from [a, b, a], removing a finds
            // index 0 and leaves [b, a]. An absent element keeps state unchanged, and the check
            // below turns that into false.
            final int index = state.indexOf(o);
            ImmutableListBase copyRemovingAt;
            if (index != -1) {
                copyRemovingAt = state.copyRemovingAt(index);
            }
            else {
                copyRemovingAt = state;
            }
            if (copyRemovingAt.equals(state)) {
                return false;
            }
            final SnapshotRecord head2 = this.stateRecord;
            final ActiveSnapshot snapshot;
            synchronized (SnapshotManager.lock) {
                snapshot = SnapshotManager.currentSnapshot();
                final SnapshotRecord snapshotRecord2 = (SnapshotRecord)SnapshotManager.writable(head2, this, snapshot);
                synchronized (ToolkitUtils.monitorLock) {
                    if (snapshotRecord2.id == id) {
                        snapshotRecord2.state = copyRemovingAt;
                        ++snapshotRecord2.version;
                        ++snapshotRecord2.id;
                        n = 1;
                    }
                    else {
                        n = 0;
                    }
                }
            }
            SnapshotManager.notifyWrite(snapshot, this);
            if (n != 0) {
                break;
            }
        }
        return true;
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        int n;
        while (true) {
            final int id;
            final ImmutableListBase state;
            synchronized (ToolkitUtils.monitorLock) {
                final SnapshotRecord snapshotRecord = (SnapshotRecord)SnapshotManager.current(this.stateRecord);
                id = snapshotRecord.id;
                state = snapshotRecord.state;
            }
            // The CollectionFunction built from the collection is the predicate for
            // copyRemovingIf; when no element matches, the list compares equal and false is
            // returned.
            final ImmutableListBase filtered = state.copyRemovingIf(new CollectionFunction(0, collection));
            if (ToolkitUtils.equalsNullable(filtered, state)) {
                return false;
            }
            final SnapshotRecord head2 = this.stateRecord;
            final ActiveSnapshot snapshot;
            synchronized (SnapshotManager.lock) {
                snapshot = SnapshotManager.currentSnapshot();
                final SnapshotRecord snapshotRecord2 = (SnapshotRecord)SnapshotManager.writable(head2, this, snapshot);
                synchronized (ToolkitUtils.monitorLock) {
                    if (snapshotRecord2.id == id) {
                        snapshotRecord2.state = filtered;
                        ++snapshotRecord2.version;
                        ++snapshotRecord2.id;
                        n = 1;
                    }
                    else {
                        n = 0;
                    }
                }
            }
            SnapshotManager.notifyWrite(snapshot, this);
            if (n != 0) {
                break;
            }
        }
        return true;
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        // Retaining goes through mutateWith with a CollectionFunction, whose builder edit decides
        // the Boolean result.
        return this.mutateWith(new CollectionFunction(2, collection));
    }

    @Override
    public final Object set(final int n, final Object o) {
        // Returns the element previously at n, read before the loop, which also range-checks n.
        final Object value = this.get(n);
        int n2;
        while (true) {
            final int id;
            final ImmutableListBase state;
            synchronized (ToolkitUtils.monitorLock) {
                final SnapshotRecord snapshotRecord = (SnapshotRecord)SnapshotManager.current(this.stateRecord);
                id = snapshotRecord.id;
                state = snapshotRecord.state;
            }
            final ImmutableListBase copySettingAt = state.copySettingAt(n, o);
            if (copySettingAt.equals(state)) {
                return value;
            }
            final SnapshotRecord head2 = this.stateRecord;
            final ActiveSnapshot snapshot;
            synchronized (SnapshotManager.lock) {
                snapshot = SnapshotManager.currentSnapshot();
                final SnapshotRecord snapshotRecord2 = (SnapshotRecord)SnapshotManager.writable(head2, this, snapshot);
                synchronized (ToolkitUtils.monitorLock) {
                    if (snapshotRecord2.id == id) {
                        snapshotRecord2.state = copySettingAt;
                        // Only id advances, not version: a replacement still makes a competing
                        // writer's id check fail, but getModificationCount stays the same.
                        ++snapshotRecord2.id;
                        n2 = 1;
                    }
                    else {
                        n2 = 0;
                    }
                }
            }
            SnapshotManager.notifyWrite(snapshot, this);
            if (n2 != 0) {
                break;
            }
        }
        return value;
    }

    @Override
    public final int size() {
        // Size is the count of the readable record's immutable list.
        return this.currentRecord().state.count();
    }

    @Override
    public final List subList(final int n, final int n2) {
        // Accepts 0 <= n <= n2 <= size, so an empty range such as (2, 2) on a three-element list
        // is allowed.
        if (n >= 0 && n <= n2 && n2 <= this.size()) {
            return new StateSubList(this, n, n2);
        }
        // Out-of-range bounds end here; fail receives the message, and the throw null after it
        // keeps this path from returning normally.
        BillingManager.fail("fromIndex or toIndex are out of bounds");
        throw null;
    }

    @Override
    public final Object[] toArray() {
        // Both toArray overloads pass this list to Logger2 helpers for the conversion.
        return Logger2.collectionToArray(this);
    }

    @Override
    public final Object[] toArray(final Object[] array) {
        return Logger2.collectionToTypedArray(this, array);
    }

    @Override
    public final String toString() {
        // Uses the current record for the value, the same lookup the write loops start from, and
        // appends hashCode to tell instances apart.
        return "SnapshotStateList(value=" + ((SnapshotRecord)SnapshotManager.current(this.stateRecord)).state + ")@" + this.hashCode();
    }
}
