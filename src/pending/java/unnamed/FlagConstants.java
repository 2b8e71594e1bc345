/*
 * Runs KeyNames.create for 0 to 3 once at class load. It treats every instance as equal to every
 * other, so hashCode is a constant to match.
 */
package unnamed;

public final class FlagConstants {

    static {
        KeyNames.create(0);
        KeyNames.create(1);
        KeyNames.create(2);
        KeyNames.create(3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagConstants)) {
            return false;
        }
        int i = KeyNames.defaultValue;
        return true;
    }

    @Override
    public final int hashCode() {
        // Evaluates to 16337 × 31 × 31 = 15699857 for every instance.
        return ((16337 + 0) * 31 + 0) * 31;
    }
}
