/*
 * Starts the Pangle SDK and passes the outcome to every listener that asked while the start was
 * running. initialize queues listeners while a start is in flight, answers at once after a
 * success, and otherwise calls PAGSdk.init with this object as the callback. success and fail
 * clear the initializing flag, notify every queued listener in order and empty the queue.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;

public final class PangleInitializer implements PAGSdk.PAGInitCallback {
    public static PangleInitializer instance;

    public boolean initializing = false;
    public boolean initialized = false;
    /**
     * Listeners waiting for the current start; emptied after every success or fail.
     */
    public final ArrayList pendingCallbacks = new ArrayList();

    public final PangleSdkProxy configHelper = new PangleSdkProxy();
    public final PangleConfigFactory sdkHelper = new PangleConfigFactory();

    public final void initialize(Context context, String appId, InitListener listener) {
        // An empty or null app id fails this listener at once with code 101 and leaves the state
        // unchanged, so a later call with a valid id still starts the SDK.
        if (TextUtils.isEmpty(appId)) {
            AdError error = AdErrors.createAdapterError(101, "Failed to initialize Pangle SDK. Missing or invalid App ID.");
            Log.w(PangleMediationAdapter.TAG, error.toString());
            listener.onInitializeError(error);
        } else {
            if (this.initializing) {
                this.pendingCallbacks.add(listener);
            } else if (this.initialized) {
                listener.onInitializeSuccess();
            } else {
                // The flag is set and the listener queued before PAGSdk.init, so calls made during
                // startup join the queue.
                this.initializing = true;
                this.pendingCallbacks.add(listener);
                this.sdkHelper.getClass();
                PAGConfig config = (new PAGConfig.Builder()).appId(appId).setAdxId("207").setUserData("[{\"name\":\"mediation\",\"value\":\"google\"},{\"name\":\"adapter_version\",\"value\":\"8.1.0.5.0\"}]").build();
                this.configHelper.getClass();
                PAGSdk.init(context, config, this);
            }
        }
    }

    @Override
    public final void fail(int code, String message) {
        // Both flags are cleared, so the next initialize call starts the SDK again.
        this.initializing = false;
        this.initialized = false;
        AdError error = AdErrors.createSdkError(code, message);
        ArrayList callbacks = this.pendingCallbacks;
        int size = callbacks.size();
        int index = 0;

        while (index < size) {
            InitListener callback = (InitListener) callbacks.get(index);
            index++;
            callback.onInitializeError(error);
        }

        callbacks.clear();
    }

    @Override
    public final void success() {
        this.initializing = false;
        // initialized stays true, so later initialize calls succeed at once without calling
        // PAGSdk.init.
        this.initialized = true;
        ArrayList callbacks = this.pendingCallbacks;
        int size = callbacks.size();
        int index = 0;

        while (index < size) {
            InitListener callback = (InitListener) callbacks.get(index);
            index++;
            callback.onInitializeSuccess();
        }

        callbacks.clear();
    }
}
