package unnamed;

public final class FlowEmitContinuation2 extends Continuation2 {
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
