/*
 * Popup dismiss listener whose callback ignores the dismissal and does nothing.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissNoOpListener implements PopupWindow.OnDismissListener {
	@Override
	public final void onDismiss() {
		// no op
	}
}
