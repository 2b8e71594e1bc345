package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows or hides the soft keyboard for a view through the InputMethodManager: TaggedWrapper's helper below API 30 and
 * ImeVisibilityHelper's base (its WindowInsetsController path falls back to these). Written from those two callers.
 */
public class LegacyImeHelper {
    public final View targetView;
    public final int kind;

    public LegacyImeHelper(Object view, int kind) {
        this.targetView = view instanceof View ? (View) view : null;
        this.kind = kind;
    }

    public void showIme() {
        View view = targetView;
        if (view == null) {
            return;
        }
        if (!view.onCheckIsTextEditor()) {
            View focused = view.getRootView().findFocus();
            if (focused != null) {
                view = focused;
            }
        } else {
            view.requestFocus();
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }

    public void hideIme() {
        View view = targetView;
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
