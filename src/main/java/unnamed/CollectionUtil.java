package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Merged static helpers: view-binding lookups and Kotlin collection functions, handed on to the libraries. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> List<T> listOfOne(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> singletonList(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> singleList(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> singletonOf(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> toList(T[] items) {
        return ArraysKt.toList(items);
    }

    public static <T> List<T> asList(T[] items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** The start (local midnight) of the day that holds the given time. */
    public static long getStartOfDay(long time) {
        return ErrorLogger2.toDayStart(time);
    }

    /** The toast a ToastConfig describes (its message, shown long). */
    public static android.widget.Toast createToast(ToastConfig config, android.content.Context context) {
        return android.widget.Toast.makeText(context, config.message, android.widget.Toast.LENGTH_LONG);
    }
}
