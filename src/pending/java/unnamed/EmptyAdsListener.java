/*
 * Implements zzuv without adding any members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzuv;

public final class EmptyAdsListener implements zzuv {
}
