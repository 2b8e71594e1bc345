/*
 * Growable Object array builder. Subclasses define addValue, while add, addAll and addAllIterable
 * append into array after ensureCapacity. isShared marks an array that must be copied before the
 * next write, and ensureCapacity clears it whether it grows or clones. The same flag also gates
 * two SharedPreferences counters reached through AdConfig. recordClickAd increments a click count.
 * isClickAdLimitReached resets that count on a new calendar day and otherwise compares it with a
 * limit from AdConfig.readInt.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public abstract class ArrayBuilder {
    public Object array;

    public boolean isShared;
    public int size;

    /**
     * Leaves array null, so a subclass must assign it before any add or ensureCapacity, since both
     * cast and read it.
     */
    public ArrayBuilder() {
        this.size = 0;
        this.isShared = false;
    }

    public ArrayBuilder(final int initialCapacity) {
        AdGlobalState.checkNonnegative(initialCapacity, "initialCapacity");
        this.array = new Object[initialCapacity];
        this.size = 0;
    }

    /**
     * Grows by half plus one; if that is still short, it jumps to the power of two at or above n2.
     * Example: n 4 and n2 10 give 7, then highestOneBit(9) << 1 = 16. A negative result from
     * overflow is clamped to Integer.MAX_VALUE. A negative n2 means the size sum overflowed and
     * throws an assertion.
     */
    public static int newCapacity(final int n, final int n2) {
        if (n2 >= 0) {
            int n3 = n + (n >> 1) + 1;
            if (n3 < n2) {
                n3 = Integer.highestOneBit(n2 - 1) << 1;
            }
            int n4;
            if ((n4 = n3) < 0) {
                n4 = Integer.MAX_VALUE;
            }
            return n4;
        }
        ActionMetaState.throwAssertion("cannot store more than MAX_VALUE elements");
        return 0;
    }

    public abstract ArrayBuilder addValue(final Object p0);

    public void addAllIterable(final Iterable iterable) {
        if (iterable instanceof Collection) {
            final Collection c = (Collection)iterable;
            // Capacity is reserved for the whole collection up front. An ArrayBackedCollection
            // then copies straight into array and returns the new size, while every other iterable
            // falls back to addValue for each element.
            this.ensureCapacity(this.size + c.size());
            if (c instanceof ArrayBackedCollection) {
                final ArrayBackedCollection source = (ArrayBackedCollection)c;
                this.size = source.copyIntoArray(this.size, (Object[])this.array);
                return;
            }
        }
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            this.addValue(iterator.next());
        }
    }

    /**
     * Counts only when isShared is true; each call adds one to have_click_ad_times.
     */
    public void recordClickAd(Context context){
        if (!isShared)
            return;
        int clickTimes = AdConfig.preferences(context).getInt("have_click_ad_times", 0);
        AdConfig.preferences(context).edit().putInt("have_click_ad_times", clickTimes+1).apply();
    }

    public void checkAdList() {
        if (array == null) {
            return;
        }
        if (((Object[]) array).length == 0) {
            return;
        }
    }

    public void add(Object obj) {
        // Null is rejected before growing, so size advances only for stored elements.
        Objects.requireNonNull(obj);
        ensureCapacity(size + 1);
        ((Object[]) array)[size++] = obj;
    }

    public void addAll(Object... objArr) {
        int length = objArr.length;
        PreferenceProperty.checkElementsNotNull(length, objArr);
        ensureCapacity(size + length);
        System.arraycopy(objArr, 0, (Object[]) array, size, length);
        size += length;
    }

    public void ensureCapacity(int i) {
        Object[] objArr = (Object[]) array;
        // Growing with copyOf already yields a private array, so clone is needed only in the
        // no-growth case to break sharing.
        if (objArr.length < i) {
            array = Arrays.copyOf(objArr, newCapacity(objArr.length, i));
            isShared = false;
        } else if (isShared) {
            array = objArr.clone();
            isShared = false;
        }
    }

    public boolean isClickAdLimitReached(Context context){
        if (!isShared)
            return false;

        long lastClickTime = AdConfig.preferences(context).getLong("last_start_click_ad_time", 0L);
        long currentTime = System.currentTimeMillis();

        SimpleDateFormat ft = new SimpleDateFormat ("yyyy-MM-dd", Locale.ENGLISH);
        Date lastDate = new Date();
        lastDate.setTime(lastClickTime);
        String lastString = ft.format(lastDate);

        SimpleDateFormat ft1 = new SimpleDateFormat ("yyyy-MM-dd", Locale.ENGLISH);
        Date currentDate = new Date();
        currentDate.setTime(currentTime);
        String currentString = ft1.format(currentDate);
        // Days are compared as yyyy-MM-dd strings in the default time zone. On a new day the count
        // resets to 0, the time stamp is set to now, and false is returned. With no stored time,
        // the default 0 gives a 1970 date, so the first call resets.
        if (!lastString.equals(currentString)){
            AdConfig.preferences(context).edit().putInt("have_click_ad_times", 0).apply();
            AdConfig.preferences(context).edit().putLong("last_start_click_ad_time", System.currentTimeMillis()).apply();
            return false;
        }

        int hasClickAdTimes = AdConfig.preferences(context).getInt("have_click_ad_times", 0);
        // The limit comes from AdConfig.readInt with ad_click_times and 10. A count at or above it
        // means the limit is reached; for example, 10 clicks against a limit of 10 returns true.
        if (hasClickAdTimes >= (!TextUtils.isEmpty("")
                ? AdConfig.readInt(context, "", 10, "ad_click_times")
                : AdConfig.readInt(context, null, 10, "ad_click_times"))){
            return true;
        }
        return false;
    }
}
