package unnamed;

/** Why an ad failed to load or show: the network's message and a code. */
public final class AdError2 {
    public final String message;
    public final int code;

    public AdError2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public String toString() {
        return message;
    }
}
