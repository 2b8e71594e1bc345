/*
 * Walks a zzaje source by index, from 0 up to a size read once at construction; reading past the
 * end calls ExceptionLogger.onNoSuchElement and returns null instead of throwing, and removal is
 * unsupported.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaje;
import com.google.android.gms.internal.firebase_auth_api.zzajk;

public final class IndexedIterator2 implements zzajk {

    public final zzaje source;

    public int index;

    public final int size;

    public IndexedIterator2(zzaje source) {
        this.source = source;
        this.index = 0;
        // Captured once, so a change in the source's size later is not seen by this iterator.
        this.size = source.f();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int current = this.index;
        if (current >= this.size) {
            ExceptionLogger.onNoSuchElement();
            return null;
        }
        // The index advances before the element is fetched, so the fetch receives the old index.
        this.index = current + 1;
        return this.source.e(current);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
