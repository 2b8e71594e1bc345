package unnamed;

import android.content.Context;
import android.util.Log;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The block that a coroutine runs (on the IO dispatcher) to put one line into the app's log. */
public final class LogEvent implements Function2<Object, Continuation<? super Unit>, Object> {
    private static final String TAG = "LogEvent";
    public final Context context;
    public final boolean first;
    public final boolean second;
    public final String message;

    public LogEvent(Context context, boolean first, boolean second, String message, Continuation<?> continuation) {
        this.context = context;
        this.first = first;
        this.second = second;
        this.message = message;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        Log.i(TAG, message);
        return Unit.INSTANCE;
    }
}
