package unnamed;

/** The app's router proxy, once AppRouter has made it. */
public final class ProxyRegistry {
    public static Object current;

    private ProxyRegistry() {
    }
}
