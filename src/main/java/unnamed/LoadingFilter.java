package unnamed;

import kotlin.jvm.functions.Function1;

/** Picks the loading flag out of the result screen's state (AdConfig2.collectIn). */
public final class LoadingFilter implements Function1<Object, Object> {
    public static final LoadingFilter INSTANCE = new LoadingFilter();

    @Override
    public Object invoke(Object state) {
        return ((WorkoutState) state).loading;
    }
}
