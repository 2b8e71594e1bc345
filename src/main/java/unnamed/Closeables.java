package unnamed;

/** Closes a resource at the end of a use block: an error while closing is added to the one that ended the block. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            if (cause != null) {
                cause.addSuppressed(closeError);
            } else if (closeError instanceof RuntimeException) {
                throw (RuntimeException) closeError;
            } else {
                throw new RuntimeException(closeError);
            }
        }
    }
}
