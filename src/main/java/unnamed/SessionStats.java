/*
 * Immutable value holding step, calorie, minute and distance counts plus a duration in
 * milliseconds, passed between Android components as a Parcelable. writeToParcel writes the long
 * first, then the four ints in the order steps, calories, minutes, distance. CREATOR, an
 * IndexedCreator built with 4, must read them back in that same order. equals compares all five
 * fields, and hashCode folds them together with the factor 31.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionStats implements Parcelable {
    
    public static final Creator<SessionStats> CREATOR = new IndexedCreator(4);
    public final long durationMillis;
    public final int steps;
    public final int calories;
    public final int minutes;
    public final int distance;

    /**
     * The constructor takes duration last, while the parcel writes it first.
     */
    public SessionStats(final int steps, final int calories, final int minutes, final int distance, final long durationMillis) {
        this.durationMillis = durationMillis;
        this.steps = steps;
        this.calories = calories;
        this.minutes = minutes;
        this.distance = distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionStats)) {
            return false;
        }
        final SessionStats SessionStats = (SessionStats)obj;
        return this.durationMillis == SessionStats.durationMillis && this.steps == SessionStats.steps && this.calories == SessionStats.calories && this.minutes == SessionStats.minutes && this.distance == SessionStats.distance;
    }

    @Override
    public int hashCode() {
        // Starts from the duration hash times 31 and passes steps, calories and minutes through
        // mixInt with 31. The distance hash is then added with no final multiply.
        int hash = Long.hashCode(durationMillis) * 31;
        hash = ViewInflater.mixInt(steps, hash, 31);
        hash = ViewInflater.mixInt(calories, hash, 31);
        hash = ViewInflater.mixInt(minutes, hash, 31);
        return Integer.hashCode(distance) + hash;
    }

    @Override
    public String toString() {
        final StringBuilder bl = new StringBuilder();
        // Builds the text form by appending duration and the four ints, each with its own label
        // argument pair, then a closing piece.
        LongAppender.appendLong(this.durationMillis, "MXgVcgJpCWU6YSthWnN5dzhyBG8CdApkPQ==", "hhDgDWeo", bl);
        Errors.appendInt("WiA6dQNyD2Q9", "NcuK5c1m", bl, this.steps);
        Errors.appendInt("WiAubwNrKXVDRDd5PQ==", "3aBQ3dMZ", bl, this.calories);
        Errors.appendInt("RSAtbhJlEz0=", "tsiDvk7R", bl, this.minutes);
        Errors.appendInt("WiA1ZQdlKj0=", "7Rj6kN5C", bl, this.distance);
        return BuilderHelper.appendAndBuild(bl, "KQ==", "zfOeFbRw");
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeLong(this.durationMillis);
        parcel.writeInt(this.steps);
        parcel.writeInt(this.calories);
        parcel.writeInt(this.minutes);
        parcel.writeInt(this.distance);
    }
}
