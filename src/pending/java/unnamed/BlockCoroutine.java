/*
 * Two-step state machine that runs a Function2 block once as a coroutine body and then returns the
 * value it is resumed with.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class BlockCoroutine extends CoroutineBase {
    public final Function2 block;
    public final ContinuationImpl receiver;
    public int state;

    public BlockCoroutine(ContinuationImpl completion, ContinuationImpl receiver, Function2 block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override // unnamed.CoroutineBase
    public final Object invokeSuspend(Object result) {
        // State 0 starts the block with the receiver and this continuation; if the block suspends,
        // the next call arrives in state 1 and returns the resumed result; any later call logs an
        // error and returns null. Both live states pass the incoming result to
        // StringPrefs.throwOnFailure before use.
        int i = this.state;
        if (i == 0) {
            this.state = 1;
            StringPrefs.throwOnFailure(result);
            return block.invoke(this.receiver, this);
        } else if (i == 1) {
            this.state = 2;
            StringPrefs.throwOnFailure(result);
            return result;
        } else {
            DebugLog.error("This coroutine had already completed");
            return null;
        }
    }
}
