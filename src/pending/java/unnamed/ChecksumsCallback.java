/*
 * Receives APK checksums from PackageManager and reports the first one of type 8. The instance's
 * type picks how it is reported: type 0 hex-encodes it and completes a future, while any other
 * type encodes it through zzhah and passes it to a ResultCallback. A null list, a list with no
 * match, or any error thrown while scanning gives null to the future or an empty string to the
 * callback.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.zzbcj;
import com.google.android.gms.internal.ads.zzhah;
import com.google.android.gms.internal.ads.zzhbr;
import com.google.android.gms.internal.ads.zzhdr;

import java.util.List;

public final class ChecksumsCallback implements PackageManager.OnChecksumsReadyListener {
    public final int type;
    public final Object target;

    public ChecksumsCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void onChecksumsReady(List list) {
        int i = this.type;
        Object obj = this.target;
        int index = 0;
        switch (i) {
            case 0:
                // target must be a zzhdr for type 0 and a ResultCallback otherwise; a wrong type
                // throws ClassCastException here, before the try block.
                zzhbr future = (zzhdr) obj;
                if (list == null) {
                    future.c(null);
                    return;
                }
                try {
                    int size = list.size();
                    while (index < size) {
                        ApkChecksum checksum = (ApkChecksum) list.get(index);
                        // Only the first checksum of type 8 is reported, and any later ones are
                        // ignored.
                        if (checksum.getType() == 8) {
                            byte[] value = checksum.getValue();
                            int length = value.length;
                            // Hex-encode the checksum bytes
                            char[] hex = new char[length + length];
                            for (int j = 0; j < value.length; j++) {
                                byte b = value[j];
                                char[] digits = zzbcj.a;
                                // Each byte yields two chars, high nibble first, both looked up in
                                // zzbcj.a; masking with 0xff keeps negative bytes from
                                // sign-extending, so byte 0xA3 gives digits[10] then digits[3].
                                char high = digits[(b & 0xff) >>> 4];
                                int pos = j + j;
                                hex[pos] = high;
                                hex[pos + 1] = digits[b & 0xf];
                            }
                            future.c(new String(hex));
                            return;
                        }
                        index++;
                    }
                    // The list held no checksum of type 8.
                    future.c(null);
                    return;
                } catch (Throwable unused) {
                    future.c(null);
                    return;
                }
            default:
                ResultCallback resultCallback = (ResultCallback) obj;
                if (list == null) {
                    resultCallback.onResult("");
                    return;
                }
                try {
                    int size2 = list.size();
                    while (index < size2) {
                        ApkChecksum checksum2 = (ApkChecksum) list.get(index);
                        if (checksum2.getType() == 8) {
                            // The whole value array is encoded by the zzhah instance from c.j(),
                            // through f with the array's full length.
                            zzhah encoder = zzhah.c.j();
                            byte[] value2 = checksum2.getValue();
                            resultCallback.onResult(encoder.f(value2.length, value2));
                            return;
                        }
                        index++;
                    }
                } catch (Throwable unused2) {
                }
                resultCallback.onResult("");
                return;
        }
    }
}
