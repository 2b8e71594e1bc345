package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A coroutine body by kind: 29 collects the flow in {@code source} with the collector in {@code block}
 * (ReplaceExerciseActivity's view-model events); other kinds run {@code block} with {@code source} as its receiver.
 */
public final class LaunchBlock implements Function2 {
    public final Object source;
    public final Object block;
    public final int kind;

    public LaunchBlock(Object source, Object block, Continuation continuation, int kind) {
        this.source = source;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 29) {
            return ((Flow) source).collect((FlowCollector) block, (Continuation) continuation);
        }
        return ((Function2) block).invoke(source, continuation);
    }
}
