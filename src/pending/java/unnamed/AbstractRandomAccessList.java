/*
 * Abstract ListBase that adds the RandomAccess and KotlinListMarker interfaces, declaring no
 * members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends
    ListBase implements RandomAccess, KotlinListMarker {
}
