/*
 * Builds a MappedTable from a RawTable by walking its slot metadata. Every occupied slot's int key
 * goes into an int list. Its MapEntry, with first passed through the transformer's mapping, goes
 * into a key-to-Pair map. Key 0 and currentKey may then be added, and the keys are sorted.
 */
package unnamed;

import java.util.Arrays;

public final class SortedKeyMapper implements KeyMapper {
    public final RawTable table;

    public SortedKeyMapper(RawTable rawTable) {
        this.table = rawTable;
    }

    @Override
    public final MappedTable map(Transformer transformer) {
        RawTable rawTable = this.table;
        cs3 tableState = rawTable.state;
        long[] metadata = tableState.a;
        Object[] values = tableState.c;
        int[] keys = tableState.b;
        pv4 intList = new pv4(tableState.e + 2);
        qv4 objectMap = new qv4(tableState.e);
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long word = metadata[i];
                // Each long packs eight control bytes. The group is skipped only when every byte
                // has its high bit set and its low bit clear, since then no byte in it can be
                // below 128.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // The last metadata group may hold fewer than 8 slots
                    int groupSize = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < groupSize; slot++) {
                        if (((255 & word) >>> 0) < 128) {
                            // The slot index is the group number times eight plus the position,
                            // matching the byte that the shift at the end of each pass brings to
                            // the bottom.
                            int index = (i << 3) + slot;
                            int key = keys[index];
                            MapEntry value = (MapEntry) values[index];
                            intList.a(key);
                            Pair pair = new Pair((MappedValue) transformer.mapping.invoke(value.first), value.second);
                            objectMap.h(key, pair);
                        }
                        word >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        if (!tableState.a(0)) {
            int size = intList.b;
            if (size < 0) {
                q78.u("Index must be between 0 and size");
                return null;
            }
            intList.b(size + 1);
            int[] iArr = intList.a;
            int currentSize = intList.b;
            if (currentSize != 0) {
                iw.Z(1, 0, iArr, iArr, currentSize);
            }
            iArr[0] = 0;
            intList.b++;
        }
        if (!tableState.a(rawTable.currentKey)) {
            intList.a(rawTable.currentKey);
        }
        // Sorting makes the insertion points above irrelevant: 0 and currentKey end up in
        // ascending order among the scanned keys.
        int sortSize = intList.b;
        if (sortSize != 0) {
            int[] iArr2 = intList.a;
            Arrays.sort(iArr2, 0, sortSize);
        }
        return new MappedTable(intList, objectMap, rawTable.currentKey, MappingDefaults.DEFAULT);
    }
}
