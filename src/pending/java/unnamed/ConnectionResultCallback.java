/*
 * Turns a Google Play services client's connection outcome into a ConnectionResult for subclasses.
 * a() branches on the error code given at construction. For code 0, the result is delivered only
 * when the subclass reports that no resolution is required. For any other code, the result is
 * always delivered. Each delivery is preceded by J(1, null) on the client.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zzc;

public abstract class ConnectionResultCallback extends zzc {
    public final BaseGmsClient client;
    public final int errorCode;
    public final Bundle extras;

    public ConnectionResultCallback(BaseGmsClient baseGmsClient, int i, Bundle bundle) {
        super(baseGmsClient);
        this.client = baseGmsClient;
        this.errorCode = i;
        this.extras = bundle;
    }

    public abstract void deliverResult(ConnectionResult connectionResult);

    @Override
    public final void a(Object obj) {
        Boolean result = (Boolean) obj;
        BaseGmsClient baseGmsClient = this.client;
        int i = this.errorCode;
        // With code 0 and a required resolution, nothing is called on the client and no result is
        // delivered.
        if (i == 0) {
            if (!isResolutionRequired()) {
                baseGmsClient.J(1, null);
                // A zero code without a resolution step is still reported through deliverResult,
                // using code 8.
                deliverResult(new ConnectionResult(8, null, null));
            }
            return;
        }
        baseGmsClient.J(1, null);
        Bundle bundle = this.extras;
        // A missing bundle, or a bundle without "pendingIntent", yields a result with no
        // resolution intent.
        PendingIntent pendingIntent = bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null;
        deliverResult(new ConnectionResult(i, pendingIntent, null));
    }

    public abstract boolean isResolutionRequired();
}
