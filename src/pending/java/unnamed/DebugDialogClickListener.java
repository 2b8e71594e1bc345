/*
 * Dialog click handler whose type, fixed at construction, selects the action. Type 0 posts the
 * "plan_refresh_data" event through EventDispatcher, type 1 does nothing further, and every other
 * type dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.zaldadex.workout.debuglab.DebugActivity;

import kotlin.reflect.KProperty;

public final class DebugDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public DebugDialogClickListener(final int type) {
        this.type = type;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.type) {
            case 0: {
                final KProperty[] f = DebugActivity.f;
                final LazyValue c = PlanRefresher.instance;
                EventDispatcher.getInstance().post("plan_refresh_data");
                return;
            }
            // Type 1 returns without posting an event or dismissing the dialog.
            case 1: {
                final KProperty[] f = DebugActivity.f;
                return;
            }
            // Type 2 and any value not listed both dismiss the dialog. The pressed button, which,
            // is never consulted.
            case 2: {
                final KProperty[] properties = DelegatedPropertyHolder.delegatedProperties;
                dialogInterface.dismiss();
                return;
            }
            default: {
                final KProperty[] properties = DelegatedPropertyHolder.delegatedProperties;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
