/*
 * Resumes a suspended emit on flow. invokeSuspend stores the result, sets the top bit of label,
 * and calls flow.emit again with a null value and this continuation, which carries the saved
 * state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ValueCollector flow;

   public FlowEmitContinuation2(ValueCollector flow, Resumable completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
