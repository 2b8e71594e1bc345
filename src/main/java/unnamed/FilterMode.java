/*
 * Wraps an int kind that picks one of three tests on an int: kind 0 rejects every value, kind 1
 * rejects only 3 and 5, and any other kind accepts only 2.
 */
package unnamed;

public final class FilterMode {
    public static final FilterMode NEVER = new FilterMode(0);
    public static final FilterMode EXCLUDE_THREE_AND_FIVE = new FilterMode(1);
    public static final FilterMode ONLY_TWO = new FilterMode(2);
    public final int kind;
    public final boolean accepts(int n) {
        switch (kind) {
            case 0:
                return false;
            case 1:
                return n != 3 && n != 5;
            // Any kind other than 0 or 1 lands here, so new FilterMode(7) behaves like ONLY_TWO.
            default:
                return n == 2;
        }
    }
    public FilterMode(int i) {
        this.kind = i;
    }
}
