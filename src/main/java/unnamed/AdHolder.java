/*
 * Holds one ad's controller, its view and its load and show times. destroyAd detaches the view and
 * destroys the controller.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class AdHolder {
   public AdController2 adController;
   public boolean loaded;
   public long loadTime;
   public long shownTime;
   public View view;
   public static final LazyValue viewPool;

   static {
      SwitchSupplier factory = new SwitchSupplier(15);
      viewPool = new LazyValue(factory);
   }

   public final void destroyAd(Activity activity) {
      // With no controller the method does nothing, and the view field is left as it is.
      if (this.adController != null) {
         View view = this.view;
         if (view != null && view.getParent() != null) {
            ViewParent parent = view.getParent();
            parent.getClass();
            ((ViewGroup)parent).removeAllViews();
         }

         this.view = null;
         AdController2 controller = this.adController;
         controller.getClass();
         controller.destroy(activity);
         // Cleared after destroy, so a second call does nothing.
         this.adController = null;
      }
   }
}
