package unnamed;

// Holds a source, a code and a payload.
public final class LoadFailure {
    public final SessionHolder source;
    public final int code;
    public final InterceptorChain error;

    public LoadFailure(SessionHolder source, int code, InterceptorChain error, Throwable throwable) {
        source.getClass();
        this.source = source;
        this.code = code;
        this.error = error;
        // throwable parameter is unused
    }
}
