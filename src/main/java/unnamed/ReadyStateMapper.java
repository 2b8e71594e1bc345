package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// The workout instruction screens' binding (BindingCreator 20, ViewBinderFactory 28 through RootViewBinding.bind).
public final class ReadyStateMapper implements ViewBinding {
    public final ConstraintLayout root;

    public ReadyStateMapper(ConstraintLayout root) {
        this.root = root;
    }

    public static ReadyStateMapper bind(View view) {
        return new ReadyStateMapper((ConstraintLayout) view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
