/*
 * A Map that forwards every operation to a ConcurrentHashMap created with initial capacity 32. It
 * therefore follows that map's rules: null keys and values are rejected, and its views reflect
 * later changes and can be iterated while the map is being modified.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentHashMapWrapper implements Map, ConcurrentMapBase {
   public final ConcurrentHashMap map = new ConcurrentHashMap<>(32);

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.map.containsKey(key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return this.map.containsValue(value);
   }

   @Override
   public final Set entrySet() {
      Set entries = this.map.entrySet();
      // The getClass() calls in this class act only as null checks on the returned views.
      entries.getClass();
      return entries;
   }

   @Override
   public final boolean equals(Object other) {
      // The other map compares itself with the inner map, so any Map holding the same entries is
      // equal, and hashCode also comes from the inner map.
      return other instanceof Map ? other.equals(this.map) : false;
   }

   @Override
   public final Object get(Object key) {
      return this.map.get(key);
   }

   @Override
   public final int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Set keySet() {
      // Called through AbstractMap so the plain Set-returning keySet() is used
      Set keys = ((AbstractMap)this.map).keySet();
      keys.getClass();
      return keys;
   }

   @Override
   public final Object put(Object key, Object value) {
      return this.map.put(key, value);
   }

   @Override
   public final void putAll(Map from) {
      // A null argument throws NullPointerException before any entry is copied.
      from.getClass();
      this.map.putAll(from);
   }

   @Override
   public final Object remove(Object key) {
      return this.map.remove(key);
   }

   @Override
   public final boolean remove(Object key, Object value) {
      return this.map.remove(key, value);
   }

   @Override
   public final int size() {
      return this.map.size();
   }

   @Override
   public final String toString() {
      return "ConcurrentMapJvm by " + this.map;
   }

   @Override
   public final Collection values() {
      Collection values = this.map.values();
      values.getClass();
      return values;
   }
}
