package unnamed;

/** Reads a file of the app's assets for a loader (FetcherFactory.createTypeface). */
public interface AssetFetcher {
}
