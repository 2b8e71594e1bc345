package unnamed;

import android.app.Activity;

import kotlin.Unit;

/** A screen's task by kind; as a toast's content (kind 1: the loading note) it leaves the toast's view as it is. */
public final class ActivityTask implements ResultFunction {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
