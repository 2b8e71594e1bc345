/*
 * Binding that holds a RelativeLayout and a ContainerView as final public fields, assigned once in
 * the constructor and never reassigned.
 */
package unnamed;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.setting.view.ContainerView;

public final class RelativeContainer implements LayoutBinding {
   public final RelativeLayout layout;
   public final ContainerView container;

   public RelativeContainer(RelativeLayout layout, ContainerView container) {
      this.layout = layout;
      this.container = container;
   }
}
