package com.zaldadex.pedometer.model;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a day's step record, keyed by its hour (0..23); negative hours mark the extra
 * entries (ExtraData -10, ExtraWeightData -11) that carry their own versioned fields.
 */
public class HourInfo {

    public int hourIdx;

    public HourInfo(int hourIdx) {
        this.hourIdx = hourIdx;
    }

    public byte[] toByte() {
        return ByteBuffer.allocate(4).putInt(hourIdx).array();
    }

    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("hour", hourIdx);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
