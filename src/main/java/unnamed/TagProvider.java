package unnamed;

import kotlin.jvm.functions.Function0;

/** Lazily hands out the app's event tracker (EventTracker.INSTANCE, whose calls go to AnalyticsLogger) to the screen that logs through it. */
public final class TagProvider implements Function0<Object> {
    private final int kind;

    public TagProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return EventTracker.INSTANCE;
    }
}
