/*
 * A mutable builder over a persistent hash trie. root and size are the working state, and snapshot
 * caches the last PersistentMap handed out. ensureOwnSnapshot reuses that cache while root is
 * still the same object. Otherwise it wraps the current root in a new PersistentMap and creates a
 * fresh DataHelper as owner. put, remove and putAll pass this builder into the trie calls, which
 * can report through previousValue and size. Null keys hash to 0.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMap extends AbstractMap implements Map, ConcurrentMapBase {
   public PersistentMap snapshot;
   public DataHelper owner = new DataHelper();
   public TrieNode root;
   public int size;
   public int modCount;
   /**
    * Reset to null at the start of each put and remove, so a key that was absent yields null.
    */
   public Object previousValue;

   public PersistentHashMap(PersistentMap hashMap) {
      this.snapshot = hashMap;
      this.root = hashMap.root;
      this.size = hashMap.size;
   }

   // rebuilds the snapshot when the root changed since it was taken
   public PersistentMap ensureOwnSnapshot() {
      PersistentMap hashMap = this.snapshot;
      // This is an identity check: any put, remove or clear that replaced root forces a new
      // snapshot.
      if (this.root != hashMap.root) {
         this.owner = new DataHelper();
         hashMap = new PersistentMap(this.root, this.size);
      }

      this.snapshot = hashMap;
      return hashMap;
   }

   public PersistentMap snapshot() {
      return this.ensureOwnSnapshot();
   }

   public final void setSize(int size) {
      this.size = size;
      ++this.modCount;
   }

   @Override
   public final void clear() {
      // Swaps in the shared empty node; setSize also bumps modCount when the map was already
      // empty.
      this.root = TrieNode.EMPTY;
      this.setSize(0);
   }

   @Override
   public boolean containsKey(Object key) {
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      return this.root.containsKey(hash, 0, key);
   }

   @Override
   public final Set entrySet() {
      return new MapSetView(0, this);
   }

   @Override
   public Object get(Object key) {
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      return this.root.get(hash, 0, key);
   }

   @Override
   public final Set keySet() {
      return new MapSetView(1, this);
   }

   @Override
   public final Object put(Object key, Object value) {
      this.previousValue = null;
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      // The trie gets this builder, so it can record the replaced value in previousValue before
      // the new root is stored.
      this.root = this.root.put(hash, key, value, 0, this);
      return this.previousValue;
   }

   @Override
   public final void putAll(Map map) {
      PersistentMap other = null;
      PersistentMap persistent;
      // The fast path merges tries directly when the argument is a PersistentMap, or a builder
      // whose snapshot is taken first; any other Map falls back to AbstractMap.putAll.
      if (map instanceof PersistentMap) {
         persistent = (PersistentMap)map;
      } else {
         persistent = null;
      }

      if (persistent == null) {
         PersistentHashMap builder;
         if (map instanceof PersistentHashMap) {
            builder = (PersistentHashMap)map;
         } else {
            builder = null;
         }

         if (builder != null) {
            other = builder.ensureOwnSnapshot();
         }
      } else {
         other = persistent;
      }

      if (other != null) {
         DeltaCounter counter = new DeltaCounter();
         counter.count = 0;
         int oldSize = this.size;
         // Example: this map holds 3 keys and other holds 4, 2 of them shared; counter ends at 2,
         // so the new size is 4 + 3 - 2 = 5.
         this.root = this.root.putAll(other.root, 0, counter, this);
         // keys present in both maps are counted only once
         int newSize = other.size + oldSize - counter.count;
         // setSize runs only when the size changes, so merging keys that are all already present
         // leaves modCount unchanged.
         if (oldSize != newSize) {
            this.setSize(newSize);
         }
      } else {
         super.putAll(map);
      }

   }

   @Override
   public Object remove(Object key) {
      this.previousValue = null;
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      TrieNode node = this.root.remove(hash, key, 0, this);
      // A null result from the trie means it became empty, so root is set to the empty node and
      // never null.
      if (node == null) {
         node = TrieNode.EMPTY;
      }

      this.root = node;
      return this.previousValue;
   }

   @Override
   public final boolean remove(Object key, Object value) {
      int oldSize = this.size;
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      TrieNode node = this.root.removeEntry(hash, key, value, 0, this);
      if (node == null) {
         node = TrieNode.EMPTY;
      }

      this.root = node;
      // Success is judged by a change in size, so removeEntry has to update size through this
      // builder when the key and value both match.
      return oldSize != this.size;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final Collection values() {
      return new MapCollectionView(this, 1);
   }
}
