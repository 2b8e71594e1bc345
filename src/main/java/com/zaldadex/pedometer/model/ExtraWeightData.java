/*
 * Carries a float weight with a timestamp and hour index, written to a 32-byte big-endian buffer
 * or to JSON and read back from JSON. Its version 0x0201 uses the MAGIC bit 0x0200, which
 * ExtraData's 0x0101 lacks, so each getInstance rejects the other's records.
 */
package com.zaldadex.pedometer.model;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtraWeightData extends HourInfo {
    public static final int MAGIC = 0x0200;
    public static final int TYPE = -11;
    private static final int VERSION = 0X0200 + 1;
    private static final int VERSION1 = 1;

    public long stamp;
    public float metricWeight;

    public ExtraWeightData() {
        super(TYPE);
    }

    /**
     * Argument order is weight first, then stamp.
     */
    public ExtraWeightData(float metricWeight, long stamp) {
        this();
        this.stamp = stamp;
        this.metricWeight = metricWeight;
    }

    public static ExtraWeightData getInstance(JSONObject json) {
        try {
            int version = json.getInt("version");
            // 0x0201 passes; ExtraData's 0x0101 has bit 0x0200 clear and yields null.
            if ((version & MAGIC) == 0) return null;
            version &= ~MAGIC;
            if (version == VERSION1) {
                int hour = json.getInt("hour");
                long stamp = json.getLong("stamp");
                // Read as a double and narrowed to float below, so digits beyond float precision
                // are lost.
                double weight = json.getDouble("weight");
                ExtraWeightData res = new ExtraWeightData();
                res.hourIdx = hour;
                res.stamp = stamp;
                res.metricWeight = (float) weight;
                return res;
            }
        } catch (JSONException e) {
            // A missing or mistyped key lands here and the method returns null.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public byte[] toByte() {
        try {
            // Layout is version, hourIdx, stamp, weight, then three zero ints: 4+4+8+4+12 = 32
            // bytes, the same size as ExtraData's buffer.
            ByteBuffer bb = ByteBuffer.allocate(4 + 4 + 8 + 4 + 3 * 4);
            bb.putInt(VERSION);
            bb.putInt(hourIdx);
            bb.putLong(stamp);
            bb.putFloat(metricWeight);
            bb.putInt(0);
            bb.putInt(0);
            bb.putInt(0);
            return bb.array();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        // Fields are written only while hourIdx equals TYPE; otherwise an empty object is
        // returned.
        if (hourIdx == TYPE) {
            try {
                obj.put("hour", hourIdx);
                obj.put("version", VERSION);
                obj.put("stamp", stamp);
                obj.put("weight", metricWeight);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return obj;
    }


}
