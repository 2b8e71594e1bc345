/*
 * A suspend lambda that emits each occupied element of source.a's slot array to the receiver p,
 * one element per suspension. Occupancy comes from a LongArray of metadata words: each word covers
 * eight slots with one byte per slot, and a byte below 128 marks a filled slot. The scan walks
 * group by group. Before each emission, the group index, offset, shifted word and group size are
 * saved in fields, so a resumption with label 1 continues right after the emitted slot.
 */
package unnamed

class LongArrayScanSuspendLambda(val source: wi5, completion: hz0) : hc5(2, completion), wn2 {
    var scope: Any? = null
    var slots: Array<Any?>? = null
    var words: LongArray? = null
    var lastIndex: Int = 0
    var index: Int = 0
    var size: Int = 0
    var offset: Int = 0

    // metadata word of the current group, shifted to the current slot
    var word = 0L
    var label: Int = 0

    override fun create(value: Any?, completion: hz0): hz0 {
        val lambda = LongArrayScanSuspendLambda(source, completion)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as dn5, p2 as hz0) as LongArrayScanSuspendLambda).invokeSuspend(vm6.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val p: dn5
        val data: Array<Any?>
        val words: LongArray
        val lastindex: Int
        var index = 0
        var offset = 0
        var size = 0
        var word = 0L
        var found = false

        if (label != 0) {
            if (label != 1) {
                eg0.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            offset = this.offset
            size = this.size
            word = this.word
            index = this.index
            lastindex = this.lastIndex
            words = this.words!!
            data = this.slots!!
            p = scope as dn5
            cb5.D(result)
            // move past the slot that was just yielded
            while (true) {
                // Shifting by 8 brings the next slot's byte into the low bits, and offset counts
                // slots within the group.
                word = word shr 8
                if (++offset >= size) {
                    // Only a full group of 8 that is not the last one moves on to the next group;
                    // otherwise the scan ends.
                    if (size == 8 && index != lastindex) {
                        index++
                        break
                    }
                    return vm6.a
                }
                if ((0xffL and word) < 128L) {
                    found = true
                    break
                }
            }
        } else {
            cb5.D(result)
            p = scope as dn5
            val filterMap = source.a
            data = filterMap.b
            words = filterMap.a
            // lastIndex is words.size - 2, so the final word is never scanned. With fewer than two
            // words there is nothing to emit.
            lastindex = words.size - 2
            if (lastindex < 0) {
                return vm6.a
            }
        }

        if (!found) {
            loop@ while (true) {
                word = words[index]
                // skip groups whose slots are all empty or deleted
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    offset = 0
                    // Gives 8 for groups before lastIndex and 7 for the group at lastIndex. For
                    // example, with index 3 and lastIndex 3, (0).inv() is -1, which ushr 31 turns
                    // into 1, so size is 7.
                    size = 8 - ((index - lastindex).inv() ushr 31)
                    while (offset < size) {
                        if ((0xffL and word) < 128L) {
                            break@loop
                        }
                        word = word shr 8
                        offset++
                    }

                    if (size != 8) {
                        // last group was only partly used
                        return vm6.a
                    }
                }
                if (index == lastindex) {
                    // last group reached
                    return vm6.a
                }

                index++
            }
        }

        // The slot position is index * 8 + offset, so group 2 at offset 5 reads data[21].
        val element = data[(index shl 3) + offset]
        // Every scan variable is written back before suspending, because the resumption path reads
        // only these fields.
        scope = p
        this.slots = data
        this.words = words
        this.lastIndex = lastindex
        this.index = index
        this.word = word
        this.size = size
        this.offset = offset
        label = 1

        p.c(element, this)
        return m01.COROUTINE_SUSPENDED
    }
}
