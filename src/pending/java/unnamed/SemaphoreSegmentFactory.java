/*
 * Function reference to createSegment, acting as a two-argument factory that builds a new
 * semaphore segment from a numeric id and the previous segment. One static instance is shared by
 * all callers.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends FunctionReferenceBase implements CoroutineFunction {
    public static final SemaphoreSegmentFactory createSegmentRef;

    static {
        // Arity 2 matches the two parameters of invoke; the signature string names the target this
        // reference stands for.
        createSegmentRef = new SemaphoreSegmentFactory(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    @Override
    public final Object invoke(Object id, Object prev) {
        // The id arrives boxed and is unboxed to a long; the new segment is given the previous
        // segment and a third argument of 0.
        long longValue = ((Number) id).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) prev;
        int segmentSize = SemaphoreSegments.SEGMENT_SIZE;
        return new SemaphoreSegment(longValue, previous, 0);
    }

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
