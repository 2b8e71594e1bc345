package com.zaldadex.pedometer.model;

import android.content.Context;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigState;
import unnamed.DayTimeUtils;

/**
 * One day's step record: an HourInfo per hour with steps, plus the extra entries ExtraData (time of
 * the last step) and ExtraWeightData (the weight that the calories use). It is stored as a JSON array
 * of its entries in the pedometer table and as Base64 of their bytes in the counter's preferences.
 */
public class StepInfo implements Cloneable {

    public long id;
    /** Start of the record's day. */
    public long mDate;
    public Map<Integer, HourInfo> mHourMap = new TreeMap<>();
    public int totalSteps;
    public double totalCalorie;
    public long timeStamp;

    public StepInfo(Context context, long time) {
        this(context, -1L, DayTimeUtils.dayStart(time), null);
    }

    public StepInfo(Context context, long id, long date, JSONArray array) {
        this.id = id;
        this.mDate = date;
        if (array != null) {
            for (int index = 0; index < array.length(); index++) {
                JSONObject json = array.optJSONObject(index);
                if (json == null) {
                    continue;
                }
                try {
                    HourInfo info;
                    int hour = json.getInt("hour");
                    if (hour >= 0) {
                        info = new HourInfo(json);
                    } else if (hour == ExtraData.TYPE) {
                        info = ExtraData.getInstance(json);
                    } else {
                        info = ExtraWeightData.getInstance(json);
                    }
                    if (info != null) {
                        mHourMap.put(info.hourIdx, info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        sumHours();
    }

    public StepInfo(Context context, long date, Map<Integer, HourInfo> hourMap) {
        this(context, -1L, date, null);
        mHourMap.putAll(hourMap);
        sumHours();
    }

    /** Null when the text isn't a whole number of 32-byte entries. */
    public static StepInfo parseFromBase64(Context context, String text, long date) {
        byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
        if (bytes.length % 32 != 0) {
            return null;
        }
        StepInfo info = new StepInfo(context, -1L, date, null);
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        while (buffer.hasRemaining()) {
            int start = buffer.position();
            int first = buffer.getInt();
            HourInfo entry;
            if ((first & ExtraData.MAGIC) != 0) {
                entry = new ExtraData();
                entry.hourIdx = buffer.getInt();
                ((ExtraData) entry).stamp = buffer.getLong();
            } else if ((first & ExtraWeightData.MAGIC) != 0) {
                entry = new ExtraWeightData();
                entry.hourIdx = buffer.getInt();
                ((ExtraWeightData) entry).stamp = buffer.getLong();
                ((ExtraWeightData) entry).metricWeight = buffer.getFloat();
            } else {
                entry = new HourInfo(first);
                entry.steps = buffer.getInt();
                entry.durationMs = buffer.getInt();
                buffer.getInt();
                entry.calorie = buffer.getDouble();
            }
            info.mHourMap.put(entry.hourIdx, entry);
            buffer.position(start + 32);
        }
        info.sumHours();
        return info;
    }

    public String toBase64String() {
        ByteBuffer buffer = ByteBuffer.allocate(mHourMap.size() * 32);
        for (HourInfo entry : mHourMap.values()) {
            buffer.put(entry.toByte());
        }
        return Base64.encodeToString(buffer.array(), Base64.NO_WRAP);
    }

    public JSONArray toJSONArray() {
        JSONArray array = new JSONArray();
        for (HourInfo entry : mHourMap.values()) {
            array.put(entry.toJSONObject());
        }
        return array;
    }

    /**
     * Adds steps at the given time to its hour; the calories follow from the stored stride and
     * weight. False, with nothing added, when the time lies on another day.
     */
    public boolean addStep(Context context, long time, int steps, int durationMs) {
        if (DayTimeUtils.dayStart(time) != mDate) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        HourInfo entry = mHourMap.get(hour);
        if (entry == null) {
            entry = new HourInfo(hour);
            mHourMap.put(hour, entry);
        }
        entry.steps += steps;
        entry.durationMs += durationMs;
        entry.calorie += caloriesOf(context, steps);
        mHourMap.put(ExtraData.TYPE, new ExtraData(time));
        timeStamp = time;
        sumHours();
        return true;
    }

    /** The calories of steps, with the record's weight or else the counter's. */
    private double caloriesOf(Context context, int steps) {
        ConfigState.getInstance(context);
        return ConfigState.calories(steps, getMetricWeight() > 0.0f ? getMetricWeight() : ConfigState.weight);
    }

    /** Works out each hour's calories again, after the stride or the weight changed. */
    public void reCalc(Context context) {
        for (HourInfo entry : mHourMap.values()) {
            if (entry.hourIdx >= 0) {
                entry.calorie = caloriesOf(context, entry.steps);
            }
        }
        sumHours();
    }

    /** Adds the hours of another record of the same day to this one. */
    public void merge(Context context, StepInfo other) {
        for (HourInfo entry : other.mHourMap.values()) {
            if (entry.hourIdx < 0) {
                continue;
            }
            HourInfo mine = mHourMap.get(entry.hourIdx);
            if (mine == null) {
                mine = new HourInfo(entry.hourIdx);
                mHourMap.put(entry.hourIdx, mine);
            }
            mine.steps += entry.steps;
            mine.durationMs += entry.durationMs;
            mine.calorie += entry.calorie;
        }
        sumHours();
    }

    /** Takes the current hour over from the live record. */
    public void mergeHour(StepInfo live) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        HourInfo entry = live.mHourMap.get(hour);
        if (entry != null && live.mDate == mDate) {
            HourInfo copy = new HourInfo(hour);
            copy.steps = entry.steps;
            copy.durationMs = entry.durationMs;
            copy.calorie = entry.calorie;
            mHourMap.put(hour, copy);
            sumHours();
        }
    }

    public void setMetricWeight(float weight, long stamp) {
        mHourMap.put(ExtraWeightData.TYPE, new ExtraWeightData(weight, stamp));
    }

    public void setMetricWeight(float weight, boolean stamped) {
        setMetricWeight(weight, stamped ? System.currentTimeMillis() : 0L);
    }

    public float getMetricWeight() {
        HourInfo entry = mHourMap.get(ExtraWeightData.TYPE);
        return entry != null ? ((ExtraWeightData) entry).metricWeight : 0.0f;
    }

    public long getWeightTimeStamp() {
        HourInfo entry = mHourMap.get(ExtraWeightData.TYPE);
        return entry != null ? ((ExtraWeightData) entry).stamp : 0L;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public double getTotalCalorie() {
        return totalCalorie;
    }

    public int getTotalSeconds() {
        long ms = 0L;
        for (HourInfo entry : mHourMap.values()) {
            if (entry.hourIdx >= 0) {
                ms += entry.durationMs;
            }
        }
        return (int) (ms / 1000L);
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean hasData() {
        return totalSteps > 0;
    }

    public String toSummaryString() {
        return "date " + mDate + ", steps " + totalSteps + ", calorie " + totalCalorie + ", seconds " + getTotalSeconds();
    }

    public String getLogText() {
        return "total " + totalSteps + " " + mHourMap.values().size() + " entries";
    }

    @Override
    public StepInfo clone() {
        StepInfo copy = parseFromBase64(null, toBase64String(), mDate);
        copy.id = id;
        copy.timeStamp = timeStamp;
        return copy;
    }

    private void sumHours() {
        int steps = 0;
        double calorie = 0.0d;
        for (HourInfo entry : mHourMap.values()) {
            if (entry.hourIdx >= 0) {
                steps += entry.steps;
                calorie += entry.calorie;
            } else if (entry.hourIdx == ExtraData.TYPE) {
                timeStamp = Math.max(timeStamp, ((ExtraData) entry).stamp);
            }
        }
        totalSteps = steps;
        totalCalorie = calorie;
    }
}
