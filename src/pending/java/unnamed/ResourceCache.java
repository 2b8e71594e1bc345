/*
 * Holds a context and settings along with a HashMap that starts empty, and no shown code reads or
 * fills that map.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ResourceCache {
    public final HashMap cache = new HashMap();
    public final Context context;
    public final ResourceSettings settings;

    public ResourceCache(Context context, ResourceSettings resourceSettings) {
        this.context = context;
        this.settings = resourceSettings;
    }
}
