package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The difficulty-finish screen's values from its intent: 0 the chosen step (-2..2), 1 the actions still to fetch,
 * 2 the workout type, 3 the day, 4 where it was opened from. Nothing opens the screen yet, so they take the defaults.
 */
public final class FinishLazyInit implements Function0<Object> {
    private final Activity activity;
    private final int kind;

    public FinishLazyInit(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Intent intent = activity.getIntent();
        switch (kind) {
            case 0:
                return intent.getIntExtra("step", 0);
            case 1: {
                Object list = intent.getSerializableExtra("pending_actions");
                return list instanceof ArrayList ? list : new ArrayList<>();
            }
            case 2:
                return intent.getIntExtra("workout_id", 0);
            case 3:
                return intent.getIntExtra("day", 0);
            default:
                return intent.getIntExtra("from", 0);
        }
    }
}
