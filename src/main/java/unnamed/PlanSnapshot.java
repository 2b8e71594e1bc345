/*
 * Serializable snapshot of a workout plan that keeps the sixteen constructor values plus alias
 * fields pointing at the same objects. valueFor and scoreFor choose an entry of values or
 * sideItems by level. labelFor turns a level into a key through CollectorHandle.keyFor, pairs each
 * primaryItems key with the tag at the same position, and formats the matching range. The four
 * level getters only delegate to these three lookups. copy rebuilds the snapshot with fresh
 * ArrayLists for eight collections, and equals, hashCode and toString cover the sixteen
 * constructor values but not the alias fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PlanSnapshot implements Serializable {
    public final ArrayList entries;
    public final ArrayList extraItems;
    public final List extras;
    public final boolean isEnabled;
    public final List notes;
    public final ArrayList primaryItems;
    public final ArrayList secondaryItems;
    public final ArrayList sideItems;
    public final ArrayList values;
    public final int count;
    public final long timestamp;
    /** The plan's id as the plan tab's cards read it: the snapshot's timestamp. */
    public final long planId;
    public final String title;
    public final String subtitle;
    public final List tags;
    public final String code;
    public final int version;
    // The names the plan screens read (FreePlanPreviewActivity, TaskContinuation 18): name = title, planKey = code,
    // dayCount = count, the program entries (ProgramItem: type, title) = stages, the tips = highlights, the warm-up texts
    // = expectations; no file gives an icon/image type or a description, so they stay 0/"".
    public final String name;
    public final String planKey;
    public final int dayCount;
    public final int iconType = 0;
    public final int imageType = 0;
    public final String description = "";
    public final List highlights;
    public final List expectations;
    public final List stages;
    /** The plan's id (the first value the loader reads, kept as timestamp). */
    public final long id;
    // the levels' descriptions (FreePlanPreviewActivity; the detail sheet reads them as entries)
    public final ArrayList levelDescriptions;

    public PlanSnapshot(long timestamp, String title, boolean isEnabled, String subtitle, List tags, ArrayList primaryItems, ArrayList secondaryItems, int count, ArrayList sideItems, ArrayList values, String code, ArrayList entries, List notes, List extras, ArrayList extraItems, int version) {
        StringUtils.decode("", "");
        // Calling getClass on a null reference throws NullPointerException, so title, subtitle,
        // tags, code, notes and extras must be non-null; the ArrayList arguments get no such
        // check, but hashCode, copy and the lookups dereference them later.
        title.getClass();
        StringUtils.decode("", "");
        subtitle.getClass();
        StringUtils.decode("", "");
        tags.getClass();
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        code.getClass();
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        notes.getClass();
        StringUtils.decode("", "");
        extras.getClass();
        StringUtils.decode("", "");
        // Each alias assigned below shares the reference of its source, so highlights and notes,
        // expectations and extras, stages and extraItems, and levelDescriptions and entries are
        // the same objects.
        this.timestamp = timestamp;
        this.planId = timestamp;
        this.title = title;
        this.isEnabled = isEnabled;
        this.subtitle = subtitle;
        this.tags = tags;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.count = count;
        this.sideItems = sideItems;
        this.values = values;
        this.code = code;
        this.entries = entries;
        this.notes = notes;
        this.extras = extras;
        this.extraItems = extraItems;
        this.version = version;
        this.name = title;
        this.planKey = code;
        this.dayCount = count;
        this.highlights = notes;
        this.expectations = extras;
        this.stages = extraItems;
        this.id = timestamp;
        this.levelDescriptions = entries;
    }

    /**
     * Same result as getLevelLabel; both go through labelFor.
     */
    public final String levelTextFor(int level) {
        return labelFor(level);
    }

    public final String getLevelLabel(int level) {
        return labelFor(level);
    }

    /**
     * Picks from values; see valueFor for the index rule.
     */
    public final int getPrimaryStat(int level) {
        return valueFor(level);
    }

    /**
     * Picks from sideItems with the same index rule as getPrimaryStat.
     */
    public final int getSecondaryStat(int level) {
        return scoreFor(level);
    }

    /**
     * Each list is rebuilt with addAll, so the new snapshot holds new ArrayLists but the same
     * element objects; tags and the scalar and string values are passed over as they are.
     */
    public final PlanSnapshot copy() {
        ArrayList primaryCopy = new ArrayList();
        primaryCopy.addAll(this.primaryItems);
        ArrayList secondaryCopy = new ArrayList();
        secondaryCopy.addAll(this.secondaryItems);
        ArrayList sideCopy = new ArrayList();
        sideCopy.addAll(this.sideItems);
        ArrayList valuesCopy = new ArrayList();
        valuesCopy.addAll(this.values);
        ArrayList entriesCopy = new ArrayList();
        entriesCopy.addAll(this.entries);
        ArrayList notesCopy = new ArrayList();
        notesCopy.addAll(this.notes);
        ArrayList extrasCopy = new ArrayList();
        extrasCopy.addAll(this.extras);
        ArrayList extraItemsCopy = new ArrayList();
        extraItemsCopy.addAll(this.extraItems);
        return new PlanSnapshot(this.timestamp, this.title, this.isEnabled, this.subtitle, this.tags, primaryCopy, secondaryCopy, this.count, sideCopy, valuesCopy, this.code, entriesCopy, notesCopy, extrasCopy, extraItemsCopy, this.version);
    }

    /**
     * When CollectorHandle.isFlagged is true, level 1 maps to index 2, level 2 to index 4 and any
     * other level to index 0; for example, with values [10, 20, 30, 40, 50], valueFor(2) returns
     * 50. Level 2 therefore needs at least five entries, or ArrayList.get throws
     * IndexOutOfBoundsException. When not flagged, the level is ignored and
     * PrefsStore.INSTANCE.currentIndex() picks the entry. Every element must be a Number, or the
     * cast throws.
     */
    public final int valueFor(int i) {
        int index;
        boolean flagged = CollectorHandle.isFlagged(this.timestamp);
        ArrayList arrayList = this.values;
        if (flagged) {
            if (i == 1) {
                index = 2;
            } else {
                index = i != 2 ? 0 : 4;
            }
            return ((Number) arrayList.get(index)).intValue();
        }
        return ((Number) arrayList.get(PrefsStore.INSTANCE.currentIndex())).intValue();
    }

    /**
     * The map is rebuilt on every call. It maps the key of each primaryItems element, cast to
     * KeyedItem, to the tags element at the same position, so tags needs at least as many elements
     * as primaryItems, and a repeated key keeps the later tag. The int from keyFor is boxed to an
     * Integer for the lookup. When no entry matches, both the start and the end passed to the
     * formatter are 0.
     */
    public final String labelFor(int i) {
        int l = CollectorHandle.keyFor(i, this.timestamp);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = this.primaryItems.iterator();
        int i3 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i4 = i3 + 1;
            // i3 goes negative only after the counter passes Integer.MAX_VALUE, in which case
            // throwIndexOverflow throws instead of using a wrapped index.
            if (i3 < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            linkedHashMap.put(((KeyedItem) next).key, this.tags.get(i3));
            i3 = i4;
        }
        WorkoutRange pair = (WorkoutRange) linkedHashMap.get(l);
        return LongAppender.format("", "", MessageBuilder.toText(pair != null ? pair.start : 0), pair != null ? pair.end : 0);
    }

    /**
     * Uses the same index rule as valueFor, but reads from sideItems.
     */
    public final int scoreFor(int i) {
        int index;
        boolean flagged = CollectorHandle.isFlagged(this.timestamp);
        ArrayList arrayList = this.sideItems;
        if (flagged) {
            if (i == 1) {
                index = 2;
            } else {
                index = i != 2 ? 0 : 4;
            }
            return ((Number) arrayList.get(index)).intValue();
        }
        return ((Number) arrayList.get(PrefsStore.INSTANCE.currentIndex())).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal without checking any field; otherwise all sixteen constructor
        // values must match, and alias fields are skipped because they hold the same objects.
        if (this != obj) {
            if (!(obj instanceof PlanSnapshot)) {
                return false;
            }
            PlanSnapshot planSnapshot = (PlanSnapshot) obj;
            if (this.timestamp != planSnapshot.timestamp || !ToolkitUtils.equalsNullable(this.title, planSnapshot.title) || this.isEnabled != planSnapshot.isEnabled || !ToolkitUtils.equalsNullable(this.subtitle, planSnapshot.subtitle) || !ToolkitUtils.equalsNullable(this.tags, planSnapshot.tags) || !ToolkitUtils.equalsNullable(this.primaryItems, planSnapshot.primaryItems) || !ToolkitUtils.equalsNullable(this.secondaryItems, planSnapshot.secondaryItems) || this.count != planSnapshot.count || !ToolkitUtils.equalsNullable(this.sideItems, planSnapshot.sideItems) || !ToolkitUtils.equalsNullable(this.values, planSnapshot.values) || !ToolkitUtils.equalsNullable(this.code, planSnapshot.code) || !ToolkitUtils.equalsNullable(this.entries, planSnapshot.entries) || !ToolkitUtils.equalsNullable(this.notes, planSnapshot.notes) || !ToolkitUtils.equalsNullable(this.extras, planSnapshot.extras) || !ToolkitUtils.equalsNullable(this.extraItems, planSnapshot.extraItems) || this.version != planSnapshot.version) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same sixteen values as equals, in the same order, so snapshots that compare
        // equal hash alike; each inline step adds a field's hash and then multiplies the running
        // value by 31.
        int hash = Errors.combineHash(MessageBuilder.combineHash(Errors.combineBooleanHash(MessageBuilder.combineHash(Long.hashCode(this.timestamp) * 31, 31, this.title), 31, this.isEnabled), 31, this.subtitle), 31, this.tags);
        // The lists here have hashCode called on them directly, so primaryItems, secondaryItems,
        // sideItems, values, entries and extraItems must be non-null whenever a snapshot is
        // hashed.
        int hash2 = (this.primaryItems.hashCode() + hash) * 31;
        int hash3 = (this.secondaryItems.hashCode() + hash2) * 31;
        int hash4 = Bits.combineHash(this.count, hash3, 31);
        int hash5 = (this.sideItems.hashCode() + hash4) * 31;
        int hash6 = MessageBuilder.combineHash((this.values.hashCode() + hash5) * 31, 31, this.code);
        int hash7 = Errors.combineHash(Errors.combineHash((this.entries.hashCode() + hash6) * 31, 31, this.notes), 31, this.extras);
        int hash8 = (this.extraItems.hashCode() + hash7) * 31;
        return Integer.hashCode(this.version) + hash8;
    }

    @Override
    public final String toString() {
        // Appends the sixteen constructor values in constructor order, each after label text
        // supplied by the helper calls.
        StringBuilder builder = new StringBuilder();
        LongAppender.appendLong(this.timestamp, "", "", builder);
        BuilderHelper.appendString("", "", this.title, builder);
        Errors.appendBoolean("", "", builder, this.isEnabled);
        BuilderHelper.appendString("", "zWMeptm5", this.subtitle, builder);
        builder.append(StringUtils.decode("", ""));
        builder.append(this.tags);
        builder.append(StringUtils.decode("", ""));
        builder.append(this.primaryItems);
        builder.append(StringUtils.decode("", ""));
        builder.append(this.secondaryItems);
        Errors.appendInt("", "", builder, this.count);
        builder.append(StringUtils.decode("", ""));
        builder.append(this.sideItems);
        builder.append(StringUtils.decode("", ""));
        builder.append(this.values);
        BuilderHelper.appendString("", "", this.code, builder);
        builder.append(StringUtils.decode("", ""));
        builder.append(this.entries);
        builder.append(StringUtils.decode("", ""));
        builder.append(this.notes);
        builder.append(StringUtils.decode("", ""));
        builder.append(this.extras);
        builder.append(StringUtils.decode("", ""));
        builder.append(this.extraItems);
        Errors.appendInt("", "", builder, this.version);
        return BuilderHelper.finish(builder, "", "");
    }
}
