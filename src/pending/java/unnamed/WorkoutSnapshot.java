/*
 * Holds a workout plan's start time, texts, counters and several lists, and answers lookups from
 * them. Two per-mode getters read a number from bounds or deltas, choosing the slot by mode or by
 * the app's current selection depending on the start time. formatLabel pairs keys with names to
 * find a day's entry. copy() rebuilds the lists so the copy can change apart from the original,
 * though names stays shared. Equality, hashing and the text form cover the same sixteen fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class WorkoutSnapshot implements Serializable {
    public final boolean active;
    public final ArrayList bounds;
    public final String caption;
    public final int count;
    public final List names;
    public final ArrayList keys;
    public final int level;
    public final List codes;
    public final ArrayList deltas;
    public final ArrayList scores;
    public final String subtitle;
    public final long startTime;
    public final String title;
    public final ArrayList values;
    public final ArrayList ranks;
    public final List tags;

    /**
     * Only title, subtitle, names, caption, tags and codes are null-checked here. keys, values,
     * deltas, bounds, ranks and scores are not checked, yet copy() and hashCode() dereference
     * them, so a null there fails later. Lists are stored as given.
     */
    public WorkoutSnapshot(long startTime, String title, boolean active, String subtitle, List names, ArrayList keys, ArrayList values, int count, ArrayList deltas, ArrayList bounds, String caption, ArrayList ranks, List tags, List codes, ArrayList scores, int level) {
        StringResolver.resolve("", "");
        title.getClass();
        StringResolver.resolve("", "");
        subtitle.getClass();
        StringResolver.resolve("", "");
        names.getClass();
        StringResolver.resolve("", "");
        StringResolver.resolve("", "");
        StringResolver.resolve("", "");
        StringResolver.resolve("", "");
        StringResolver.resolve("", "");
        caption.getClass();
        StringResolver.resolve("", "");
        StringResolver.resolve("", "");
        tags.getClass();
        StringResolver.resolve("", "");
        codes.getClass();
        StringResolver.resolve("", "");
        this.startTime = startTime;
        this.title = title;
        this.active = active;
        this.subtitle = subtitle;
        this.names = names;
        this.keys = keys;
        this.values = values;
        this.count = count;
        this.deltas = deltas;
        this.bounds = bounds;
        this.caption = caption;
        this.ranks = ranks;
        this.tags = tags;
        this.codes = codes;
        this.scores = scores;
        this.level = level;
    }

    /**
     * Every list except names gets a fresh ArrayList with the same elements, so adding to or
     * removing from the copy's lists leaves the original unchanged. Elements and names are shared,
     * and the constructor's null checks run again.
     */
    public final WorkoutSnapshot copy() {
        ArrayList keysCopy = new ArrayList();
        keysCopy.addAll(this.keys);
        ArrayList valuesCopy = new ArrayList();
        valuesCopy.addAll(this.values);
        ArrayList deltasCopy = new ArrayList();
        deltasCopy.addAll(this.deltas);
        ArrayList boundsCopy = new ArrayList();
        boundsCopy.addAll(this.bounds);
        ArrayList ranksCopy = new ArrayList();
        ranksCopy.addAll(this.ranks);
        ArrayList tagsCopy = new ArrayList();
        tagsCopy.addAll((Collection) this.tags);
        ArrayList codesCopy = new ArrayList();
        codesCopy.addAll((Collection) this.codes);
        ArrayList scoresCopy = new ArrayList();
        scoresCopy.addAll(this.scores);
        return new WorkoutSnapshot(this.startTime, this.title, this.active, this.subtitle, this.names, keysCopy, valuesCopy, this.count, deltasCopy, boundsCopy, this.caption, ranksCopy, tagsCopy, codesCopy, scoresCopy, this.level);
    }

    public final int getBucketValue(int mode) {
        // Fixed slots 0/2/4 when the start time qualifies, otherwise the currently selected slot
        if (AnalyticsHelper.usesFixedIndex(this.startTime)) {
            // Mode 1 reads bounds.get(2), mode 2 reads bounds.get(4), and any other mode, such as
            // 7, reads bounds.get(0). Mode 2 needs at least five entries, and each entry must be a
            // Number.
            return ((Number) this.bounds.get(mode != 1 ? mode != 2 ? 0 : 4 : 2)).intValue();
        }
        // The selected index comes from shared app config and must be a valid position in bounds,
        // or get throws.
        return ((Number) this.bounds.get(AppConfig2.current.selectedIndex())).intValue();
    }

    /**
     * Turns the day into a key with dayIndexFor and maps each key to the names element at the same
     * position. It then reads primary and secondary from the matching entry; with no match both
     * are 0.
     */
    public final String formatLabel(int day) {
        int dayKey = AnalyticsHelper.dayIndexFor(day, this.startTime);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ArrayList keys = this.keys;
        int size = keys.size();
        int secondary = 0;
        int index = 0;
        int position = 0;
        while (position < size) {
            Object next = keys.get(position);
            position++;
            int nextIndex = index + 1;
            // index turns negative only after int overflow, which routes control to
            // throwIndexOverflow.
            if (index < 0) {
                ViewFinder.throwIndexOverflow();
                throw null;
            }
            // names must be at least as long as keys or get throws. With duplicate keys the later
            // put wins, so keys [3,3] with names [a,b] map 3 to b.
            linkedHashMap.put(((KeyedItem) next).key, this.names.get(index));
            index = nextIndex;
        }
        // dayKey is boxed to Integer, so only map keys equal to that Integer match. The value must
        // be a PlanDayEntry or the cast throws.
        PlanDayEntry entry = (PlanDayEntry) linkedHashMap.get(dayKey);
        int primary = entry != null ? entry.primary : 0;
        if (entry != null) {
            secondary = entry.secondary;
        }
        return BuilderAppender.joinWithInt("", "", NumberFormatUtils.formatNumber(primary), secondary);
    }

    /**
     * Uses the same slot choice as getBucketValue, read from deltas instead of bounds.
     */
    public final int getAltBucketValue(int mode) {
        if (AnalyticsHelper.usesFixedIndex(this.startTime)) {
            return ((Number) this.deltas.get(mode != 1 ? mode != 2 ? 0 : 4 : 2)).intValue();
        }
        return ((Number) this.deltas.get(AppConfig2.current.selectedIndex())).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutSnapshot)) {
            return false;
        }
        WorkoutSnapshot workoutData = (WorkoutSnapshot) obj;
        if (this.startTime != workoutData.startTime || !ViewFinder.areEqual(this.title, workoutData.title) || this.active != workoutData.active || !ViewFinder.areEqual(this.subtitle, workoutData.subtitle) || !ViewFinder.areEqual(this.names, workoutData.names) || !ViewFinder.areEqual(this.keys, workoutData.keys) || !ViewFinder.areEqual(this.values, workoutData.values) || this.count != workoutData.count || !ViewFinder.areEqual(this.deltas, workoutData.deltas) || !ViewFinder.areEqual(this.bounds, workoutData.bounds) || !ViewFinder.areEqual(this.caption, workoutData.caption) || !ViewFinder.areEqual(this.ranks, workoutData.ranks) || !ViewFinder.areEqual(this.tags, workoutData.tags) || !ViewFinder.areEqual(this.codes, workoutData.codes) || !ViewFinder.areEqual(this.scores, workoutData.scores) || this.level != workoutData.level) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 between steps. The six
        // ArrayList fields call hashCode directly, so a null there throws.
        int hash = BuilderAppender.combineObjectHash(CountFormatter.combineStringHash(CountFormatter.combineBooleanHash(CountFormatter.combineStringHash(Long.hashCode(this.startTime) * 31, 31, this.title), 31, this.active), 31, this.subtitle), 31, this.names);
        int keysHash = (this.keys.hashCode() + hash) * 31;
        int valuesHash = (this.values.hashCode() + keysHash) * 31;
        int countHash = ViewInflater.combineIntHash(this.count, valuesHash, 31);
        int deltasHash = (this.deltas.hashCode() + countHash) * 31;
        int captionHash = CountFormatter.combineStringHash((this.bounds.hashCode() + deltasHash) * 31, 31, this.caption);
        int codesHash = BuilderAppender.combineObjectHash(BuilderAppender.combineObjectHash((this.ranks.hashCode() + captionHash) * 31, 31, this.tags), 31, this.codes);
        int scoresHash = (this.scores.hashCode() + codesHash) * 31;
        return Integer.hashCode(this.level) + scoresHash;
    }

    @Override
    public final String toString() {
        // Appends every field in constructor order, then finishes the string through finishString.
        StringBuilder sb = new StringBuilder("");
        BuilderAppender.appendLongField(this.startTime, "", "", sb);
        ViewInflater2.appendStringField("", "", this.title, sb);
        BuilderAppender.appendBooleanField("", "", sb, this.active);
        ViewInflater2.appendStringField("", "", this.subtitle, sb);
        sb.append(StringResolver.resolve("", ""));
        sb.append(this.names);
        sb.append(StringResolver.resolve("", ""));
        sb.append(this.keys);
        sb.append(StringResolver.resolve("", ""));
        sb.append(this.values);
        BuilderAppender.appendIntField("", "", sb, this.count);
        sb.append(StringResolver.resolve("", ""));
        sb.append(this.deltas);
        sb.append(StringResolver.resolve("", ""));
        sb.append(this.bounds);
        ViewInflater2.appendStringField("", "", this.caption, sb);
        sb.append(StringResolver.resolve("", ""));
        sb.append(this.ranks);
        sb.append(StringResolver.resolve("", ""));
        sb.append(this.tags);
        sb.append(StringResolver.resolve("", ""));
        sb.append(this.codes);
        sb.append(StringResolver.resolve("", ""));
        sb.append(this.scores);
        BuilderAppender.appendIntField("", "", sb, this.level);
        return ViewInflater.finishString("", "", sb);
    }
}
