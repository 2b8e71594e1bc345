package unnamed;

/** Compares two numbers: negative, zero or positive as the first is smaller, equal or larger. */
public final class NumberCompare {
    private NumberCompare() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
