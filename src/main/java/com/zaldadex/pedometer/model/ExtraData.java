/*
 * Converts a timestamp and hour index to a 32-byte big-endian buffer or to a JSON object, and
 * reads the JSON back through getInstance, which accepts only a version tagged with the MAGIC bit.
 */
package com.zaldadex.pedometer.model;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtraData extends HourInfo {
    public static final int MAGIC = 0x0100;
    public static final int TYPE = -10;
    /**
     * Equals 0x0101: the MAGIC bit plus format number 1.
     */
    private static final int VERSION = 0X0100 + 1;
    private static final int VERSION1 = 1;

    public long stamp;

    public ExtraData() {
        super(TYPE);
    }

    public ExtraData(long lastTimeStamp) {
        this();
        this.stamp = lastTimeStamp;
    }

    public static ExtraData getInstance(JSONObject json) {
        try {
            int version = json.getInt("version");
            // Version 0x0101 passes this test; ExtraWeightData's 0x0201, or a bare 1, gives zero
            // here and returns null.
            if ((version & MAGIC) == 0) return null;
            // Stripping the tag turns 0x0101 into 1, matching VERSION1; any other number falls
            // through to the null return.
            version &= ~MAGIC;
            if (version == VERSION1) {
                int hour = json.getInt("hour");
                long stamp = json.getLong("stamp");
                ExtraData res = new ExtraData();
                res.hourIdx = hour;
                res.stamp = stamp;
                return res;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public byte[] toByte() {
        try {
            // Layout is version, hourIdx, stamp, then four zero ints: 4+4+8+16 = 32 bytes in
            // ByteBuffer's default big-endian order.
            ByteBuffer bb = ByteBuffer.allocate(4 + 4 + 8 + 4 * 4);
            bb.putInt(VERSION);
            bb.putInt(hourIdx);
            bb.putLong(stamp);
            bb.putInt(0);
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
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return obj;
    }


}
