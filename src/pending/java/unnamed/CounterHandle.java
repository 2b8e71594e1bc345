/*
 * Adjusts the depth field of a held object by one, in either direction.
 */
package unnamed;

public final class CounterHandle
{
    /**
     * Kind 0 treats the target as a NestingTracker and any other kind as a NestingCounter. A
     * mismatched target throws ClassCastException on the first call.
     */
    public final Object target; public final int kind;
    public CounterHandle(Object variable, int kind) { this.kind = kind; this.target = variable; }
    public final void decrement() { switch (kind) { case 0: ((NestingTracker) target).depth--; return; default: ((NestingCounter) target).depth--; }}
    public final void increment() { switch (kind) { case 0: ((NestingTracker) target).depth++; return; default: ((NestingCounter) target).depth++; } }
    
}
