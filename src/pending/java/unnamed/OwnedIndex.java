/*
 * Pairs an IndexOwner with an index inside it.
 */
package unnamed;

public final class OwnedIndex {
	public final int index;
	public final IndexOwner source;
	public OwnedIndex(IndexOwner source, int index) {
		super();
		this.source = source;
		this.index = index;
	}
}
