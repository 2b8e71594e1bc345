/*
 * Callback interface that receives a single consent result through onResult.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzbe;

public interface ConsentCallback {
    void onResult(zzbe result);
}
