/*
 * Holds slow-motion segments and, at construction, rejects any list in which a segment starts
 * before the previous one ends. Equality, hashing and toString all delegate to the list, and
 * parceling writes it with Parcel.writeList.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SlowMotionSegments implements Bundleable {
    public static final Parcelable.Creator<SlowMotionSegments> CREATOR = new ParcelCreator(3);
    /**
     * The caller's list is kept by reference, and the overlap check runs only in the constructor.
     */
    public final ArrayList segments;

    public SlowMotionSegments(ArrayList<SlowMotionSegment> segments) {
        this.segments = segments;
        boolean z = false;
        if (!segments.isEmpty()) {
            ArrayList<SlowMotionSegment> segments2 = segments;
            // Each start is compared with the previous segment's end; [0,100],[100,200] passes
            // because touching is allowed, while [0,500],[100,200] fails. An empty list skips the
            // loop.
            long lastEndTime = segments2.get(0).endTimeMs;
            int i = 1;
            while (true) {
                if (i >= segments2.size()) {
                    break;
                } else if (segments2.get(i).startTimeMs < lastEndTime) {
                    z = true;
                    break;
                } else {
                    lastEndTime = segments2.get(i).endTimeMs;
                    i++;
                }
            }
        }
        Assertions.checkArgument(!z);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionSegments.class != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionSegments) obj).segments);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.segments.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.segments);
    }
}
