package com.zaldadex.pedometer.model;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a day's step record, keyed by its hour (0..23): the steps, the walking time and the
 * calories of that hour. Negative hours mark the extra entries (ExtraData -10, ExtraWeightData -11)
 * that carry their own versioned fields. Every entry is 32 bytes in the Base64 form of StepInfo.
 */
public class HourInfo {

    public int hourIdx;
    public int steps;
    public int durationMs;
    public double calorie;

    public HourInfo(int hourIdx) {
        this.hourIdx = hourIdx;
    }

    public HourInfo(JSONObject json) throws JSONException {
        this(json.getInt("hour"));
        steps = json.optInt("steps");
        durationMs = json.optInt("ms");
        calorie = json.optDouble("calorie", 0.0d);
    }

    public byte[] toByte() {
        return ByteBuffer.allocate(32).putInt(hourIdx).putInt(steps).putInt(durationMs).putInt(0)
                .putDouble(calorie).array();
    }

    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("hour", hourIdx);
            obj.put("steps", steps);
            obj.put("ms", durationMs);
            obj.put("calorie", calorie);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
