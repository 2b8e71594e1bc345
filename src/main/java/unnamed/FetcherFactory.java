package unnamed;

import android.content.res.AssetManager;

/** Makes the asset readers of a font loader (HolderBase); the loader's types are in no file. */
public interface FetcherFactory {
    /** The fetcher of a font's data, read through the given loader. */
    DataFetcher createFontLoader(LoaderBuilder loader);

    /** The reader of an asset file (a file descriptor or a stream). */
    AssetFetcher createTypeface(AssetManager manager, String path);
}
