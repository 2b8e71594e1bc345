/*
 * Static helpers build maps from ActionIdPair arrays or iterables and convert maps back to pair
 * lists, choosing the result's shape by size. Zero entries yield the shared EmptyMap or EmptyList
 * instance. One entry often yields a Collections.singletonMap, which rejects later writes. Larger
 * inputs get a LinkedHashMap or ArrayList that keeps encounter order. Every array builder funnels
 * through putPairs and sizes its map with MapsBase.mapCapacity, so callers must not assume a
 * returned map is mutable unless the method's return type says so.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public abstract class MapBuilders extends MapsBase {
    /**
     * Returns a new [HashMap] with the specified contents, given as a list of pairs
     * where the first value is the key and the second is the value.
     */
    public static HashMap hashMapOf(ActionIdPair... pairs) {
        // Unlike mapOf, an empty argument still produces a fresh mutable map rather than the
        // shared empty instance.
        HashMap map = new HashMap(MapsBase.mapCapacity(pairs.length));
        MapBuilders.putPairs(map, pairs);
        return map;
    }

    /**
     * Returns a new [LinkedHashMap] with the specified contents, given as a list of pairs
     * where the first value is the key and the second is the value, or the shared empty map
     * when no pairs are given.
     *
     * If multiple pairs have the same key, the resulting map will contain the value from the last of those pairs.
     *
     * Entries of the map are iterated in the order they were specified.
     */
    public static Map mapOf(ActionIdPair... pairs) {
        if (pairs.length > 0) {
            LinkedHashMap map = new LinkedHashMap(MapsBase.mapCapacity(pairs.length));
            MapBuilders.putPairs(map, pairs);
            return map;
        }
        return EmptyMap.INSTANCE;
    }

    /**
     * Returns a new [LinkedHashMap] with the specified contents, given as a list of pairs
     * where the first value is the key and the second is the value.
     *
     * If multiple pairs have the same key, the resulting map will contain the value from the last of those pairs.
     *
     * Entries of the map are iterated in the order they were specified.
     */
    public static LinkedHashMap linkedMapOf(ActionIdPair... pairs) {
        LinkedHashMap map = new LinkedHashMap(MapsBase.mapCapacity(pairs.length));
        MapBuilders.putPairs(map, pairs);
        return map;
    }

    /**
     * Copies base first, so base stays unchanged and entries of other overwrite matching keys;
     * e.g. {a=1} plus {a=2,b=3} gives {a=2,b=3}.
     */
    public static LinkedHashMap plusMap(LinkedHashMap base, Map other) {
        LinkedHashMap result = new LinkedHashMap(base);
        result.putAll(other);
        return result;
    }

    /**
     * Takes HashMap so LinkedHashMap callers work too. Pairs are put in array order, so a later
     * duplicate key replaces the earlier value while keeping the first insertion position in a
     * LinkedHashMap.
     */
    public static final void putPairs(HashMap map, ActionIdPair[] pairs) {
        int count = pairs.length;
        int index = 0;
        while (index < count) {
            ActionIdPair pair = pairs[index];
            map.put(pair.first, pair.second);
            ++index;
        }
    }

    /**
     * Converts this map to a list of key-value pairs.
     */
    public static List toPairList(Map map) {
        int n = map.size();
        switch (n) {
            case 0: {
                return EmptyList.INSTANCE;
            }
            case 1: {
                Iterator it = map.entrySet().iterator();
                // Guards against a map whose size reports one while its iterator yields nothing.
                if (!(it.hasNext())) {
                    return EmptyList.INSTANCE;
                }
                Map.Entry element = (Map.Entry)it.next();
                return AdDialogBuilder.listOf(new ActionIdPair(element.getKey(), element.getValue()));
            }
        }
        ArrayList result = new ArrayList(map.size());
        for (Object entry : map.entrySet()) {
            Map.Entry element = (Map.Entry) entry;
            result.add(new ActionIdPair(element.getKey(), element.getValue()));
        }
        return result;
    }

    /**
     * Builds a map from the given collection of key-value pairs.
     */
    public static Map toMapFromPairs(Iterable iterable) {
        if (iterable instanceof Collection) {
            switch (((Collection)iterable).size()) {
                case 0: {
                    return EmptyMap.INSTANCE;
                }
                case 1: {
                    // Lists are read by index instead of through an iterator; the singleton result
                    // is read-only.
                    ActionIdPair it = (ActionIdPair)(iterable instanceof List ? ((List)iterable).get(0) : ((Collection)iterable).iterator().next());
                    Map map = Collections.singletonMap(it.first, it.second);
                    return map;
                }
                default: {
                    // Capacity follows the pair count, but duplicate keys can leave fewer entries;
                    // e.g. two pairs with key a give a one-entry LinkedHashMap, not a singleton.
                    Map destination = new LinkedHashMap(MapsBase.mapCapacity(((Collection)iterable).size()));
                    for (ActionIdPair pair : (Iterable<ActionIdPair>) iterable) {
                        destination.put(pair.first, pair.second);
                    }
                    return destination;
                }
            }
        }
        // A plain Iterable has no size up front, so pairs are collected first and the result shape
        // is chosen from the final entry count.
        LinkedHashMap destination = new LinkedHashMap();
        for (ActionIdPair pair : (Iterable<ActionIdPair>) iterable) {
            destination.put(pair.first, pair.second);
        }
        switch (destination.size()) {
            case 0: {
                return EmptyMap.INSTANCE;
            }
            case 1: {
                Map.Entry entry = (Map.Entry)destination.entrySet().iterator().next();
                return Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        }
        return destination;
    }

    /**
     * Returns a map with the same content as [this] map.
     *
     * The returned map preserves the entry iteration order of the original map.
     */
    public static Map toSimpleMap(Map map) {
        switch (map.size()) {
            case 0: {
                return EmptyMap.INSTANCE;
            }
            case 1: {
                Map.Entry entry = (Map.Entry)map.entrySet().iterator().next();
                return Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        }
        // Copying into a LinkedHashMap keeps the source's iteration order and detaches the result
        // from later changes to the source.
        return new LinkedHashMap(map);
    }

    public static LinkedHashMap toMutableMap(Map map) {
        // Always returns a new copy, even for empty input, unlike toSimpleMap.
        return new LinkedHashMap(map);
    }
}
