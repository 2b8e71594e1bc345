/*
 * Iterates over a range of groups in a slot table, guarded by a version check. An iterator is
 * created only while the table's version still equals the value captured at construction.
 * Otherwise a concurrent modification is signalled and null is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class SlotGroupIterable implements Iterable, CoroutineScopeMarker {
    public final SlotStorage slotTable;
    public final int location;
    public final int group;

    public SlotGroupIterable(SlotStorage table, int location, int group) {
        this.slotTable = table;
        this.location = location;
        this.group = group;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        SlotStorage table = this.slotTable;
        // A different version means the table changed after this iterable was created.
        if (table.version == this.group) {
            HashMap hashMap = table.sourceInformation;
            int location = this.location;
            SlotAnchor anchor = null;
            if (hashMap != null) {
                // Anchors cannot be looked up while a writer is active.
                if (table.writerActive) {
                    AdEventTracker.raiseError("use active SlotWriter to crate an anchor for location instead");
                    throw null;
                }
                if (location >= 0 && location < table.groupsSize) {
                    ArrayList arrayList = table.anchors;
                    // Searches the anchors for this location, where a negative result means there
                    // is no anchor.
                    int frame = AdRequestBuilder.searchAnchor(arrayList, location, table.groupsSize);
                    if (frame >= 0) {
                        anchor = (SlotAnchor) arrayList.get(frame);
                    }
                }
                if (anchor != null) {
                    GroupSourceInfo info = (GroupSourceInfo) hashMap.get(anchor);
                }
            }
            // Iterates from location + 1 up to location plus entry 3 of this group's 5-int record
            // in the groups array.
            return new GroupIterator(table, location + 1, table.groups[(location * 5) + 3] + location);
        }
        ActionMetaState.concurrentModification();
        return null;
    }
}
