/*
 * Merges repeated list fields of two message objects by raw field offset. makeImmutableAt freezes
 * the list stored at an offset in place. mergeListField appends the other message's items, first
 * copying the target into a larger slice when it is frozen.
 */
package unnamed;

import java.util.List;

public final class ListFieldMerger extends FieldMerger {
    @Override  // unnamed.FieldMerger
    public final void makeImmutableAt(Object message, long offset) {
        ((MutableList) (SliceableList) UnsafeUtil.unsafe.getObject(message, offset)).isMutable = false;
    }

    @Override  // unnamed.FieldMerger
    public final void mergeListField(Object message, long offset, Object other) {
        UnsafeAccessor unsafe = UnsafeUtil.unsafe;
        SliceableList mine = (SliceableList) unsafe.getObject(message, offset);
        List theirs = (SliceableList) unsafe.getObject(other, offset);
        int size = mine.size();
        int otherSize = theirs.size();
        // Items are appended only when both lists have entries. Otherwise the final store keeps
        // whichever list is non-empty: an empty target with three incoming items stores the other
        // message's list object itself, so both messages then share it.
        if (size > 0 && otherSize > 0) {
            if (!((MutableList) mine).isMutable) {
                // The slice is requested with room for both lists' combined sizes.
                mine = mine.slice(otherSize + size);
            }

            mine.addAll(theirs);
        }

        UnsafeUtil.putObject(message, offset, size > 0 ? mine : theirs);
    }
}
