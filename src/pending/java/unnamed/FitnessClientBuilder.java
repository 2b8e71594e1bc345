/*
 * Client builder for the Google Play services Api framework: its b method builds a zzad from the
 * context, looper, client settings and both connection callbacks. The options argument is cast to
 * HasGoogleSignInAccountOptions first, so it must be null or of that type.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.fitness.zzad;

public final class FitnessClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client b(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        Api.ApiOptions.HasGoogleSignInAccountOptions hasGoogleSignInAccountOptions = (Api.ApiOptions.HasGoogleSignInAccountOptions) obj;
        return new zzad(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
