package unnamed;

/** A billing error of the premium screens (3: billing could not be set up, 5: a purchase failed) with its message. */
public final class PurchaseErrorEvent {
    public final int code;
    public final String message;

    public PurchaseErrorEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
