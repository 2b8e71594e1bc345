/*
 * Entry type that adds a Key and an untyped value to EntryBase.
 */
package unnamed;

public interface KeyValueEntry extends EntryBase {
    Key getKey();

    Object getValue();
}
