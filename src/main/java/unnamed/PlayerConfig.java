/*
 * Holds an immutable set of two flags and six strings that can travel through a Parcel. Equality
 * compares all eight fields, hashCode folds them in declaration order, and toString appends them
 * in that same order. copy builds a new instance from an existing one, using a bit mask to choose,
 * field by field, whether the old value or the given one is used. writeToParcel writes the fields
 * in declaration order, and CREATOR is the factory the platform uses to rebuild instances, so the
 * order in which it reads them must match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlayerConfig implements SettingsModel {

    /**
     * Parcelable needs a public static field with this name to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<PlayerConfig> CREATOR = new SettingsCreator(16);
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String summary;
    public final boolean checked;
    public final String label;
    public final String hint;

    /**
     * Stores the arguments in order: bitmap becomes checked, availablePlayerConfig becomes label
     * and strokeColor becomes hint.
     */
    public PlayerConfig(boolean enabled, String title, String subtitle, String description, String summary, boolean bitmap, String availablePlayerConfig, String strokeColor) {
        StringResolver.resolve("", "");

        StringResolver.resolve("", "");

        StringResolver.resolve("", "");

        StringResolver.resolve("", "");

        StringResolver.resolve("", "");

        StringResolver.resolve("", "");

        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.summary = summary;
        this.checked = bitmap;
        this.label = availablePlayerConfig;
        this.hint = strokeColor;
    }

    // Set bits in mask keep the original's value instead of the given one.
    public static PlayerConfig copy(PlayerConfig playerConfig, boolean enabled, String description, String summary, boolean checked, String label, String hint, int mask) {
        // Bit 1 selects enabled, 8 description, 0x10 summary, 0x20 checked, 0x40 label and 0x80
        // hint; bits 2 and 4 are not tested. Example: mask 0x21 keeps enabled and checked from
        // playerConfig and takes description, summary, label and hint from the arguments.
        boolean newEnabled = (mask & 1) != 0 ? playerConfig.enabled : enabled;
        // Title and subtitle always come from playerConfig, whatever the mask holds.
        String title = playerConfig.title;
        String subtitle = playerConfig.subtitle;
        String newDescription = (mask & 8) != 0 ? playerConfig.description : description;
        String newSummary = (mask & 0x10) != 0 ? playerConfig.summary : summary;
        boolean newChecked = (mask & 0x20) != 0 ? playerConfig.checked : checked;
        String newLabel = (mask & 0x40) != 0 ? playerConfig.label : label;
        String newHint = (mask & 0x80) != 0 ? playerConfig.hint : hint;
        return new PlayerConfig(newEnabled, title, subtitle, newDescription, newSummary, newChecked, newLabel, newHint);
    }


    @Override
    public final int describeContents() {
        // Returns 0 because writeToParcel writes no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerConfig)) {
            return false;
        }

        PlayerConfig other = (PlayerConfig) obj;

        // Booleans are compared directly and strings through ViewFinder.areEqual; a difference in
        // any one field makes the objects unequal.
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!ViewFinder.areEqual(this.title, other.title)) {
            return false;
        }
        if (!ViewFinder.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!ViewFinder.areEqual(this.description, other.description)) {
            return false;
        }
        if (!ViewFinder.areEqual(this.summary, other.summary)) {
            return false;
        }
        if (this.checked != other.checked) {
            return false;
        }
        if (!ViewFinder.areEqual(this.label, other.label)) {
            return false;
        }
        if (!ViewFinder.areEqual(this.hint, other.hint)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Folds enabled, title, subtitle, description, summary, checked and label through
        // CountFormatter, passing 31 at each step, then adds hint's own hash. hint.hashCode() is
        // called directly, so hint must be non-null when the object is hashed.
        return this.hint.hashCode() + CountFormatter.combine(CountFormatter.combineBoolean(CountFormatter.combine(CountFormatter.combine(CountFormatter.combine(CountFormatter.combine(Boolean.hashCode(this.enabled) * 31, 31, this.title), 31, this.subtitle), 31, this.description), 31, this.summary), 31, this.checked), 31, this.label);
    }


    @Override
    public final String toString() {
        // Appends the eight fields in declaration order, and ViewInflater.finish then produces the
        // final string.
        StringBuilder sb = new StringBuilder();
        BuilderAppender.appendBoolean("", "", sb, this.enabled);
        ViewInflater2.appendString("", "", this.title, sb);
        ViewInflater2.appendString("", "", this.subtitle, sb);
        ViewInflater2.appendString("", "", this.description, sb);
        ViewInflater2.appendString("", "", this.summary, sb);
        BuilderAppender.appendBoolean("", "", sb, this.checked);
        ViewInflater2.appendString("", "", this.label, sb);
        ViewInflater2.appendString("", "", this.hint, sb);
        return ViewInflater.finish("", "", sb);
    }


    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // getClass() throws NullPointerException for a null parcel before anything is written.
        parcel.getClass();
        // Booleans go into the parcel as the ints 1 or 0, so a reader must turn them back with a
        // nonzero test.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        parcel.writeString(this.summary);
        parcel.writeInt(this.checked ? 1 : 0);
        parcel.writeString(this.label);
        parcel.writeString(this.hint);
    }
}
