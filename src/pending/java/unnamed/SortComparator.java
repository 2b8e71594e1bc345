/*
 * Provides many orderings in one Comparator class, chosen by kind in compare. The casts assume
 * each kind is given the element type its case expects. The static instances fix kinds 19, 21 to
 * 26, 28 and 29, and other kinds come from the constructor. Kind 24 uses the instances for kinds
 * 26, 28 and 29 as inner orderings, so those instances must keep their kinds.
 */
package unnamed;

import androidx.room.data.model.RecentWorkout;

import com.android.utils.reminder.ReminderItem;
import com.zaldadex.workout.framework.db.PlanStatus;
import com.google.android.gms.common.api.Scope;

import evbevex.workoutplanner.weightloss.data.MuscleInfo;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class SortComparator implements Comparator {
    public static final SortComparator CHARSET_NAME_ORDER;
    public static final SortComparator DESCENDING_ORDER;
    public static final SortComparator FLOAT_ORDER;
    public static final SortComparator PLAN_ORDER;
    public static final SortComparator PLAN_UPDATE_ORDER;
    public static final SortComparator RECENT_ORDER;
    public static final SortComparator SCOPE_ID_ORDER;
    public static final SortComparator TIME_ORDER;
    public static final SortComparator WEEK_ORDER;
    public final int kind;

    static {
        // The ordering is set only by the kind passed here: CHARSET_NAME_ORDER runs case 19,
        // TIME_ORDER case 26 and DESCENDING_ORDER case 28.
        CHARSET_NAME_ORDER = new SortComparator(19);
        PLAN_ORDER = new SortComparator(21);
        RECENT_ORDER = new SortComparator(22);
        PLAN_UPDATE_ORDER = new SortComparator(23);
        FLOAT_ORDER = new SortComparator(24);
        WEEK_ORDER = new SortComparator(25);
        TIME_ORDER = new SortComparator(26);
        DESCENDING_ORDER = new SortComparator(28);
        SCOPE_ID_ORDER = new SortComparator(29);
    }

    public SortComparator(int i) {
        this.kind = i;
    }

    /**
     * Used by kind 0: orders charsets by their names through ColorHelper.compareValues.
     */
    private final int compare(Charset charset, Charset charset2) {
        String name = charset.name();
        String name2 = charset2.name();
        return ColorHelper.compareValues(name, name2);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Charset p0 = (Charset) obj;
                Charset p1 = (Charset) obj2;
                return compare(p0, p1);
            }
            case 1:
                // Passes the second item's Float first, so the order is the reverse of
                // compareValues on the values.
                return ColorHelper.compareValues((Float) ((IntentExtra) obj2).value, (Float) ((IntentExtra) obj).value);
            // Kind 2 never returns: a null first argument throws ViewInflater.missingValue(obj2),
            // and anything else throws a ClassCastException.
            case 2:
                if (obj == null) {
                    throw ViewInflater.missingValue(obj2);
                }
                throw new ClassCastException();
            case 3: {
                // Maps unchecked to 0 and checked to 1 before comparing, so the flag alone
                // decides.
                Integer zero = 0;
                Integer one = 1;
                return ColorHelper.compareValues(((LevelInfoItem) obj).checked ? one : zero, ((LevelInfoItem) obj2).checked ? one : zero);
            }
            case 4: {
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                return comparable.compareTo(comparable2);
            }
            // Kinds 5 and 6 are the same: both compare ActivityHelper.muscleOrder of the two
            // items.
            case 5:
                return ColorHelper.compareValues(ActivityHelper.muscleOrder((MuscleInfo) obj), ActivityHelper.muscleOrder((MuscleInfo) obj2));
            case 6:
                return ColorHelper.compareValues(ActivityHelper.muscleOrder((MuscleInfo) obj), ActivityHelper.muscleOrder((MuscleInfo) obj2));
            case 7: {
                // Each plan's key is the later of its recent workout's last time (0 if missing)
                // and its update time, and obj2's key goes first, which reverses the order. For
                // example, plan A with last time 500 and update time 300 gives 500. Plan B with no
                // record and update time 700 gives 700. Comparing A with B then calls
                // compareValues(700, 500).
                PlanStatus status1 = (PlanStatus) obj2;
                RecentWorkout recentWorkoutById1 = WorkoutRepository.findRecentWorkout(status1.getId());
                Long lastTime1;
                long longValue;
                if (recentWorkoutById1 != null && (lastTime1 = recentWorkoutById1.getLastTime()) != null) {
                    longValue = lastTime1;
                } else {
                    longValue = 0L;
                }
                long updateTime1 = status1.getUpdateTime();
                if (longValue < updateTime1) {
                    longValue = updateTime1;
                }
                PlanStatus status0 = (PlanStatus) obj;
                RecentWorkout recentWorkoutById0 = WorkoutRepository.findRecentWorkout(status0.getId());
                long longValue2 = 0L;
                if (recentWorkoutById0 != null) {
                    Long lastTime0 = recentWorkoutById0.getLastTime();
                    if (lastTime0 != null) {
                        longValue2 = lastTime0;
                    }
                }
                long updateTime0 = status0.getUpdateTime();
                if (longValue2 < updateTime0) {
                    longValue2 = updateTime0;
                }
                return ColorHelper.compareValues(Long.valueOf(longValue), Long.valueOf(longValue2));
            }
            case 8:
                // Compares update times with the arguments swapped, which reverses compareValues.
                return ColorHelper.compareValues(Long.valueOf(((PlanStatus) obj2).getUpdateTime()), Long.valueOf(((PlanStatus) obj).getUpdateTime()));
            case 9: {
                IndexedEntry entry1 = (IndexedEntry) obj;
                IndexedEntry entry2 = (IndexedEntry) obj2;
                // Kinds 9 and 16 return the difference of the two indexes.
                return entry1.index - entry2.index;
            }
            case 10: {
                // Excluded workouts get Integer.MAX_VALUE as their order; obj2's value goes first,
                // so the order is reversed.
                Integer max = Integer.MAX_VALUE;
                WorkoutRef ref2 = (WorkoutRef) obj2;
                Integer order2 = WorkoutGroups.isExcluded(ref2.id) ? max : Integer.valueOf(ref2.order);
                WorkoutRef ref1 = (WorkoutRef) obj;
                return ColorHelper.compareValues(order2, !WorkoutGroups.isExcluded(ref1.id) ? Integer.valueOf(ref1.order) : max);
            }
            case 11:
                // Kinds 11 and 12 are the same: both compare map entries by their Integer key.
                return ColorHelper.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 12:
                return ColorHelper.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 13:
                return ColorHelper.compareValues(((RankedItem) obj).rank, ((RankedItem) obj2).rank);
            case 14:
                return ColorHelper.compareValues(((CalendarListItem) obj).position, ((CalendarListItem) obj2).position);
            case 15: {
                ReminderItem x = (ReminderItem) obj;
                ReminderItem y = (ReminderItem) obj2;
                int hour = x.hour;
                int hour2 = y.hour;
                // Never returns 0, since an equal time gives -1. For example, 8:30 against 8:15
                // gives 1, 8:15 against 8:30 gives -1, and 8:15 against 8:15 also gives -1.
                return hour > hour2 || hour == hour2 && x.minute > y.minute ? 1 : -1;
            }
            case 16: {
                CombineNode combineNode1 = (CombineNode) obj;
                CombineNode combineNode2 = (CombineNode) obj2;
                return combineNode1.index - combineNode2.index;
            }
            case 17:
                return ColorHelper.compareValues(((OrderedValue) obj).order, ((OrderedValue) obj2).order);
            case 18: {
                long lastModified = ((File) obj).lastModified();
                long lastModified2 = ((File) obj2).lastModified();
                // Newer files come first: obj at 100 and obj2 at 200 give a diff of -100 and a
                // result of 1, which places obj after obj2; equal times give 0.
                long diff = lastModified - lastModified2;
                if (diff != 0) {
                    return diff < 0 ? 1 : -1;
                }
                return 0;
            }
            case 19: {
                Scope scope1 = (Scope) obj;
                Scope scope2 = (Scope) obj2;
                // Kinds 19 and 20 are the same comparison of the two Scope objects.
                return scope1.b.compareTo(scope2.b);
            }
            case 20: {
                Scope scope1 = (Scope) obj;
                Scope scope2 = (Scope) obj2;
                return scope1.b.compareTo(scope2.b);
            }
            case 21: {
                List list1 = (List) obj;
                List list2 = (List) obj2;
                // Compares the largest element of each list by natural order; an empty list makes
                // Collections.max throw NoSuchElementException.
                return ((RankedCandidate) Collections.max(list1)).compareWith((RankedCandidate) Collections.max(list2));
            }
            case 22: {
                List<ScoredCandidate> list1 = (List) obj;
                List<ScoredCandidate> list2 = (List) obj2;
                ScoredCandidate first1 = list1.get(0);
                ScoredCandidate first2 = list2.get(0);
                // Compares the scores of each list's first element; an empty list makes get(0)
                // throw.
                return Integer.compare(first1.score, first2.score);
            }
            case 23: {
                List list1 = (List) obj;
                List list2 = (List) obj2;
                // Compares the first elements of the two lists with compareWith.
                return ((MatchCandidate) list1.get(0)).compareWith((MatchCandidate) list2.get(0));
            }
            case 24: {
                List<SelectionCandidate> workOuts = (List) obj;
                List<SelectionCandidate> workOuts1 = (List) obj2;
                // The chain first gets comparePrimary of the first list's maximum under
                // CandidateOrders.PRIMARY and the second list's maximum under TIME_ORDER. It then
                // gets the two list sizes. Last, it gets the first list's maximum under
                // DESCENDING_ORDER against the second's under SCOPE_ID_ORDER, compared with
                // CandidateOrders.SECONDARY.
                return CompareChain.startWith(SelectionCandidate.comparePrimary((SelectionCandidate) Collections.max(workOuts, CandidateOrders.PRIMARY), (SelectionCandidate) Collections.max(workOuts1, TIME_ORDER)))
                        .compareInts(workOuts.size(), workOuts1.size())
                        .compare((SelectionCandidate) Collections.max(workOuts, DESCENDING_ORDER), (SelectionCandidate) Collections.max(workOuts1, SCOPE_ID_ORDER), CandidateOrders.SECONDARY)
                        .result();
            }
            case 25: {
                Integer p0 = (Integer) obj;
                Integer p1 = (Integer) obj2;
                // -1 sorts before every other value and two -1s are equal; otherwise the values
                // are subtracted. For example, (-1, 5) gives -1, (5, -1) gives 1 and (3, 7) gives
                // -4.
                if (p0.intValue() == -1) {
                    if (p1.intValue() == -1) {
                        return 0;
                    }
                    return -1;
                } else if (p1.intValue() == -1) {
                    return 1;
                } else {
                    return p0.intValue() - p1.intValue();
                }
            }
            case 26: {
                SelectionCandidate pItem = (SelectionCandidate) obj;
                SelectionCandidate qItem = (SelectionCandidate) obj2;
                return SelectionCandidate.comparePrimary(pItem, qItem);
            }
            case 27: {
                // Values of different types are ordered by ViewInflater.compareTypes. Same-type
                // values use the type's ordinal: 0 Boolean, 1 String, 2 Long, 3 Double, and any
                // other ordinal throws a NullPointerException from throw null.
                int type = BuilderAppender.typeOf(obj);
                int type2 = BuilderAppender.typeOf(obj2);
                if (type == type2) {
                    int ordinal = ViewInflater.ordinalOf(type);
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            return ((String) obj).compareTo((String) obj2);
                        }
                        if (ordinal == 2) {
                            return ((Long) obj).compareTo((Long) obj2);
                        }
                        if (ordinal == 3) {
                            return ((Double) obj).compareTo((Double) obj2);
                        }
                        throw null;
                    }
                    return ((Boolean) obj).compareTo((Boolean) obj2);
                }
                return ViewInflater.compareTypes(type, type2);
            }
            case 28: {
                // Kind 28 and the default, which covers kind 29 and any kind without a case, both
                // use compareSecondary.
                SelectionCandidate q = (SelectionCandidate) obj;
                SelectionCandidate r = (SelectionCandidate) obj2;
                return SelectionCandidate.compareSecondary(q, r);
            }
            default: {
                SelectionCandidate result = (SelectionCandidate) obj;
                SelectionCandidate specialResult = (SelectionCandidate) obj2;
                return SelectionCandidate.compareSecondary(result, specialResult);
            }
        }
    }
}
