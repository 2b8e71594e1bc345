package unnamed;

/** Makes the asset readers of a font loader (HolderBase); the loader's types are in no file. */
public interface FetcherFactory {
}
