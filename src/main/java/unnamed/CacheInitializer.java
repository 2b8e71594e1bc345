package unnamed;

import kotlin.jvm.functions.Function0;

// The lazy initializer of the workout-instruction screen's plan cache (kind 0: a WorkoutConfig).
public final class CacheInitializer implements Function0<Object> {
    public final int kind;

    public CacheInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new WorkoutConfig();
    }
}
