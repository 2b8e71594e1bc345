/*
 * Holds a user's plan settings as an immutable, parcelable value: nine flags and numbers plus a
 * set of ints, all in final fields. copyWith builds an altered copy by taking each field either
 * from a source instance or from an argument, as a bitmask decides. equals and hashCode cover
 * every field in constructor order. writeToParcel flattens the same fields into an Android Parcel
 * in a fixed sequence.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashSet;
import java.util.Set;

public final class UserPlanSettings implements SettingsModel {
    /**
     * Parcelable factory that Android calls to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UserPlanSettings> CREATOR = new SettingsCreator(8);
    public final boolean autoStart;
    public final long durationMillis;
    public final boolean keepScreenOn;
    /**
     * Raw Set: writeToParcel casts each element to Number and writes its intValue, so elements of
     * any other type fail there with ClassCastException.
     */
    public final Set selectedDays;
    public final boolean showHints;
    public final boolean showTips;
    public final int sortOrder;
    public final int stepGoal;
    public final boolean darkMode;
    public final boolean notifyEnabled;

    public UserPlanSettings(boolean notifyEnabled, boolean autoStart, long durationMillis, boolean keepScreenOn, int stepGoal,
                            boolean showHints, boolean showTips, boolean darkMode, Set set, int sortOrder) {
        StringResolver.resolve("", "");
        // getClass() throws NullPointerException on a null set before any field is assigned.
        set.getClass();
        this.notifyEnabled = notifyEnabled;
        this.autoStart = autoStart;
        this.durationMillis = durationMillis;
        this.keepScreenOn = keepScreenOn;
        this.stepGoal = stepGoal;
        this.showHints = showHints;
        this.showTips = showTips;
        this.darkMode = darkMode;
        this.selectedDays = set;
        this.sortOrder = sortOrder;
    }

    /**
     * Each bit of startIndex from 1 to 512 picks the matching field, in constructor order, from
     * source instead of the argument. For example, 257 (1+256) keeps source.notifyEnabled and
     * source.selectedDays and takes the other fields from the arguments. For bits 32, 64 and 128
     * there is no argument, so a clear bit gives true.
     */
    public static UserPlanSettings copyWith(UserPlanSettings source, boolean isChanged, boolean isImportant, long durationHidden, boolean isRemoved, int reminderHour, LinkedHashSet changedItemIds, int remindersChanged, int startIndex) {
        boolean isChangedMissed = (startIndex & 1) != 0 ? source.notifyEnabled : isChanged;
        boolean isImportantMissed = (startIndex & 2) != 0 ? source.autoStart : isImportant;
        long durationMissed = (startIndex & 4) != 0 ? source.durationMillis : durationHidden;
        boolean isRemovedMissed = (startIndex & 8) != 0 ? source.keepScreenOn : isRemoved;
        int reminderHourMissed = (startIndex & 16) != 0 ? source.stepGoal : reminderHour;
        boolean missedRemindersMissed = (startIndex & 32) != 0 ? source.showHints : true;
        boolean anticipatedMissed = (startIndex & 64) != 0 ? source.showTips : true;
        boolean anticipatedMissedNew = (startIndex & 128) != 0 ? source.darkMode : true;
        Set changedItemIdsNew = (startIndex & 256) != 0 ? source.selectedDays : changedItemIds;
        int remindersChangedNew = (startIndex & 512) != 0 ? source.sortOrder : remindersChanged;
        source.getClass();
        // Rejects a null set, whether it came from source or from the argument, before
        // construction.
        changedItemIdsNew.getClass();
        return new UserPlanSettings(isChangedMissed, isImportantMissed, durationMissed, isRemovedMissed, reminderHourMissed, missedRemindersMissed,
                anticipatedMissed, anticipatedMissedNew, changedItemIdsNew, remindersChangedNew);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the fields in constructor order and returns false at the first mismatch. The set is
     * compared through ViewFinder.sameElements rather than equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserPlanSettings)) {
            return false;
        }
        UserPlanSettings otherUserPlanSettings = (UserPlanSettings) other;
        if (notifyEnabled != otherUserPlanSettings.notifyEnabled) {
            return false;
        }
        if (autoStart != otherUserPlanSettings.autoStart) {
            return false;
        }
        if (durationMillis != otherUserPlanSettings.durationMillis) {
            return false;
        }
        if (keepScreenOn != otherUserPlanSettings.keepScreenOn) {
            return false;
        }
        if (stepGoal != otherUserPlanSettings.stepGoal) {
            return false;
        }
        if (showHints != otherUserPlanSettings.showHints) {
            return false;
        }
        if (showTips != otherUserPlanSettings.showTips) {
            return false;
        }
        if (darkMode != otherUserPlanSettings.darkMode) {
            return false;
        }
        if (!ViewFinder.sameElements(selectedDays, otherUserPlanSettings.selectedDays)) {
            return false;
        }
        return sortOrder == otherUserPlanSettings.sortOrder;
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals checks them. sortOrder is added
     * last, with no final multiply.
     */
    public int hashCode() {
        int hashCode = Boolean.hashCode(notifyEnabled) * 31;
        int hashLong = CountFormatter.mixBoolean(hashCode, 31, autoStart);
        int hashLong2 = CountFormatter.mixLong(hashLong, 31, durationMillis);
        int hashBoolean = CountFormatter.mixBoolean(hashLong2, 31, keepScreenOn);
        int hashInt = ViewInflater.mixInt(stepGoal, hashBoolean, 31);
        int hashBoolean2 = CountFormatter.mixBoolean(CountFormatter.mixBoolean(CountFormatter.mixBoolean(hashInt, 31, showHints),
                31, showTips), 31, darkMode);
        // Uses the set's own hashCode, so the hash depends on the set's element-based hashing.
        int hashCode2 = (selectedDays.hashCode() + hashBoolean2) * 31;
        return Integer.hashCode(sortOrder) + hashCode2;
    }

    /**
     * Appends each field through the BuilderAppender helpers in constructor order, then closes the
     * text with ViewInflater.finish.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        BuilderAppender.appendBoolean("", "", sb, notifyEnabled);
        BuilderAppender.appendBoolean("", "", sb, autoStart);
        BuilderAppender.appendLong(durationMillis, "", "", sb);
        BuilderAppender.appendBoolean("", "", sb, keepScreenOn);
        BuilderAppender.appendInt("", "", sb, stepGoal);
        BuilderAppender.appendBoolean("", "", sb, showHints);
        BuilderAppender.appendBoolean("", "", sb, showTips);
        BuilderAppender.appendBoolean("", "", sb, darkMode);
        sb.append(StringResolver.resolve("", ""));
        sb.append(selectedDays);
        BuilderAppender.appendInt("", "", sb, sortOrder);
        return ViewInflater.finish("", "", sb);
    }

    /**
     * Booleans are written as 1/0 ints and durationMillis as a long. The set is written as its
     * size followed by one int per element, then sortOrder comes last. A reader must consume
     * values in exactly this order and read the size first to know how many ints follow.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        dest.writeInt(notifyEnabled ? 1 : 0);
        dest.writeInt(autoStart ? 1 : 0);
        dest.writeLong(durationMillis);
        dest.writeInt(keepScreenOn ? 1 : 0);
        dest.writeInt(stepGoal);
        dest.writeInt(showHints ? 1 : 0);
        dest.writeInt(showTips ? 1 : 0);
        dest.writeInt(darkMode ? 1 : 0);
        Set set = selectedDays;
        dest.writeInt(set.size());
        for (Number number : (Set<Number>) set) {
            dest.writeInt(number.intValue());
        }
        dest.writeInt(sortOrder);
    }
}
