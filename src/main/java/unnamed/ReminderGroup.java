/*
 * An immutable list entry for a multi-type adapter: it pairs an item type and a title with a list
 * of CardItemTemplate items, and it can be copied, compared, hashed, printed and written to a
 * Parcel. The two-argument constructor delegates to the three-argument one, which checks the title
 * for null before storing the fields. writeToParcel writes the type, the title, the item count and
 * then each item, so any reader must take them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReminderGroup implements MultiItemEntity, Parcelable {
    public static final Parcelable.Creator<ReminderGroup> CREATOR = new ParcelableFactory(28);
    public final int itemType;
    public final List<CardItemTemplate> items;
    public final String title;

    public ReminderGroup(int i, List list) {
        this(i, list, "");
    }

    /**
     * The title goes through getClass(), so a null title throws NullPointerException before any
     * field is set; the list is stored without a null check.
     */
    public ReminderGroup(int i, List list, String str) {
        StringResolver.resolve("", "");
        str.getClass();
        StringResolver.resolve("", "");
        this.itemType = i;
        this.title = str;
        this.items = list;
    }

    /**
     * Bit 1 of i2 keeps the source's item type in place of i, and bit 4 keeps the source's items
     * in place of arrayList; the title always comes from the source. For example, i2 = 5 gives a
     * group equal to the source, and i2 = 0 takes both i and arrayList.
     */
    public static ReminderGroup copy(ReminderGroup reminderGroup, int i, ArrayList arrayList, int i2) {
        if ((i2 & 1) != 0) {
            i = reminderGroup.itemType;
        }
        String str = reminderGroup.title;
        List list = arrayList;
        if ((i2 & 4) != 0) {
            list = reminderGroup.items;
        }
        str.getClass();
        // A null list throws here, so copy never builds a group with null items.
        list.getClass();
        return new ReminderGroup(i, list, str);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReminderGroup) {
                ReminderGroup reminderGroup = (ReminderGroup) obj;
                return this.itemType == reminderGroup.itemType && ViewFinder.equal(this.title, reminderGroup.title) && ViewFinder.equal(this.items, reminderGroup.items);
            }
            return false;
        }
        return true;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        return this.itemType;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The items' hash is added to the combined hash of itemType * 31 and the title, so groups
        // that are equal under equals get the same hash.
        return this.items.hashCode() + Errors.combineHash(Integer.hashCode(this.itemType) * 31, 31, this.title);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Errors.appendInt("", "", sb, this.itemType);
        BuilderHelper.appendString("", "", this.title, sb);
        return ViewInflater.finish("", "", sb.append(StringResolver.resolve("", "")).append(this.items));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeInt(this.itemType);
        parcel.writeString(this.title);
        List list = this.items;
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each item is cast to Serializable, so an item that is not Serializable throws
            // ClassCastException partway through the write.
            parcel.writeSerializable((Serializable) it.next());
        }
    }
}
