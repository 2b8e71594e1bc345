package unnamed;

/** Why an ad failed to load or show: the network's message and a code. */
public final class AdErrorInfo {
    public final String message;
    public final int code;

    public AdErrorInfo(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public String toString() {
        return message;
    }
}
