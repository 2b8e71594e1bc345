package unnamed;

/** Fetches one resource's data for an image or font loader (FetcherFactory.createFontLoader). */
public interface DataFetcher {
}
