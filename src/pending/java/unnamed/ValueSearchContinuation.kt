package unnamed

/**
 * Builds a sequence body that walks the occupied slots of this [SlotTable] in order.
 * For each occupied slot the index is stored in [cursor] before the slot's value is yielded.
 *
 * Every long of [SlotTable.metadata] holds one control byte per slot; a byte below 0x80 marks
 * an occupied slot, while bytes with the high bit set mark empty or deleted slots.
 */
public fun SlotTable.searchSlots(cursor: SlotCursor): suspend SequenceScope<Any?>.() -> Unit = {
    val array = this@searchSlots.metadata
    val CONSTANT_ZERO_MASK: Long = -0x7f7f7f7f7f7f7f80L
    val SHIFT_LEFT: Int = 7
    val SIZE_BYTES: Int = 8
    val MAX_IDX_LONG: Int = array.size - 2

    var iLong = 0
    loop@ while (iLong <= MAX_IDX_LONG) {
        var long: Long = array[iLong]
        val slot8x: Long = (long.inv() shl SHIFT_LEFT) and long and CONSTANT_ZERO_MASK
        // Words in which all eight bytes are empty or deleted are skipped
        if (slot8x != CONSTANT_ZERO_MASK) {
            // The last word holds only seven slot bytes
            val bytesEnd: Int = SIZE_BYTES - (((iLong - MAX_IDX_LONG).inv() ushr 31))
            for (i in 0 until bytesEnd) {
                val byte = ((long and 0x00000000000000FFL))
                when {
                    byte < 128 -> {
                        val index = (iLong shl 3) + i
                        cursor.current = index
                        yield(this@searchSlots.slots[index])
                    }
                }
                // Move on to the next slot byte
                long = long shr 8
            }

            if ((bytesEnd != SIZE_BYTES)) {
                break@loop
            }
        }
        if (iLong == MAX_IDX_LONG) break@loop
        iLong++
    }
}
