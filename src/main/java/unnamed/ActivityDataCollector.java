package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Collector of a screen's UI state (kind 2: the tag screen, whose layout has no view that the tags fill). */
public final class ActivityDataCollector implements Function2 {
    public final Activity activity;
    public final Continuation continuation;
    public final int kind;

    public ActivityDataCollector(Activity activity, Continuation continuation, int kind) {
        this.activity = activity;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return Unit.INSTANCE;
    }
}
