/*
 * A Function1 that takes an elapsed time as a Long. It forwards that time, with the captured
 * scale, config, dispatcher and callback, to ActivityStateHelper.invokeTimed for the current
 * source, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimedInvoker implements Function1 {
    public final SourceRef sourceRef;
    public final float scale;
    public final TimedConfig config;
    public final TimedDispatcher dispatcher;
    public final Function1 callback;

    public TimedInvoker(SourceRef sourceRef, float scale, TimedConfig timedConfig, TimedDispatcher dispatcher,
                 Function1 action) {
        this.sourceRef = sourceRef;
        this.scale = scale;
        this.config = timedConfig;
        this.dispatcher = dispatcher;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object elapsed) {
        long elapsedMs = (Long) elapsed;
        // The source is read from sourceRef on each call, not at construction. A null source fails
        // at getClass(), and a null argument fails when the Long is unboxed.
        Object timedSource = this.sourceRef.value;
        timedSource.getClass();
        ActivityStateHelper.invokeTimed((TimedSource) timedSource, elapsedMs, this.scale, this.config, this.dispatcher,
                this.callback);
        return Unit.INSTANCE;
    }
}
