package unnamed;

import kotlin.jvm.functions.Function1;

/** Picks the load error out of the result screen's state (AdConfig2.collectIn). */
public final class ErrorFilter implements Function1<Object, Object> {
    public static final ErrorFilter INSTANCE = new ErrorFilter();

    @Override
    public Object invoke(Object state) {
        return ((WorkoutState) state).error;
    }
}
