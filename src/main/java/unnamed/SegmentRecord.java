/*
 * Carries one segment's id, timestamp, list of offsets, width, height, enabled flag, string labels
 * and level between Android components as a Parcelable. The constructor also copies the timestamp
 * into goalGMT. equals, hashCode and toString use only the eight constructor values, so goalGMT,
 * adjustmentData and diffItems never affect equality or the parcel. writeToParcel writes the
 * values in a fixed order, and the CREATOR has to read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldadex.workout.framework.model.FineAdjustmentData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SegmentRecord implements ParcelableModel {
    /**
     * The creator comes from a shared factory given the argument 24; whatever it builds must read
     * values in the exact order writeToParcel writes them.
     */
    public static final Parcelable.Creator<SegmentRecord> CREATOR = new ParcelCreatorFactory(24);
    public final int id;
    public final long timestamp;
    /**
     * writeToParcel casts each element to Number and writes its longValue, so a non-numeric
     * element throws ClassCastException while parceling.
     */
    public final List offsets;
    public final int width;
    public final int height;
    public final boolean enabled;
    /**
     * Written with writeStringList, so the elements are expected to be strings.
     */
    public final ArrayList labels;
    public final int level;
    /** The day the state was loaded for (the user count's date): the page reloads it on another day. */
    public final long goalGMT;
    /** The fine-adjust preview's chosen adjustment (ProgressRepository); null on the day-streak page. */
    public FineAdjustmentData adjustmentData;
    /** The fine-adjust preview's before/after rows (DiffItems), apart from the streak's week days (offsets). */
    public List diffItems = new ArrayList();

    /**
     * The list.getClass() and arrayList.getClass() calls throw NullPointerException on a null
     * list, so both lists are required.
     */
    public SegmentRecord(int i, long j, List list, int i2, int i3, boolean z, ArrayList arrayList, int i4) {
        StringUtils.concat("", "");
        list.getClass();
        StringUtils.concat("", "");
        arrayList.getClass();
        this.id = i;
        this.timestamp = j;
        // goalGMT starts equal to the timestamp but stays outside equals, hashCode and the parcel.
        this.goalGMT = j;
        this.offsets = list;
        this.width = i2;
        this.height = i3;
        this.enabled = z;
        this.labels = arrayList;
        this.level = i4;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentRecord)) {
            return false;
        }
        SegmentRecord segmentRecord = (SegmentRecord) obj;
        // Fields are compared in declaration order and the first difference returns false; both
        // lists use the nullable-aware comparison.
        if (this.id != segmentRecord.id) {
            return false;
        }
        if (this.timestamp != segmentRecord.timestamp) {
            return false;
        }
        if (!ToolkitUtils.equalsNullable(this.offsets, segmentRecord.offsets)) {
            return false;
        }
        if (this.width != segmentRecord.width) {
            return false;
        }
        if (this.height != segmentRecord.height) {
            return false;
        }
        if (this.enabled != segmentRecord.enabled) {
            return false;
        }
        return ToolkitUtils.equalsNullable(this.labels, segmentRecord.labels) && this.level == segmentRecord.level;
    }

    @Override
    public final int hashCode() {
        // Combines the same eight fields that equals compares through helpers given a multiplier
        // of 31, ending with the level's hash added, so records that are equal hash equally.
        return Integer.hashCode(this.level) + ((this.labels.hashCode() + Errors.hashBoolean(Bits.hashInt(this.height, Bits.hashInt(this.width, Errors.hashObject(BuilderHelper.hashLong(Integer.hashCode(this.id) * 31, 31, this.timestamp), 31, this.offsets), 31), 31), 31, this.enabled)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Errors.appendInt("", "", sb, this.id);
        LongAppender.appendLong(this.timestamp, "", "", sb);
        sb.append(StringUtils.concat("", ""));
        sb.append(this.offsets);
        Errors.appendInt("", "", sb, this.width);
        Errors.appendInt("", "", sb, this.height);
        Errors.appendBoolean("", "", sb, this.enabled);
        sb.append(StringUtils.concat("", ""));
        sb.append(this.labels);
        Errors.appendInt("", "", sb, this.level);
        return BuilderHelper.finish(sb, "", "");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null parcel throws here, before anything is written.
        dest.getClass();
        dest.writeInt(this.id);
        dest.writeLong(this.timestamp);
        List<Number> list = this.offsets;
        // The count goes first so a reader knows how many longs follow; an empty list writes only
        // 0.
        dest.writeInt(list.size());
        Iterator<Number> it = list.iterator();
        while (it.hasNext()) {
            dest.writeLong(it.next().longValue());
        }
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // The boolean is written as an int, 1 for true and 0 for false.
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeStringList(this.labels);
        dest.writeInt(this.level);
    }
}
