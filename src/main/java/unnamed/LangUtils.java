package unnamed;

public final class LangUtils {
    private LangUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
