/*
 * Drives a sequence builder over an IntBitSet as a hand-written suspend state machine. invoke
 * makes a fresh copy through create, which stores the yield scope in collector, and then runs
 * invokeSuspend. Before each yield, the loop position is saved in array, index, length and state,
 * and the suspended marker is returned; the next resume reads these back and continues just after
 * the value it emitted. The bit set's fields are read again on every resume, so changing them
 * between steps changes what later steps emit.
 */
package unnamed

/**
 * Yields the extra values first, then the set bits of the low word and of the
 * high word, each shifted by the bit set's offset.
 */
class BitIndexEmitter(@JvmField val bitSet: IntBitSet, continuation: CoroutineContinuation) :
    RestrictedSuspendLambdaBase(2, continuation), TwoArgFunction {
    /**
     * The extra-values array being walked, kept across a suspension; set to null once yields come
     * from the bit words.
     */
    @JvmField
    var array: IntArray? = null

    /**
     * Position of the last yielded element: an array index in state 1, or a bit number from 0 to
     * 63 of the low word in state 2 or of the high word in state 3.
     */
    @JvmField
    var index: Int = 0

    /**
     * Size of the extra-values array, needed only when resuming in state 1.
     */
    @JvmField
    var length: Int = 0

    /**
     * Resume label: 0 before the first run; 1, 2 or 3 after yielding from the extra values, the
     * low word or the high word.
     */
    @JvmField
    var state: Int = 0

    /**
     * Holds the SequenceYieldScope given to create and is cast back on every resume.
     */
    @JvmField
    var collector: Any? = null

    /**
     * Only bitSet is carried over, so each copy starts with its loop fields at zero and runs from
     * the beginning.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val emitter = BitIndexEmitter(bitSet, completion)
        emitter.collector = value
        return emitter
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as CoroutineContinuation) as BitIndexEmitter).invokeSuspend(UnitInstance.INSTANCE)
    }


    /**
     * For offset 10, no extra values, lowBits 0b101 and highBits 1, the output is 10, 12, 74: low
     * bit i yields offset + i, high bit i yields offset + 64 + i, and extra values are yielded as
     * stored, without the offset.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val bitSet = this.bitSet
        val highBits = bitSet.highBits
        val offset = bitSet.offset
        val lowBits = bitSet.lowBits
        val resumeLabel = state
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        lateinit var scope: SequenceYieldScope
        var highIndex = 0
        run highBitsLoop@{
            var lowIndex = 0
            run highBitsCheck@{
                run lowBitsLoop@{
                    run lowBitsCheck@{
                        var size = 0
                        var values: IntArray? = null
                        var next = 0
                        // Each nonzero label restores what it saved and jumps back into its loop;
                        // any label above 3 is an illegal resume.
                        if (resumeLabel != 0) {
                            if (resumeLabel != 1) {
                                if (resumeLabel != 2) {
                                    if (resumeLabel == 3) {
                                        val last = index
                                        scope = collector as SequenceYieldScope
                                        CoroutineUtils.throwOnFailure(result)
                                        // Starting from last + 1 keeps the high bit just emitted
                                        // from being emitted again.
                                        highIndex = last + 1
                                        return@highBitsLoop
                                    }
                                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                val last = index
                                scope = collector as SequenceYieldScope
                                CoroutineUtils.throwOnFailure(result)
                                // Starting from last + 1 keeps the low bit just emitted from being
                                // emitted again.
                                lowIndex = last + 1
                                return@lowBitsLoop
                            }
                            size = length
                            val last = index
                            values = array
                            scope = collector as SequenceYieldScope
                            CoroutineUtils.throwOnFailure(result)
                            next = last + 1
                        } else {
                            CoroutineUtils.throwOnFailure(result)
                            scope = collector as SequenceYieldScope
                            values = bitSet.extraValues
                            // Without an extra-values array, control goes straight to the low-word
                            // check.
                            if (values == null) {
                                return@lowBitsCheck
                            }
                            size = values.size
                            next = 0
                        }
                        // Reached with index 0 on the first run or with the next index after state
                        // 1; once next reaches size, control falls through to the low word.
                        if (next < size) {
                            val value = values!![next]
                            collector = scope
                            array = values
                            index = next
                            length = size
                            state = 1
                            scope.yieldValue(value, this)
                            return suspended
                        }
                    }
                    // A low word of 0 has no set bits, so its 64-step scan is skipped.
                    if (lowBits == 0L) {
                        return@highBitsCheck
                    }
                    lowIndex = 0
                }
                while (lowIndex < 64) {
                    // Tests bit lowIndex; for lowBits 0b101 this matches at 0 and 2 only.
                    if (((1L shl lowIndex) and lowBits) != 0L) {
                        collector = scope
                        array = null
                        index = lowIndex
                        state = 2
                        scope.yieldValue(offset + lowIndex, this)
                        return suspended
                    }
                    lowIndex++
                }
            }
            // With no high bits, the sequence ends after the low word.
            if (highBits == 0L) {
                return UnitInstance.INSTANCE
            }
            highIndex = 0
        }
        while (highIndex < 64) {
            // Tests bit highIndex of the high word; a match at bit 3 with offset 0 yields 67.
            if (((1L shl highIndex) and highBits) != 0L) {
                collector = scope
                array = null
                index = highIndex
                state = 3
                scope.yieldValue(highIndex + 64 + offset, this)
                return suspended
            }
            highIndex++
        }
        return UnitInstance.INSTANCE
    }
}
