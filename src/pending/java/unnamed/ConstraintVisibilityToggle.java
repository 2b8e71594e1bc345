/*
 * Callback that receives a ConstraintLayout and switches the host's toggle on or off, chosen by
 * the mode fixed at construction.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.reflect.KProperty;

public final class ConstraintVisibilityToggle implements ResultFunction {
    public final int mode;
    public final LayoutToggleHost owner;

    public ConstraintVisibilityToggle(LayoutToggleHost host, int i) {
        this.mode = i;
        this.owner = host;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        vm6 unit = vm6.a;
        LayoutToggleHost host = this.owner;
        ConstraintLayout constraintLayout = (ConstraintLayout) obj;
        // Mode 0 calls applyToggle(true), and every other mode calls applyToggle(false). The
        // layout argument is only checked for null and then not used.
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = LayoutToggleHost.propertyDelegates;
                constraintLayout.getClass();
                host.applyToggle(true);
                return unit;
            default:
                KProperty[] kPropertyArr2 = LayoutToggleHost.propertyDelegates;
                constraintLayout.getClass();
                host.applyToggle(false);
                return unit;
        }
    }
}
