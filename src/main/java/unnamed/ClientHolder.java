package unnamed;

/**
 * Stand-in holder of the billing service's client: the premium screen releases the client that an earlier query left
 * open. No billing service is connected here, so it holds none.
 */
public final class ClientHolder {
    private static final ClientHolder INSTANCE = new ClientHolder();

    /** The client of the running query, and the last one handed out. */
    public Object client;
    public static Object current;

    private ClientHolder() {
    }

    public static ClientHolder getInstance() {
        return INSTANCE;
    }
}
