package unnamed;

/** Something that is closed once it is done with. */
public interface CloseableResource {
    void close();
}
