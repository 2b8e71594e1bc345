/*
 * Raw List marked RandomAccess that can also return a slice from an index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface SliceableList extends List, RandomAccess {
    SliceableList slice(int start);
}
