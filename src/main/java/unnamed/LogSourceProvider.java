package unnamed;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

/** The fine-adjust preview's analytics tags from its intent: 0 where it was started from, 1 its source; "" when absent. */
public final class LogSourceProvider implements Function0<Object> {
    private final Activity activity;
    private final int kind;

    public LogSourceProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Intent intent = activity.getIntent();
        String value = intent != null ? intent.getStringExtra(kind == 0 ? "start" : "source") : null;
        return value != null ? value : "";
    }
}
