/*
 * A dialog base class whose show catches and prints any Exception from the inherited show instead
 * of passing it to the caller. Errors that are not Exceptions still propagate.
 */
package unnamed;

import android.content.Context;

public abstract class SafeDialog extends BaseDialog {
    @Override
    public final void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SafeDialog(Context context, int themeRes) {
        super(context, themeRes);
    }
}
