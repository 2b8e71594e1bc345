package unnamed;

import android.content.Context;

/** Logs drinks in the water database (through the app's DailyWaterStore): a cup of a given size, or of the chosen cup. */
public final class WaterRecorder {
    public static final WaterRecorder INSTANCE = new WaterRecorder();

    private WaterRecorder() {
    }

    /** Logs a cup of amount (unit 0 ml, 1 fl oz) now. */
    public static void record(Context context, int unit, int amount) {
        ServiceContainer.locator.resolve(context).getStore().add(System.currentTimeMillis(), unit, amount);
    }

    /** Logs a cup of the chosen size at time (the water card's first drink as it unlocks the tracker). */
    public final void record(long time) {
        WaterPrefs prefs = WaterPrefs.INSTANCE;
        int unit = prefs.getUnitType() == 0 ? 0 : 1;
        int[] sizes = unit == 0 ? AdErrorFactory.cupSizesMl : AdErrorFactory.cupSizesOz;
        int cup = ((Number) WaterPrefs.cupIndexPref.getValue(prefs, WaterPrefs.properties[0])).intValue();
        int amount = sizes[Math.min(Math.max(cup, 0), sizes.length - 1)];
        ServiceContainer.locator.resolve(AppHolder.app).getStore().add(time, unit, amount);
    }
}
