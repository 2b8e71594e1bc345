package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

/** Merged Kotlin collection functions, handed on to the Kotlin stdlib. */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static <T> T getOrNull(int index, List<? extends T> items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T getItem(int index, List<? extends T> items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static <T> T random(Collection<? extends T> items) {
        return CollectionsKt.random(items, Random.Default);
    }

    public static <T> T randomItem(Collection<? extends T> items) {
        return CollectionsKt.random(items, Random.Default);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> plus(Collection<? extends T> items, T item) {
        return CollectionsKt.plus(items, item);
    }

    public static <T> List<T> plusAll(Collection<? extends T> items, Iterable<? extends T> more) {
        return CollectionsKt.plus(items, more);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> List<T> plusElement(Collection<? extends T> items, T item) {
        ArrayList<T> result = new ArrayList<>(items);
        result.add(item);
        return result;
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static int sum(Iterable<Integer> items) {
        return CollectionsKt.sumOfInt(items);
    }

    public static float sumFloats(Iterable<Float> items) {
        return CollectionsKt.sumOfFloat(items);
    }

    public static int[] toIntArray(Collection<Integer> items) {
        return CollectionsKt.toIntArray(items);
    }

    public static boolean[] toBooleanArray(Collection<Boolean> items) {
        return CollectionsKt.toBooleanArray(items);
    }

    public static <T> T last(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> List<T> copyList(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> List<T> asReadOnlyList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> items) {
        return CollectionsKt.flatten(items);
    }

    /** Sorts the list in place and hands it back. */
    public static <T> List<T> sortWith(List<T> items, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(items, comparator);
        return items;
    }

    public static <T> T firstItem(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /** The exercises of a workout as the difficulty preview lists them: name, then the count ("30s" timed, "×12" else). */
    public static List<ActionItem> toActionList(com.cylalor.workouthelper.vo.WorkoutVo workout) {
        List<ActionItem> items = new ArrayList<>();
        if (workout == null) {
            return items;
        }
        for (com.cylalor.workouthelper.vo.ActionListVo action : workout.getDataList()) {
            com.zj.lib.guidetips.ExerciseVo exercise = workout.getExerciseVoMap() != null ? workout.getExerciseVoMap().get(action.actionId) : null;
            String name = exercise != null && exercise.name != null ? exercise.name : "";
            String count = "s".equals(action.unit) ? action.time + "s" : CountText.format(action.time, "×");
            items.add(new ActionItem(action, name, count, ""));
        }
        return items;
    }
}
