/*
 * Factory that Google Play services calls to create the identity sign-in client. c() casts the
 * options object to zbi and builds a zbh from the context, looper, client settings and both
 * connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbi;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbh;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client c(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        zbi options = (zbi) obj;
        // The client is built only from the context, looper, settings and callbacks; the cast
        // options object above is not passed in.
        return new zbh(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
