package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that BindingCreator 23 and ViewBindingFactory2 10 look up.
public final class DrinkWaterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DrinkDialogBinding content;

    public DrinkWaterBinding(ConstraintLayout root, DrinkDialogBinding content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
