/*
 * Continuation for StepRunner.run: invokeSuspend stores the resumed result, sets the high bit of
 * label, and re-enters owner.run with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
  public Object result;
  public int label;
  public final StepRunner owner;
  public StepRunner delegateState;

  public SuspendContinuation2(StepRunner owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return owner.run(null, this);
  }
}
