/*
 * Handles clicks on the all-workouts list, chosen by kind. Each kind logs an analytics event, and
 * kinds 0 to 5 also log a screen event. The workout entry is then passed to the adapter's listener
 * if it has one. Kind 5 calls onGroupClick, and every other kind calls onItemClick.
 */
package unnamed;

import evbevex.workoutplanner.weightloss.feature.workouts.AllWorkoutAdapter;
import kotlin.Unit;

public final class ClickActionHandler implements Action {
    public final int kind;
    public final AllWorkoutAdapter adapter;
    public final WorkoutEntry item;

    public ClickActionHandler(AllWorkoutAdapter adapter, WorkoutEntry item, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Sets the same fields as the first constructor; only the parameter order differs.
     */
    public ClickActionHandler(WorkoutEntry item, AllWorkoutAdapter adapter, int i) {
        this.kind = i;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The helper is read once per click, and its current value is the first argument of every
        // screen event.
        RtlHelper rtl = EventSource.helper;
        Unit unit = Unit.INSTANCE;
        WorkoutEntry item = this.item;
        AllWorkoutAdapter allWorkoutAdapter = this.adapter;
        switch (i) {
            case 0: {
                // Kind 0's screen event carries a label from StringCodec.decode rather than the
                // workout's name.
                Analytics.logEvent(StringCodec.decode("", ""), StringCodec.decode("", ""));
                Analytics.logScreenEvent(rtl.current(), StringCodec.decode("", ""), null, StringCodec.decode("", ""), 12);
                WorkoutClickListener listener = allWorkoutAdapter.listener;
                if (listener != null) {
                    listener.onItemClick(item);
                }
                return unit;
            }
            case 1: {
                Analytics.logEvent(StringCodec.decode("", ""), StringCodec.decode("", ""));
                // Kinds 1, 3 and 4 label the screen event with WorkoutLabels.nameOf of the entry's
                // id.
                Analytics.logScreenEvent(rtl.current(), StringCodec.decode("", ""), null, WorkoutLabels.nameOf(item.id), 12);
                WorkoutClickListener listener = allWorkoutAdapter.listener;
                if (listener != null) {
                    listener.onItemClick(item);
                }
                return unit;
            }
            case 2: {
                Analytics.logEvent(StringCodec.decode("", ""), StringCodec.decode("", ""));
                int workoutId = item.id;
                // Workout id 31 takes its own branch; both branches label the event with the
                // workout's name and differ only in the decoded strings passed.
                if (workoutId == 31) {
                    Analytics.logScreenEvent(rtl.current(), StringCodec.decode("", ""), null, WorkoutLabels.nameOf(workoutId), 12);
                } else {
                    Analytics.logScreenEvent(rtl.current(), StringCodec.decode("", ""), null, WorkoutLabels.nameOf(workoutId), 12);
                }
                WorkoutClickListener it3 = allWorkoutAdapter.listener;
                if (it3 != null) {
                    it3.onItemClick(item);
                }
                return unit;
            }
            case 3: {
                Analytics.logEvent(StringCodec.decode("", ""), StringCodec.decode("", ""));
                Analytics.logScreenEvent(rtl.current(), StringCodec.decode("", ""), null, WorkoutLabels.nameOf(item.id), 12);
                WorkoutClickListener listener = allWorkoutAdapter.listener;
                if (listener != null) {
                    listener.onItemClick(item);
                }
                return unit;
            }
            case 4: {
                Analytics.logEvent(StringCodec.decode("", ""), StringCodec.decode("", ""));
                Analytics.logScreenEvent(rtl.current(), StringCodec.decode("", ""), null, WorkoutLabels.nameOf(item.id), 12);
                WorkoutClickListener listener = allWorkoutAdapter.listener;
                if (listener != null) {
                    listener.onItemClick(item);
                }
                return unit;
            }
            case 5: {
                Analytics.logEvent(StringCodec.decode("", ""), StringCodec.decode("", ""));
                // Kind 5 labels the event with the first id in idList. An empty list or a
                // non-number element throws; the exception is printed, so the group click still
                // reaches the listener.
                try {
                    Analytics.logScreenEvent(rtl.current(), StringCodec.decode("", ""), null,
                            String.valueOf(((Number) item.idList.get(0)).longValue()), 12);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                WorkoutClickListener listener = allWorkoutAdapter.listener;
                if (listener != null) {
                    listener.onGroupClick(item);
                }
                return unit;
            }
            default: {
                // The default branch logs only the plain event, with no screen event.
                Analytics.logEvent(StringCodec.decode("", ""), StringCodec.decode("", ""));
                WorkoutClickListener listener = allWorkoutAdapter.listener;
                if (listener != null) {
                    listener.onItemClick(item);
                }
                return unit;
            }
        }
    }
}
