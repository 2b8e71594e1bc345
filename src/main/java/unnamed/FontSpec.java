/*
 * Holds a mutable font weight and style pair with no behaviour of its own.
 */
package unnamed;

public final class FontSpec {
    public int weight;
    public int style;
}
