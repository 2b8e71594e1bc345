/*
 * Immutable pair of a flag and a count; the first constructor argument is ignored.
 */
package unnamed;

public final class Flags {
    public final boolean enabled;
    public final int count;

    public Flags(int i, int i2, boolean z) {
        this.count = i2;
        this.enabled = z;
    }
}
