/*
 * Keeps the day-streak screen's stored values in a Kotpref model under the preference file name
 * day_streak_sp, with several getters that all read one long delegate for the last-shown time. The
 * static block builds the property references and the shared INSTANCE before the delegate fields
 * are initialised, because those fields are created by calling methods on INSTANCE.
 */
package unnamed;

import com.chibatching.kotpref.KotprefModel;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class DayStreakPrefs extends KotprefModel {

    /**
     * Index 2 is the reference handed to the last-show-time delegate on each read.
     */
    public static final KProperty[] PROPERTIES;
    public static final DayStreakPrefs INSTANCE;

    static {
        KProperty[] kPropertyArr = new KProperty[3];
        kPropertyArr[0] = new DailyBindingPropertyRef(DayStreakPrefs.class, "dayStreakInfos", "getDayStreakInfos()Ljava/lang/String;", 0);
        kPropertyArr[1] = new DailyBindingPropertyRef(DayStreakPrefs.class, "isFirstWorkout", "isFirstWorkout()Ljava/lang/String;", 0);
        kPropertyArr[2] = new DailyBindingPropertyRef(DayStreakPrefs.class, "dayStreakLastShowTime", "getDayStreakLastShowTime()J", 0);
        PROPERTIES = kPropertyArr;
        INSTANCE = new DayStreakPrefs(0);
    }

    public static final ReadWriteProperty dayStreakInfosPref = INSTANCE.stringPref("", "dayStreakInfos", true);
    /**
     * Defaults to 0, so a time never stored reads back as 0.
     */
    public static final ReadWriteProperty dayStreakLastShowTimePref = INSTANCE.longPref(0L, "dayStreakLastShowTime", false);


    @Override
    public final String getKotprefName() {
        return "day_streak_sp";
    }

    public final long getDayStreakLastShowTime2() {
        KProperty property2 = PROPERTIES[2];
        return ((Number) dayStreakLastShowTimePref.getValue(this, property2)).longValue();
    }

    /** The other screens' names of the streak screen's last showing. */
    public final long getLastStreakTime() {
        return getDayStreakLastShowTime2();
    }

    public final long getLastShowTime() {
        return getDayStreakLastShowTime2();
    }

    public static long lastShowTime() {
        return INSTANCE.getDayStreakLastShowTime2();
    }

    public DayStreakPrefs(int i) {
        super();
    }
}
