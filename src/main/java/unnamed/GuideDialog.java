package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * The workout instruction screen's unlock guide (ActionDispatcher 10): it offers to unlock the workout by watching a
 * rewarded video; its confirm button hands on to the screen's callback (a Runnable or a Function0), cancel closes it.
 */
public final class GuideDialog implements RateDialog {
    public final Context context;
    public final Object callback;
    private AlertDialog dialog;

    public GuideDialog(Context context, Object callback) {
        this.context = context;
        this.callback = callback;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, (d, which) -> runCallback())
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .show();
    }

    private void runCallback() {
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else if (callback instanceof Function0) {
            ((Function0<?>) callback).invoke();
        }
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
