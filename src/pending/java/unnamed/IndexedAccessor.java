/*
 * An index-based view over an IndexedSource. kind chooses what get returns: 0 returns the element
 * of primaryItems, 1 returns a new IndexedEntry for the source and index, and any other kind
 * returns the element of secondaryItems. An index out of range throws from the array access.
 */
package unnamed;

public final class IndexedAccessor extends IndexedView {
   public final IndexedSource source;
   public final int kind;

   public IndexedAccessor(IndexedSource source, int kind) {
      super(source);
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get(int index) {
      switch(this.kind) {
      case 0:
         return this.source.primaryItems()[index];
      case 1:
         return new IndexedEntry(this.source, index);
      default:
         return this.source.secondaryItems()[index];
      }
   }
}
