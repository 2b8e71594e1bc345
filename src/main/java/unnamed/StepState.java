package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.zaldadex.pedometer.model.StepInfo;
import com.zaldadex.pedometer.provider.PedometerProvider;
import com.zaldadex.pedometer.service.CounterService;
import com.zaldadex.pedometer.service.NotificationService;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The step counter's shared state: the latest totals of its status broadcast, its preferences, the
 * day records in the pedometer table, and starting, pausing and enabling the counter.
 */
public final class StepState {
    /** The accelerometer's peak thresholds of the sensitivity levels 1 to 5. */
    public static final float[] thresholds = {15.0f, 10.0f, 6.66f, 2.96f, 1.1f};
    public static int steps;
    public static int seconds;
    public static double calorie;
    public static double speed;
    public static long currentDay;
    /** 2 with a step-counter sensor, else 0; -1 until the counter works it out. */
    public static int defaultSavePower = -1;

    private StepState() {
    }

    /** The device-protected storage, which the counter can read before the first unlock after a boot; name's preferences move there. */
    public static Context getStorageContext(Context context, String name) {
        Context storage = context.createDeviceProtectedStorageContext();
        storage.moveSharedPreferencesFrom(context, name);
        return storage;
    }

    public static CachedPreferences getPreferences(Context context) {
        return new CachedPreferences(getStorageContext(context, "service").getSharedPreferences("service", Context.MODE_PRIVATE), false);
    }

    public static boolean isServiceEnabled(Context context) {
        return getPreferences(context).getBoolean("key_service_enabled", false);
    }

    /** The user turned the step counter on. */
    public static void enable(Context context) {
        getPreferences(context).edit().putBoolean("key_service_enabled", true).apply();
    }

    public static boolean isCounterRunning(Context context) {
        return getPreferences(context).getBoolean("key_counter_running", false);
    }

    public static int getStepGoal(Context context) {
        return getPreferences(context).getInt("key_goal", 6000);
    }

    /** Starts the counter and its notification. */
    public static void startCounterService(Context context) {
        getPreferences(context).edit().putBoolean("key_service_enabled", true).putBoolean("key_counter_running", true).apply();
        try {
            ContextCompat.startForegroundService(context, new Intent(context, CounterService.class));
            context.startService(new Intent(context, NotificationService.class));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Pauses the counter: it saves and stops, and its notification stays. */
    public static void stopCounterService(Context context) {
        getPreferences(context).edit().putBoolean("key_counter_running", false).apply();
        Intent intent = new Intent("com.zaldadex.pedometer.ACTION_BROADCAST_PAUSE_STEP_COUNTER");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static Intent getLaunchIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent != null ? intent : new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
    }

    /** The counter's status broadcast, which the notification and the app's step views follow. */
    public static void updateSteps(Context context, int steps, int seconds, double calorie, double speed, boolean skipSave,
                                   boolean dateChanged, boolean dataMerged, boolean hardSync) {
        StepState.steps = steps;
        StepState.seconds = seconds;
        StepState.calorie = calorie;
        StepState.speed = speed;
        Intent intent = new Intent("com.zaldadex.pedometer.BROADCAST_STATUS");
        intent.setPackage(context.getPackageName());
        intent.putExtra("bundle_key_steps", steps);
        intent.putExtra("bundle_key_seconds", seconds);
        intent.putExtra("bundle_key_calorie", calorie);
        intent.putExtra("bundle_key_now_speed", speed);
        intent.putExtra("bundle_key_date_changed", dateChanged);
        intent.putExtra("bundle_key_data_merged", dataMerged);
        context.sendBroadcast(intent);
    }

    /** Hands the totals to the notification service. */
    public static void sendStepBroadcast(Context context, int steps, double calorie, Boolean counterIsQuit) {
        Intent intent = new Intent(context, NotificationService.class);
        intent.putExtra("bundle_key_steps", steps);
        intent.putExtra("bundle_key_calorie", calorie);
        intent.putExtra("bundle_key_counter_is_quit", counterIsQuit.booleanValue());
        try {
            context.startService(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Loads today's totals from the pedometer table. */
    public static void refreshTodayState(Context context) {
        long today = DayTimeUtils.dayStart(System.currentTimeMillis());
        StepInfo info = loadStepInfo(context, today);
        currentDay = today;
        steps = info != null ? info.getTotalSteps() : 0;
        seconds = info != null ? info.getTotalSeconds() : 0;
        calorie = info != null ? info.getTotalCalorie() : 0.0d;
    }

    /** The stored record of the day that starts at date, or null. */
    public static StepInfo loadStepInfo(Context context, long date) {
        Uri uri = PedometerProvider.getContentUri(context);
        try (Cursor cursor = context.getContentResolver().query(uri, null, "date = ?", new String[]{String.valueOf(date)}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String text = cursor.getString(cursor.getColumnIndexOrThrow("info"));
            JSONArray array = text == null || text.isEmpty() ? null : new JSONArray(text);
            return new StepInfo(context, cursor.getLong(cursor.getColumnIndexOrThrow("_id")), date, array);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The steps of each day of the week that holds time (from the locale's first day of the week), seven values. */
    public static ArrayList<Float> getWeekSteps(Context context, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DayTimeUtils.dayStart(time));
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        calendar.add(Calendar.DAY_OF_YEAR, -offset);
        ArrayList<Float> week = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            StepInfo info = loadStepInfo(context, DayTimeUtils.dayStart(calendar.getTimeInMillis()));
            week.add(info != null ? (float) info.getTotalSteps() : 0.0f);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return week;
    }

    /** Writes a day's record over the stored one of its day. */
    public static void saveStepInfo(Context context, StepInfo info) {
        Uri uri = PedometerProvider.getContentUri(context);
        ContentValues values = new ContentValues();
        values.put("date", info.mDate);
        values.put("info", info.toJSONArray().toString());
        try {
            if (context.getContentResolver().update(uri, values, "date = ?", new String[]{String.valueOf(info.mDate)}) <= 0) {
                context.getContentResolver().insert(uri, values);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
