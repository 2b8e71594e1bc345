/*
 * Static helpers around RouteDiscoveryPreference.Builder: create one from the given value with
 * active scan off, and build it while discarding the result; init does nothing.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

public abstract class RouteDiscoveryPreferenceHelper {
    public static RouteDiscoveryPreference.Builder createBuilder(com.google.android.gms.internal.ads.s routes) {
        return new RouteDiscoveryPreference.Builder(routes, false);
    }

    public static void build(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }

    public static void init() {
    }
}
