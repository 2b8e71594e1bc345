package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

import base.common.core.utils.android.NetworkUtils;

import com.zaldadex.pedometer.provider.PedometerProvider;

import kotlin.UnsignedKt;

/** The step counter's records, as the general settings' delete-all-data clears them; and the text fitting of the workout pages' labels. */
public final class StepDataHelper {
    private StepDataHelper() {
    }

    public static void resetSteps(Context context) {
        context.getContentResolver().delete(PedometerProvider.getContentUri(context), null, null);
    }

    /** Shrinks the label's text size, a pixel at a time down to half of it, until its text fits its width on one line. */
    public static void adjustTextSize(TextView view) {
        view.post(() -> {
            int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            if (width <= 0) {
                return;
            }
            float size = view.getTextSize();
            float min = size / 2;
            CharSequence text = view.getText();
            while (size > min && view.getPaint().measureText(text, 0, text.length()) > width) {
                size -= 1;
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        });
    }

    /** Whether the device is online. */
    public static boolean isOnline(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /** An unsigned long's value as a double (Kotlin's ULong.toDouble()). */
    public static double unsignedToDouble(long value) {
        return UnsignedKt.ulongToDouble(value);
    }

    /** An 18dp icon at the text's end (the daily tab's card titles in a right-to-left layout). */
    public static void setIcon(TextView view, int drawableRes) {
        int size = HealthDataHelper.dpToPx(view.getContext(), 18.0f);
        android.graphics.drawable.Drawable drawable = view.getContext().getDrawable(drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
            view.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /** The oldest day record of the step counter, or null. */
    public static com.zaldadex.pedometer.model.StepInfo getFirstStepInfo(Context context) {
        java.util.List<com.zaldadex.pedometer.model.StepInfo> infos = queryStepInfos(context, null, null, "date ASC LIMIT 1");
        return infos.isEmpty() ? null : infos.get(0);
    }

    /** The step counter's day records from day key from to day key to, oldest first. */
    public static java.util.List<com.zaldadex.pedometer.model.StepInfo> getStepInfos(Context context, long from, long to) {
        return queryStepInfos(context, "date >= ? AND date <= ?", new String[]{String.valueOf(from), String.valueOf(to)}, "date ASC");
    }

    private static java.util.List<com.zaldadex.pedometer.model.StepInfo> queryStepInfos(Context context, String selection, String[] args, String order) {
        java.util.ArrayList<com.zaldadex.pedometer.model.StepInfo> infos = new java.util.ArrayList<>();
        try (android.database.Cursor cursor = context.getContentResolver().query(PedometerProvider.getContentUri(context), null, selection, args, order)) {
            while (cursor != null && cursor.moveToNext()) {
                String text = cursor.getString(cursor.getColumnIndexOrThrow("info"));
                org.json.JSONArray array = text == null || text.isEmpty() ? null : new org.json.JSONArray(text);
                infos.add(new com.zaldadex.pedometer.model.StepInfo(context, cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("date")), array));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infos;
    }

    /** A link-like text (the pause screen's feedback link): underlined. */
    public static void prepareView(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /** When the reminders were last edited (0: the edit is done); what the sync reads. */
    public static void setReminderEditTime(Context context, long time) {
        ReminderScheduler.saveRemindersUpdateTime(context, time);
    }

    /** The app's start: the step counter runs again if the user had switched it on. */
    public static void init(Activity activity) {
        if (StepState.isServiceEnabled(activity)) {
            StepState.startCounterService(activity);
        }
    }

    /** Whether a workout screen's voice/resource download was already started (once until reset). */
    private static boolean downloadStarted;

    /** A workout screen may start its download: once, and only with a network (the download servers fail through the listeners here). */
    public static boolean canDownload(Activity activity) {
        if (downloadStarted || !isOnline(activity)) {
            return false;
        }
        downloadStarted = true;
        return true;
    }

    /** The workout changed (play mode, settings): its download may start again. */
    public static void resetDownload() {
        downloadStarted = false;
    }

    public static void refresh() {
        resetDownload();
    }
}
