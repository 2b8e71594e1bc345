/*
 * Single-method lookup that maps a key object to an int index.
 */
package unnamed;

public interface KeyIndexer {
	int indexOf(Object key);
}
