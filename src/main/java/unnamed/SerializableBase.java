/*
 * Abstract base with no members; its only effect is making subclasses Java-serializable.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
