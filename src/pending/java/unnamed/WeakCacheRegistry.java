package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class WeakCacheRegistry {
    public static final WeakCacheRegistry instance = new WeakCacheRegistry();
    public final HashMap entries = new HashMap();
    public final Object lock = new Object();

    // Drops the entry for the item's key when it was cleared or still refers to this item.
    public final void removeIfSame(CachedItem item) {
        synchronized (this.lock) {
            String string = item.getKey().toString();
            CachedItem key = null;
            Reference reference = (WeakReference) this.entries.get(string);
            if (reference != null) {
                key = (CachedItem) reference.get();
            }
            if (key == null || key == item) {
                this.entries.remove(string);
            }
        }
    }
}
