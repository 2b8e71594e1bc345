package unnamed;

import kotlin.reflect.KProperty;

public final class DayStreakPrefs extends PrefsBase {

    public static final KProperty[] PROPERTIES;
    public static final DayStreakPrefs INSTANCE;

    static {
        KProperty[] kPropertyArr = new KProperty[3];
        kPropertyArr[0] = new c94(DayStreakPrefs.class, "dayStreakInfos", "getDayStreakInfos()Ljava/lang/String;", 0);
        kPropertyArr[1] = new c94(DayStreakPrefs.class, "isFirstWorkout", "isFirstWorkout()Ljava/lang/String;", 0);
        kPropertyArr[2] = new c94(DayStreakPrefs.class, "dayStreakLastShowTime", "getDayStreakLastShowTime()J", 0);
        PROPERTIES = kPropertyArr;
        INSTANCE = new DayStreakPrefs(0);
    }

    public static final StringPref dayStreakInfosPref = PrefsBase.stringPref(INSTANCE, "", "dayStreakInfos", true, 8);
    public static final LongPref dayStreakLastShowTimePref = PrefsBase.longPref(INSTANCE, "dayStreakLastShowTime", 12);


    @Override
    public final String getPreferenceName() {
        return "day_streak_sp";
    }

    public final long getDayStreakLastShowTime2() {
        KProperty property2 = PROPERTIES[2];
        return ((Number) dayStreakLastShowTimePref.getValue(this, property2)).longValue();
    }

    public DayStreakPrefs(int i) {
        super(i);
    }
}
