package unnamed;

import androidx.appcompat.app.AlertDialog;

import evbevex.workoutplanner.weightloss.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills an AlertDialog.Builder for AppLifecycleManager.create, by kind. 10: the premium screen's purchase could not be
 * started (IapActionHandler's error path): a message and an OK button.
 */
public final class DialogConfig implements Function1 {
    public final int kind;

    public DialogConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        if (kind == 10) {
            ((AlertDialog.Builder) builder).setMessage(R.string.iap_purchase_failed).setPositiveButton(android.R.string.ok, null);
        }
        return Unit.INSTANCE;
    }
}
