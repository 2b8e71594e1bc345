package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory 20 looks up.
public final class ListContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView rvLanguage;

    public ListContentBinding(LinearLayout root, RecyclerView rvLanguage) {
        this.root = root;
        this.rvLanguage = rvLanguage;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
