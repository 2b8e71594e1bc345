/*
 * Implements zzhnj and declares no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhnj;

public final class NoOpCallback implements zzhnj {
}
