/*
 * Defines a typed ads flag whose valueType chooses one of five value kinds, 0 boolean, 1 int, 2
 * long, 3 float and any other number string, and each of the four overrides switches on it to read
 * or write that kind. The key b comes from the superclass; SharedPreferences and JSON use it as
 * is, while a Bundle looks it up behind the "com.google.android.gms.ads.flag." prefix. Reads that
 * find nothing fall back to the value e() returns, which must be of the same kind.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbix;

import org.json.JSONObject;

public final class AdsFlagValue extends zzbix {
    /**
     * Fixed at construction; any value outside 0 to 3, such as the 4 set by the string
     * constructor, takes the string branches.
     */
    public final int valueType;

    public AdsFlagValue(int source, String key, Object defaultValue, Object otherValue, int valueType) {
        super(source, defaultValue, otherValue, key);
        this.valueType = valueType;
    }

    public AdsFlagValue(String key, String defaultValue, String otherValue) {
        // Fixes the source at 1 and the type at 4, so this flag is always read and written as a
        // string.
        super(1, defaultValue, otherValue, key);
        this.valueType = 4;
    }

    @Override // com.google.android.gms.internal.ads.zzbix
    public final Object a(Bundle bundle) {
        switch (this.valueType) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append("com.google.android.gms.ads.flag.");
                String str = this.b;
                sb.append(str);
                // Example: for a key b of "x" the bundle is searched for
                // "com.google.android.gms.ads.flag.x"; if that is absent, the value from e() is
                // cast to Boolean, and a value of another kind throws ClassCastException.
                return bundle.containsKey(sb.toString()) ? Boolean.valueOf(bundle.getBoolean("com.google.android.gms.ads.flag.".concat(str))) : (Boolean) e();
            case 1:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("com.google.android.gms.ads.flag.");
                String str2 = this.b;
                sb2.append(str2);
                return bundle.containsKey(sb2.toString()) ? Integer.valueOf(bundle.getInt("com.google.android.gms.ads.flag.".concat(str2))) : (Integer) e();
            case 2:
                StringBuilder sb3 = new StringBuilder();
                sb3.append("com.google.android.gms.ads.flag.");
                String str3 = this.b;
                sb3.append(str3);
                return bundle.containsKey(sb3.toString()) ? Long.valueOf(bundle.getLong("com.google.android.gms.ads.flag.".concat(str3))) : (Long) e();
            case 3:
                StringBuilder sb4 = new StringBuilder();
                sb4.append("com.google.android.gms.ads.flag.");
                String str4 = this.b;
                sb4.append(str4);
                return bundle.containsKey(sb4.toString()) ? Float.valueOf(bundle.getFloat("com.google.android.gms.ads.flag.".concat(str4))) : (Float) e();
            default:
                StringBuilder sb5 = new StringBuilder();
                sb5.append("com.google.android.gms.ads.flag.");
                String str5 = this.b;
                sb5.append(str5);
                return bundle.containsKey(sb5.toString()) ? bundle.getString("com.google.android.gms.ads.flag.".concat(str5)) : (String) e();
        }
    }

    @Override // com.google.android.gms.internal.ads.zzbix
    public final void b(SharedPreferences.Editor editor, Object obj) {
        switch (this.valueType) {
            case 0:
                // The value must be the boxed type for valueType, or the cast throws
                // ClassCastException; for boolean, int, long and float a null value throws
                // NullPointerException on unboxing.
                editor.putBoolean(this.b, ((Boolean) obj).booleanValue());
                return;
            case 1:
                editor.putInt(this.b, ((Integer) obj).intValue());
                return;
            case 2:
                editor.putLong(this.b, ((Long) obj).longValue());
                return;
            case 3:
                editor.putFloat(this.b, ((Float) obj).floatValue());
                return;
            default:
                editor.putString(this.b, (String) obj);
                return;
        }
    }

    @Override // com.google.android.gms.internal.ads.zzbix
    public final Object c(JSONObject jSONObject) {
        switch (this.valueType) {
            case 0:
                return Boolean.valueOf(jSONObject.optBoolean(this.b, ((Boolean) e()).booleanValue()));
            case 1:
                return Integer.valueOf(jSONObject.optInt(this.b, ((Integer) e()).intValue()));
            case 2:
                return Long.valueOf(jSONObject.optLong(this.b, ((Long) e()).longValue()));
            case 3:
                // JSONObject has no float getter, so the fallback is widened to double and the
                // result narrowed back to float, which can round a value that a float cannot hold
                // exactly.
                return Float.valueOf((float) jSONObject.optDouble(this.b, ((Float) e()).floatValue()));
            default:
                return jSONObject.optString(this.b, (String) e());
        }
    }

    @Override // com.google.android.gms.internal.ads.zzbix
    public final Object d(SharedPreferences sharedPreferences) {
        switch (this.valueType) {
            case 0:
                // SharedPreferences reads use the bare key with the fallback from e(); a stored
                // value of another type makes the getter throw ClassCastException.
                return Boolean.valueOf(sharedPreferences.getBoolean(this.b, ((Boolean) e()).booleanValue()));
            case 1:
                return Integer.valueOf(sharedPreferences.getInt(this.b, ((Integer) e()).intValue()));
            case 2:
                return Long.valueOf(sharedPreferences.getLong(this.b, ((Long) e()).longValue()));
            case 3:
                return Float.valueOf(sharedPreferences.getFloat(this.b, ((Float) e()).floatValue()));
            default:
                return sharedPreferences.getString(this.b, (String) e());
        }
    }
}
