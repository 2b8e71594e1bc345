package unnamed;

import android.content.res.AssetManager;

/** Fetches a font's data from the app's assets (kind 0), for the holder that asked for it. */
public final class ResourceLoader implements DataFetcher {
    public final int kind;
    public final AssetManager assets;
    public final Object owner;

    public ResourceLoader(int kind, AssetManager assets, Object owner) {
        this.kind = kind;
        this.assets = assets;
        this.owner = owner;
    }
}
