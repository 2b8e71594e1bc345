/*
 * Continuation state for ValueCollector.emit: result and label survive a suspension. invokeSuspend
 * saves the resumed value and re-enters emit with this same object, passing null as the emitted
 * value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ValueCollector collector;

   public CollectorEmitContinuation(ValueCollector collector, CoroutineContinuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed before re-entering emit
      this.label |= Integer.MIN_VALUE;
      return collector.emit(null, this);
   }
}
