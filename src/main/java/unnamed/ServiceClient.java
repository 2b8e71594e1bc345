package unnamed;

/** A connection to the billing service that a screen holds while it queries; release closes it. */
public interface ServiceClient {
    void release();
}
