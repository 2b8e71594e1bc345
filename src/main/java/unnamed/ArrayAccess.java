package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

/** Merged array helpers of kotlin.collections.ArraysKt. */
public final class ArrayAccess {
    private ArrayAccess() {
    }

    /** joinToString$default with only the separator given (mask 62). */
    public static String joinToString(int mask, String separator, Object[] array) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", null);
    }

    public static int indexOf(Object element, Object[] array) {
        return ArraysKt.indexOf(array, element);
    }

    public static int indexOfValue(Object element, Object[] array) {
        return ArraysKt.indexOf(array, element);
    }

    public static int findIndex(Object element, Object[] array) {
        return ArraysKt.indexOf(array, element);
    }

    public static <T> T getOrNull(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static <T> T firstElement(T[] array) {
        return ArraysKt.first(array);
    }

    public static <T> T first(T[] array) {
        return ArraysKt.first(array);
    }

    public static <T> T lastElement(T[] array) {
        return ArraysKt.last(array);
    }

    public static <T> T last(T[] array) {
        return ArraysKt.last(array);
    }

    public static <T> ArrayList<T> filterNotNull(T[] array) {
        return ArraysKt.filterNotNullTo(array, new ArrayList<T>());
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }
}
