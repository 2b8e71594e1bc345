package com.android.utils.reminder;

import android.content.Context;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A workout reminder: its time, the week days it repeats on (Sunday first), whether it is on. */
public class ReminderItem {
    public int hour;
    public int minute;
    public boolean[] repeat = new boolean[7];
    public boolean isSelected;
    public boolean isDeleted;
    public long createTime;

    public ReminderItem() {
    }

    public ReminderItem(int hour, int minute, long createTime) {
        this.hour = hour;
        this.minute = minute;
        this.createTime = createTime;
        Arrays.fill(repeat, true);
    }

    /** The time as hours:minutes, the hour with a leading zero when padHour is set. */
    public String getHMTime(boolean padHour) {
        return String.format(Locale.ENGLISH, padHour ? "%02d:%02d" : "%d:%02d", hour, minute);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("hour", hour);
            json.put("minute", minute);
            JSONArray days = new JSONArray();
            for (boolean day : repeat) {
                days.put(day);
            }
            json.put("repeat", days);
            json.put("isSelected", isSelected);
            json.put("isDeleted", isDeleted);
            json.put("createTime", createTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /** Whether an alarm set for this time belongs to this reminder: on, at its hour and minute, on one of its days. */
    public boolean shouldShowInTime(Context context, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return isSelected && !isDeleted && calendar.get(Calendar.HOUR_OF_DAY) == hour
                && calendar.get(Calendar.MINUTE) == minute && repeat[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
