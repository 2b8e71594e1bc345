package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Static helpers merged into one class: view lookups for the view bindings (androidx ViewBindings)
 * and Kotlin's list functions, handed on to the libraries.
 */
public final class AdDialogBuilder {
    private AdDialogBuilder() {
    }

    /** A short toast that shows the app's ToastView, filled by `content` (a ToastConfigurator). */
    @SuppressWarnings("deprecation")
    public static Toast buildToast(ResultFunction content, Activity activity) {
        ToastView view = new ToastView(activity);
        content.invoke(view);
        Toast toast = new Toast(activity);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }

    /** The same toast under the merged holders' name. */
    public static Toast create(ResultFunction content, Activity activity) {
        return buildToast(content, activity);
    }

    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChild(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View find(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Ids as the plan previews list them (they read the list as numbers). */
    public static List listOf(Integer[] items) {
        return CollectionsKt.listOf((Object[]) items);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfSingle(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfArray(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void countOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** The calendar at the start of a day written as the number yyyyMMdd. */
    public static Calendar toCalendar(long date) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set((int) (date / 10000), (int) (date / 100 % 100) - 1, (int) (date % 100));
        return day;
    }

    /** The start (00:00:00.000) of the calendar's day, in milliseconds. */
    public static long getDayStart(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /** The current wall-clock time (ms). */
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
