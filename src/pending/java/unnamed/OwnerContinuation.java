/*
 * Continuation for runSuspend on a ParagraphSuspendOwner: on resume it stores the result, sets the
 * sign bit of label and calls runSuspend again with itself.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl2 {
   public Object L$0;
   public Object result;
   public int label;
   public final ParagraphSuspendOwner this$0;

   public OwnerContinuation(ParagraphSuspendOwner owner, ContinuationImpl2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ParagraphSuspendOwner.runSuspend(this.this$0, this);
   }
}
