/*
 * Declares a single operation that turns one GraphicsSource into another.
 */
package unnamed;

public interface TransformFunction {
    GraphicsSource transform(GraphicsSource graphicsSource);
}
