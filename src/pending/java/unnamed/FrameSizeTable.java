/*
 * Builds, once at class load, a LinkedHashMap from Long keys to FrameSizeEntry values, in which
 * each entry's third argument repeats its own key.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class FrameSizeTable {

    public static final int DEFAULT = 0;

    static {
        // LinkedHashMap keeps the insertion order of the puts below, which is not numeric key
        // order: 14 to 16 come before 11 to 13, and 26 to 28 before 22 to 24.
        LinkedHashMap map = new LinkedHashMap();
        map.put(14L, new FrameSizeEntry(694, 220, 14L));
        map.put(15L, new FrameSizeEntry(1006, 319, 15L));
        map.put(16L, new FrameSizeEntry(1318, 418, 16L));
        map.put(11L, new FrameSizeEntry(178, 56, 11L));
        map.put(12L, new FrameSizeEntry(462, 146, 12L));
        map.put(13L, new FrameSizeEntry(618, 196, 13L));
        map.put(26L, new FrameSizeEntry(532, 169, 26L));
        map.put(27L, new FrameSizeEntry(804, 255, 27L));
        map.put(28L, new FrameSizeEntry(1026, 326, 28L));
        map.put(22L, new FrameSizeEntry(846, 268, 22L));
        map.put(23L, new FrameSizeEntry(1260, 400, 23L));
        map.put(24L, new FrameSizeEntry(1678, 533, 24L));
        map.put(17L, new FrameSizeEntry(538, 170, 17L));
        map.put(18L, new FrameSizeEntry(618, 196, 18L));
        map.put(19L, new FrameSizeEntry(618, 196, 19L));
        // Keys 50, 51 and 53 are the only entries whose second value is 0.
        map.put(50L, new FrameSizeEntry(450, 0, 50L));
        map.put(51L, new FrameSizeEntry(530, 0, 51L));
        map.put(53L, new FrameSizeEntry(420, 0, 53L));
    }

}
