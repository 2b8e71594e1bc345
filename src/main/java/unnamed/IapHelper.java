package unnamed;

/** The premium screens' billing helper: the shared DataHelper whose cache instance holds the billing connection. */
public final class IapHelper {
    public static final DataHelper INSTANCE = new DataHelper();

    private IapHelper() {
    }
}
