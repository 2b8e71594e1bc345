/*
 * Callbacks for an item load, which report either the caught exception or the loaded object,
 * together with the holders and an index.
 */
package unnamed;

public interface LoadListener {
    void onError(ViewHolderItem viewHolderItem, Exception exc, ItemHolder itemHolder, int i);

    void onSuccess(ViewHolderItem viewHolderItem, Object obj, ItemHolder itemHolder, int i, ViewHolderItem viewHolderItem2);
}
