/*
 * Coroutine body that reports workout-plan progress to analytics at most once per calendar day for
 * each of two reports. It loads plan statuses from the host activity, sorts them, and keeps the
 * first status of each plan id. The first report logs how many plans are partly done and the total
 * count, then stores the time. The second takes the first remaining plan and, if it is partly done
 * and has a recorded last workout time, logs a bucket for how many days ago that was. The
 * nowInMillis captured at construction is both the comparison time and the value stored.
 */
package unnamed;

import android.app.Activity;

import com.zaldadex.workout.data.model.RecentWorkout;

import com.zaldadex.workout.framework.db.PlanStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.properties.ReadWriteProperty;

/**
 * Holds the fragment and the timestamp. Each coroutine start gets its own copy through create.
 */
public final class PlanReminderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanFragment host;
    /**
     * A single instant is used for every day comparison and every stored log time in one run, so
     * the two reports cannot disagree about "today".
     */
    public final long nowInMillis;

    public PlanReminderTask(PlanFragment planFragment, long j, Continuation continuation) {
        super(2, continuation);
        this.host = planFragment;
        this.nowInMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlanReminderTask(this.host, this.nowInMillis, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body at once. The body has no suspension point, so
        // its result is dropped and Unit is returned.
        PlanReminderTask planReminderTask = (PlanReminderTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        planReminderTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultThrower.throwIfFailure(obj);
        AppMiscHelper miscHelper = PlanFragment.miscHelper;
        Activity activity = this.host.requireHostActivity();
        activity.getClass();
        try {
            // Any exception while querying, sorting or deduplicating yields an empty list. In that
            // case nothing is logged and no preference is written.
            Iterable sorted = (Iterable) CollectionsHelper.sortWith(PlanStatusHelper.queryPlanStatuses(activity, true), new PlanStatusComparator(2));
            HashSet hashSet = new HashSet();
            ArrayList arrayList = new ArrayList();
            list = arrayList;
            // keeps one status per plan
            for (Object obj2 : sorted) {
                // HashSet.add is false for a plan id already seen, so the earliest status in sort
                // order wins. For example, sorted [A(plan 1), B(plan 2), C(plan 1)] keeps [A, B].
                if (hashSet.add(((PlanStatus) obj2).getPlanId())) {
                    arrayList.add(obj2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = CollectionsKt.emptyList();
        }
        // An empty list skips both reports and leaves both stored times unchanged.
        if (!list.isEmpty()) {
            PrefsStore prefsStore = PrefsStore.INSTANCE;
            prefsStore.getClass();
            long l = ((Number) PrefsStore.planProgressLogTime.get(prefsStore, PrefsStore.propertyDelegates[21])).longValue();
            long j = this.nowInMillis;
            // Daily throttle: the count report runs only when the stored time and now fall on
            // different days according to ToolkitUtils.daysBetween.
            if (ToolkitUtils.daysBetween(j, l) != 0) {
                int size = list.size();
                Iterable iterable = list;
                boolean z = iterable instanceof Collection;
                int i = 0;
                if (!z || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        PlanStatus planStatus = (PlanStatus) it.next();
                        planStatus.getClass();
                        int type = CollectorHandle.typeOf(planStatus.getId());
                        List entries = PlanIconHelper.entries;
                        int resolved = PlanIconHelper.resolve(type, planStatus.getPlanId());
                        AnalyticsHolder analyticsHolder = PlanAnalytics.holder;
                        int percent = PlanProgress.percent(resolved, type, planStatus.getPlanId());
                        // Counts plans strictly between not started (0) and finished (100). For
                        // example, percents 0, 40 and 100 give i = 1 with size = 3.
                        if (1 <= percent && percent < 100) {
                            i++;
                            // i can only become negative by int overflow past Integer.MAX_VALUE.
                            if (i < 0) {
                                AdDialogBuilder.countOverflow();
                                throw null;
                            }
                        }
                    }
                }
                AnalyticsHolder analyticsHolder2 = AnalyticsLogger.holder;
                // The event value is the in-progress count, a decoded separator, then the total
                // number of plans.
                AnalyticsLogger.logEvent(StringUtils.decode("", ""), BuilderFactory.startWith(i).append(StringUtils.decode("", "")).append(size).toString());
                PrefsStore prefsStore2 = PrefsStore.INSTANCE;
                prefsStore2.getClass();
                // The time is stored only after logging, so later runs on the same day skip this
                // report.
                PrefsStore.planProgressLogTime.set(prefsStore2, PrefsStore.propertyDelegates[21], j);
            }
            // The list is known to be non-empty here, so the first sorted, deduplicated status is
            // always present.
            PlanStatus planStatus2 = (PlanStatus) CollectionsHelper.firstItem(list);
            PrefsStore prefsStore3 = PrefsStore.INSTANCE;
            prefsStore3.getClass();
            ReadWriteProperty cachedPreferenceProperty = PrefsStore.recentWorkoutLogTime;
            KProperty[] kPropertyArr = PrefsStore.propertyDelegates;
            // This report has its own throttle, stored under property delegate index 20 and
            // separate from the count report's index 21.
            if (ToolkitUtils.daysBetween(j, ((Number) cachedPreferenceProperty.getValue(prefsStore3, kPropertyArr[20])).longValue()) != 0) {
                planStatus2.getClass();
                int type2 = CollectorHandle.typeOf(planStatus2.getId());
                List entries2 = PlanIconHelper.entries;
                int resolved2 = PlanIconHelper.resolve(type2, planStatus2.getPlanId());
                AnalyticsHolder analyticsHolder3 = PlanAnalytics.holder;
                int percent2 = PlanProgress.percent(resolved2, type2, planStatus2.getPlanId());
                if (1 <= percent2 && percent2 < 100) {
                    RecentWorkout recentWorkout = RecentWorkoutStore.find(planStatus2.getId());
                    Long lastTime;
                    // A missing record or a null last time becomes 0. That skips the log and
                    // leaves the stored time unchanged, so the report is tried again on the next
                    // run.
                    long longValue = recentWorkout != null && (lastTime = recentWorkout.getLastTime()) != null ? lastTime.longValue() : 0L;
                    if (longValue > 0) {
                        // The absolute value makes the order of the two times irrelevant.
                        int abs = Math.abs(ToolkitUtils.daysBetween(longValue, j));
                        String label;
                        // Buckets are 0 days, 1 day, 2–7 days, 8–30 days, and 31 or more. For
                        // example, a last workout 10 days ago gives abs = 10 and falls in the
                        // fourth bucket.
                        if (abs == 0) {
                            label = StringUtils.decode("", "");
                        } else if (abs == 1) {
                            label = StringUtils.decode("", "");
                        } else if (2 <= abs && abs < 8) {
                            label = StringUtils.decode("", "");
                        } else if (8 <= abs && abs < 31) {
                            label = StringUtils.decode("", "");
                        } else {
                            label = StringUtils.decode("", "");
                        }
                        AnalyticsHolder analyticsHolder4 = AnalyticsLogger.holder;
                        AnalyticsLogger.logEvent(StringUtils.decode("", ""), label);
                        // Stamped only after a label is logged, so an unstarted or finished plan
                        // does not consume the day's report.
                        cachedPreferenceProperty.setValue(prefsStore3, kPropertyArr[20], j);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
