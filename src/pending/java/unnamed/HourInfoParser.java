/*
 * Static helpers: a JSON parser that maps an hour record to an HourInfo or one of two stamp
 * subtypes, a list helper that replaces a field's list with a larger one when zzc() is false, and
 * two argument checks that throw on a negative value or inexact rounding.
 */
package unnamed;

import com.zaldadex.pedometer.model.HourInfo;
import com.google.android.gms.internal.firebase_auth_api.zzalb;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HourInfoParser {
    /**
     * A non-negative hour builds an HourInfo from the whole object, -11 a weighted stamp, -10 a
     * plain stamp, and any other negative hour gives null. A missing or non-integer hour prints
     * the stack trace and returns null.
     */
    public static HourInfo parseHourInfo(JSONObject jsonObject) {
        int hour;
        try {
            hour = jsonObject.getInt("hour");
            if (hour >= 0) {
                return new HourInfo(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        if (hour == -11) {
            // Weighted record: version must carry flag 0x200 with format 1
            try {
                int version = jsonObject.getInt("version");
                // Only 513 passes: 512 fails the second test, and 515 leaves 3 once the flag bit
                // is cleared.
                if ((version & 512) == 0 || (version & (-513)) != 1) {
                    return null;
                }
                int hourIdx = jsonObject.getInt("hour");
                long stamp = jsonObject.getLong("stamp");
                // Read as a double and narrowed to float on assignment.
                double weight = jsonObject.getDouble("weight");
                WeightedHourStamp weightedHourStamp = new WeightedHourStamp();
                weightedHourStamp.hourIdx = hourIdx;
                weightedHourStamp.stamp = stamp;
                weightedHourStamp.weight = (float) weight;
                return weightedHourStamp;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        if (hour != -10) {
            return null;
        }
        // Plain stamp record: version must carry flag 0x100 with format 1
        try {
            int version = jsonObject.getInt("version");
            // Only 257 passes: 256 leaves 0 and 259 leaves 3 after the flag bit is cleared.
            if ((version & 256) == 0 || (version & (-257)) != 1) {
                return null;
            }
            int hourIdx = jsonObject.getInt("hour");
            long stamp = jsonObject.getLong("stamp");
            HourStamp hourStamp = new HourStamp();
            hourStamp.hourIdx = hourIdx;
            hourStamp.stamp = stamp;
            return hourStamp;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the list at the field offset unchanged when zzc() is true. Otherwise it gets a new
     * list from zza, passing 10 when empty or twice the size (6 becomes 12), stores it back at the
     * offset and returns it, so callers must use the returned list.
     */
    public static zzalb ensureMutableList(Object obj, long offset) {
        zzalb list = (zzalb) FieldAccessor.getObject(obj, offset);
        if (list.zzc()) {
            return list;
        }
        int size = list.size();
        zzalb grown = list.zza(size == 0 ? 10 : size << 1);
        FieldAccessor.putObject(obj, offset, grown);
        return grown;
    }

    /**
     * Zero passes. A value such as -3 named "count" throws with the message "count (-3) must be >=
     * 0"; the builder capacity is only a sizing hint.
     */
    public static void requireNonNegative(long value, String name) {
        if (value < 0) {
            StringBuilder sb = new StringBuilder(String.valueOf(value).length() + 17);
            sb.append(name);
            sb.append(" (");
            sb.append(value);
            sb.append(") must be >= 0");
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Throws ArithmeticException when the rounding was not exact.
     */
    public static void requireExactRounding(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
