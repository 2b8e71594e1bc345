/*
 * Holds one shared BufferSpec built from the values 128 and 0.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final BufferSpec DEFAULT_BUFFER = new BufferSpec(128, 0);
}
