/*
 * Single-method callback that accepts one value and returns nothing.
 */
package unnamed;

public interface ObjectConsumer {
    void invoke(Object value);
}
