package unnamed;

/** A bottom sheet that closes itself (with or without its animation). */
public interface BaseSheet {
    void close(boolean animate);
}
