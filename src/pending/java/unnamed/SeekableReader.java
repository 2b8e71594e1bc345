/*
 * Contract for a reader that seeks to a long position, reads from a zzagi input returning a long,
 * and exposes a zzahk value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzagi;
import com.google.android.gms.internal.ads.zzahk;
import com.google.android.gms.internal.ads.zzat;

import java.io.EOFException;

public interface SeekableReader
{
    void seek(final long p0);
    
    long read(final zzagi p0) throws zzat, EOFException;
    
    zzahk getSeekMap();
}
