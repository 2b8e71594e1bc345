/*
 * Handles reminder alarm broadcasts. Every broadcast whose "setTime" extra is already in the
 * "arrived_reminder" JSON list read through ReminderSp is dropped. Otherwise the time is recorded,
 * older entries are pruned to today's local date, and the action suffix picks the work. The
 * reminder and delayed-show actions post a notification through showReminder; its tap opens the
 * splash screen and its delete intent comes back here as REMINDER_LATER, which reschedules a show
 * ten minutes out. The exercise snooze pair loops the same way with a thirty-minute delay, and
 * analytics events are logged along each path.
 */
package com.zaldadex.workout.framework.feature.reminder;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.utils.reminder.ReminderItem;
import com.android.utils.reminder.ReminderSp;

import evbevex.workoutplanner.weightloss.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONArray;

import unnamed.AnalyticsHelper;
import unnamed.PrefsHelper;
import unnamed.ReminderSettings;
import unnamed.AppIntentProvider;
import unnamed.DateUtils;
import unnamed.CoroutineLauncher;
import unnamed.DayTimeUtils;
import unnamed.LayoutDirection;
import unnamed.NotificationBuilder;
import unnamed.ReminderNotifier;

public class MyReminderReceiver extends BroadcastReceiver {

    /**
     * Picks the message text, then posts the general reminder notification. It returns without
     * posting if the splash PendingIntent cannot be built.
     */
    public static void showReminder(Context context, String type) {
        AnalyticsHelper.logEvent(context, "reminderType", type);
        String[] key = { "type" };
        Object[] value = { type };

        // Keys are cut to 40 chars and string values to 100 chars
        Bundle bundle = new Bundle();
        // Only the single "type" entry is examined. A String type is stored cut to 100 chars, so a
        // 150-char type keeps its first 100. A null type is neither String nor Long, so the bundle
        // stays empty.
        Object o = value[0];
        if (o instanceof String) {
            String k = key[0] == null ? null : key[0].substring(0, Math.min(40, key[0].length()));
            String v = (String) value[0];
            v = v == null ? null : v.substring(0, Math.min(100, v.length()));
            bundle.putString(k, v);
        } else if (o instanceof Long) {
            String k = key[0] == null ? null : key[0].substring(0, Math.min(40, key[0].length()));
            Long v = (Long) value[0];
            bundle.putLong(k, v);
        }

        CoroutineLauncher.sendEvent(context, "reminder_success", bundle, true);
        AnalyticsHelper.logEvent(context, "reminder", "reminder_show");

        // Any exception while building the splash intent leaves this null, and the check below
        // then ends the method without a notification.
        PendingIntent pIntentEnter = null;
        try {
            Intent intent = AppIntentProvider.getInstance().getSplashIntent(context);
            intent.putExtra("from_notification", true);
            intent.setPackage(context.getPackageName());
            pIntentEnter = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (pIntentEnter == null) {
            return;
        }

        String language = context.getResources().getConfiguration().locale.getLanguage();
        // Stored under "is_new_user__udt"; the default 0 disables the English-only branch below.
        long userInstallTime = PrefsHelper.getPrefs().getLong("is_new_user".concat("__udt"), 0L);
        long lastDayTime;
        ReminderSettings reminderSettings = ReminderSettings.INSTANCE;
        // Read from the second delegated property of ReminderSettings; a value of 0 or less means
        // there is no last day and the default text stays.
        lastDayTime = ((Number) ReminderSettings.delegate.getValue(reminderSettings,
                ReminderSettings.properties[1])).longValue();
        String content = context.getString(R.string.day2_msg_05, context.getString(R.string.app_name));
        if (lastDayTime > 0) {
            // If daysBetween returns 4, the text becomes day2_msg_06 formatted with "4"; below 3
            // the app-name text is kept.
            int days = DateUtils.daysBetween(lastDayTime, System.currentTimeMillis());
            if (days >= 3) {
                content = context.getString(R.string.day2_msg_06, days + "");
            }
        }


        // English locales with a known install time override the text above. Three or more days
        // since lastDayTime gives day2_msg_04; otherwise exactly 2 days since install gives
        // day2_msg_02; anything else gets a random reminder_msg_new_2 entry. days is computed even
        // when lastDayTime is 0, but the lastDayTime > 0 guard keeps it unused then.
        if (!TextUtils.isEmpty(language) && TextUtils.equals(language.toLowerCase(), "en") && userInstallTime > 0) {
            int days = DateUtils.daysBetween(lastDayTime, System.currentTimeMillis());
            int newDays = DateUtils.daysBetween(userInstallTime, System.currentTimeMillis());
            if (lastDayTime > 0 && days >= 3) {
                content = context.getString(R.string.day2_msg_04, days + "");
            } else if (newDays == 2) {
                content = context.getString(R.string.day2_msg_02);
            } else {
                String[] msgArray = context.getResources().getStringArray(R.array.reminder_msg_new_2);
                // nextInt picks an index in [0, length); an empty array would make nextInt throw
                // IllegalArgumentException.
                content = msgArray[new Random().nextInt(msgArray.length)];
            }
        }

        // This broadcast targets this receiver with action REMINDER_LATER and request code 2048.
        // It is used as the delete intent, so it re-enters onReceive in the REMINDER_LATER branch.
        Intent mainIntent = new Intent(context, MyReminderReceiver.class);
        mainIntent.setAction("com.zj.lib.reminder.action.REMINDER_LATER");
        mainIntent.putExtra("id", 2048);
        mainIntent.putExtra("packageName", context.getPackageName());
        mainIntent.setPackage(context.getPackageName());
        PendingIntent pIntentDone = PendingIntent.getBroadcast(context, 2048,
                mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationBuilder builder = new NotificationBuilder(context);
        builder.priority = 0;
        builder.smallIcon = R.drawable.ic_notification;
        builder.smallIconRight = R.drawable.ic_notification_right;
        CharSequence appName = context.getText(R.string.app_name);
        builder.title = appName;
        builder.contentTitle = appName;
        builder.color = R.color.small_nofi_icon;
        builder.content = content;
        builder.contentIntent = pIntentEnter;
        builder.positiveButtonText = context.getString(R.string.later);
        builder.deleteIntent = pIntentDone;
        builder.negativeButtonText = context.getString(R.string.stop);
        // The full-screen intent reuses the same splash PendingIntent as the content tap.
        builder.fullScreenIntent = pIntentEnter;
        new ReminderNotifier(builder).show();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Null intents and empty actions end here, before the arrived list is read or written.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        Log.d("ReminderReceiver", "onReceive: " + action);
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // Used only to render setTime in the log line.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long setTime = intent.getLongExtra("setTime", 0L);
        Log.d("ReminderReceiver", "onReceive: setTime = " + setTime + "(" + df.format(new Date(setTime)) + ")");
        String type = intent.getStringExtra("type");

        // Skip reminders whose scheduled time was already shown
        boolean isFirst = true;
        String arrivedReminder = ReminderSp.INSTANCE.getPrefs(context).getString("arrived_reminder", "");
        if (!TextUtils.isEmpty(arrivedReminder)) {
            JSONArray arrivedArray = new JSONArray();

            try {
                // A parse failure leaves the empty array, so the broadcast is treated as first.
                arrivedArray = new JSONArray(arrivedReminder);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (arrivedArray.length() != 0) {
                isFirst = true;

                for (int index = 0; index < arrivedArray.length(); ++index) {
                    Long l;
                    // optLong yields 0 for unreadable entries. An intent without setTime also
                    // carries 0, so such broadcasts match those entries and are dropped.
                    l = arrivedArray.optLong(index);
                    if (l == setTime) {
                        isFirst = false;
                    }
                }
            }
        }

        if (!isFirst) {
            Log.e("ReminderReceiver", "--reminder has showed--");
            return;
        }

        DayTimeUtils.cleanUp(context);

        // Keep only today's arrived reminders and record this one
        String value = context.getSharedPreferences("reminder_sp", Context.MODE_PRIVATE).getString("arrived_reminder", "");
        JSONArray savedArray;
        if (!TextUtils.isEmpty(value)) {
            // A parse failure leaves this null, so nothing is recorded, but dispatch below still
            // runs.
            savedArray = null;

            try {
                savedArray = new JSONArray(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            savedArray = new JSONArray();
        }

        if (savedArray != null) {
            JSONArray todayArray = new JSONArray();

            for (int index = 0; index < savedArray.length(); ++index) {
                Long time = savedArray.optLong(index);
                long currentTimeMillis = System.currentTimeMillis();
                long diff = time - currentTimeMillis;
                // Keeps entries within ±24 h of now whose local day index, (epoch ms + zone
                // offset) / 86,400,000, equals now's. In UTC+2, an entry from 23:30 local
                // yesterday is under 24 h old, but its day index is one lower, so it is dropped.
                if (diff < 86400000L && diff > -86400000L
                        && (time + TimeZone.getDefault().getOffset(time)) / 86400000L
                        == (currentTimeMillis + TimeZone.getDefault().getOffset(currentTimeMillis)) / 86400000L) {
                    todayArray.put(time);
                }
            }

            // setTime is appended after pruning, so the current broadcast is always recorded once
            // the saved value parsed.
            todayArray.put(setTime);
            SharedPreferences sharedPreferences = context.getSharedPreferences("reminder_sp", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // commit writes synchronously, so the record is stored before the dispatch below.
            editor.putString("arrived_reminder", todayArray.toString()).commit();
        }

        // Every action, including snooze and delete, has passed the duplicate check and been
        // recorded before reaching this point. Each suffix holds the full action name, so no
        // branch matches another branch's action.
        if (action.endsWith("com.zj.lib.reminder.action.REMINDER")) {
            // When the static isSuppressed flag is set, nothing is shown, though setTime was
            // already recorded above.
            if (LayoutDirection.isSuppressed) {
                return;
            }

            ArrayList<ReminderItem> reminderList = new ArrayList<>(ReminderSp.INSTANCE.getAllReminderItems(context, true));
            Iterator<ReminderItem> iterator = reminderList.iterator();

            // Scans the items until one reports shouldShowInTime for setTime. If none does, it
            // logs and returns without a notification.
            do {
                if (!iterator.hasNext()) {
                    Log.e("ReminderReceiver", "--reminder is not available--");
                    return;
                }
            } while (!iterator.next().shouldShowInTime(context, setTime));

            showReminder(context, type);
        } else if (action.endsWith("com.zj.lib.reminder.action.REMINDER_LATER_SHOW")) {
            if (LayoutDirection.isSuppressed) {
                return;
            }

            showReminder(context, type);
        } else if (action.endsWith("com.zj.lib.reminder.action.REMINDER_LATER")) {
            DayTimeUtils.cancelAlarm(0, context);
            // Defaults to 1, so the alarm code below is 2050 when the count is unset.
            int times = context.getSharedPreferences("reminder_sp", Context.MODE_PRIVATE).getInt("reminders_num", 1);
            // 600,000 ms is ten minutes; the scheduled action is the delayed-show branch above.
            DayTimeUtils.scheduleAlarm(context, 600000L, "com.zj.lib.reminder.action.REMINDER_LATER_SHOW", 2049 + times);

            try {
                AnalyticsHelper.logEvent(context, "reminder", "reminder_snooze");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.endsWith("com.zj.lib.reminder.action.EXERCISE_SNOOZE_LATER")) {
            DayTimeUtils.cancelAlarm(3, context);
            // 1,800,000 ms is thirty minutes, leading back to the EXERCISE_SNOOZE branch.
            DayTimeUtils.scheduleAlarm(context, 1800000L, "com.zj.lib.reminder.action.EXERCISE_SNOOZE", 3);
            AnalyticsHelper.logEvent(context, "reminder", "reminder_snooze");
        } else if (action.endsWith("com.zj.lib.reminder.action.EXERCISE_SNOOZE")) {
            if (LayoutDirection.isSuppressed) {
                return;
            }

            // Unlike showReminder, this notification opens the main intent rather than the splash
            // intent, on the "exercise" channel.
            Intent mIntent = AppIntentProvider.getInstance().getMainIntent(context);
            mIntent.putExtra("from_notification", true);
            mIntent.setPackage(context.getPackageName());
            PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0, mIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Intent exItent = new Intent(context, MyReminderReceiver.class);
            exItent.setAction("com.zj.lib.reminder.action.EXERCISE_SNOOZE_LATER");
            exItent.putExtra("packageName", context.getPackageName());
            exItent.setPackage(context.getPackageName());
            // Deleting this notification sends EXERCISE_SNOOZE_LATER. That schedules
            // EXERCISE_SNOOZE again, so each dismissal brings it back thirty minutes later.
            PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, 3
                    , exItent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            String remindText = context.getString(R.string.day2_msg_05, context.getString(R.string.app_name));
            CharSequence applicationName = context.getText(R.string.app_name);

            NotificationBuilder builder = new NotificationBuilder(context);
            builder.priority = 3;
            builder.channel = "exercise";
            builder.smallIcon = R.drawable.ic_notification;
            builder.smallIconRight = R.drawable.ic_notification_right;
            builder.title = applicationName;
            builder.contentTitle = applicationName;
            builder.color = R.color.small_nofi_icon;
            builder.content = remindText;
            builder.contentIntent = mPendingIntent;
            builder.positiveButtonText = context.getString(R.string.later);
            builder.deleteIntent = deletePendingIntent;
            builder.negativeButtonText = context.getString(R.string.stop);
            builder.fullScreenIntent = mPendingIntent;
            new ReminderNotifier(builder).show();
            AnalyticsHelper.logEvent(context, "reminder", "reminder_snooze");
        } else if (action.endsWith("com.zj.lib.reminder.action.DELETE")) {
            // The delete action only logs an event.
            AnalyticsHelper.logEvent(context, "reminder", "reminder_delete");
        }
    }
}
