package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that ViewBinderFactory 20 looks up.
public final class SubTitleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText nameInput;
    /** The name field (nameInput), as the next button's handler reads it. */
    public final EditText etName;
    public final TextView nextButton;

    public SubTitleBinding(ConstraintLayout root, EditText nameInput, TextView nextButton) {
        this.root = root;
        this.nameInput = nameInput;
        this.etName = nameInput;
        this.nextButton = nextButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
