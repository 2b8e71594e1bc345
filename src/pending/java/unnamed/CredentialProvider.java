/*
 * Contract for a credential backend that reports whether it can run on this device and that gets
 * or clears credentials, each call taking a cancellation signal, an executor and a callback.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialProvider {
    boolean isAvailableOnDevice();

    void onClearCredential(BillingHandler request, CancellationSignal signal, Executor executor, CredentialCallback callback);

    void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal signal, Executor executor, CredentialCallback callback);
}
