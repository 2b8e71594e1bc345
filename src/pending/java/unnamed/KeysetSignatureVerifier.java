/*
 * Verifies a tag over data against the entries the keyset returns for that data, accepting on the
 * first entry whose primitive succeeds.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhfo;
import com.google.android.gms.internal.ads.zzhoh;

import java.security.GeneralSecurityException;

public final class KeysetSignatureVerifier implements zzhfo {
    public final zzhoh keyset;

    public KeysetSignatureVerifier(zzhoh zzhoh) {
        this.keyset = zzhoh;
    }

    @Override
    public final void a(byte[] data, byte[] tag) {
        for (KeysetEntry entry : (Iterable<KeysetEntry>) keyset.a(data)) {
            try {
                entry.primitive.a(data, tag);
                return;
            } catch (GeneralSecurityException e) {
                // try the next matching entry
            }
        }
        // Reached when no entry matched, including when none was returned.
        SecurityErrors.fail("invalid signature");
    }
}
