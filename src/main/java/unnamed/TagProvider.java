package unnamed;

import kotlin.jvm.functions.Function0;

/** Lazily hands out the app's analytics logger (AnalyticsLogger.holder's instance) to the screen that logs through it. */
public final class TagProvider implements Function0<Object> {
    private final int kind;

    public TagProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return AnalyticsLogger.holder.getValue();
    }
}
