/*
 * Continuation state for a suspending call: invokeSuspend stores the resumed result, sets the sign
 * bit of label, and re-enters StringResolver.resolveSuspend with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl2 {
   public int label;
   public DaoQuery parentContinuation;
   public CoroutineHandle scope;
   public boolean isStarted;
   public Object result;

   public SuspendResumeContinuation(ContinuationImpl completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return StringResolver.resolveSuspend(null, false, null, this);
   }
}
