/*
 * Shows or hides the soft keyboard for the held view through its WindowInsetsController. showIme
 * also calls the superclass afterwards, while hideIme uses the superclass only when the view or
 * its controller is missing.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityHelper extends LegacyImeHelper {
   public View view;

   @Override
   public final void showIme() {
      View view = this.view;
      // Below API 33 the input method manager is asked whether it is active, and the answer is
      // ignored.
      if (view != null && Build.VERSION.SDK_INT < 33) {
         ((InputMethodManager)view.getContext().getSystemService("input_method")).isActive();
      }

      WindowInsetsController windowInsetsController = null;
      if (view != null) {
         windowInsetsController = view.getWindowInsetsController();
      }

      if (windowInsetsController != null) {
         windowInsetsController.show(WindowInsets.Type.ime());
      }

      super.showIme();
   }

   @Override
   public final void hideIme() {
      View view = this.view;
      WindowInsetsController windowInsetsController = null;
      if (view != null) {
         windowInsetsController = view.getWindowInsetsController();
      }

      if (windowInsetsController != null) {
         // The flag is checked right after the listener is added, so it counts only if
         // ImeControllableListener sets it during registration.
         AtomicBoolean imeControlled = new AtomicBoolean(false);
         ImeControllableListener listener = new ImeControllableListener(imeControlled);
         windowInsetsController.addOnControllableInsetsChangedListener(listener);
         // Fall back to the input method manager when the IME inset is not controllable
         if (!imeControlled.get() && view != null) {
            ((InputMethodManager)view.getContext().getSystemService("input_method"))
                  .hideSoftInputFromWindow(view.getWindowToken(), 0);
         }

         // The listener is removed straight away, so it never outlives this call, and the IME hide
         // request is sent either way.
         windowInsetsController.removeOnControllableInsetsChangedListener(listener);
         windowInsetsController.hide(WindowInsets.Type.ime());
         return;
      }

      super.hideIme();
   }

   public ImeVisibilityHelper(Object listener, int contentViewId) {
      super(listener, contentViewId);
   }
}
