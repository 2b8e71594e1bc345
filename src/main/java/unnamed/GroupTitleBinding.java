package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that ViewBinderFactory 18 looks up (search header); AdjustLevelToast's and GroupTitleAdapterDelegate's title rows.
public final class GroupTitleBinding implements ViewBinding {
    public final TextView cancelButton;
    public final SearchView searchView;
    public final ConstraintLayout root;
    public final View icon;
    public final View title;

    public GroupTitleBinding(TextView cancelButton, SearchView searchView) {
        this.cancelButton = cancelButton;
        this.searchView = searchView;
        this.root = null;
        this.icon = null;
        this.title = null;
    }

    public GroupTitleBinding(ConstraintLayout root, ImageView icon, TextView title) {
        this.cancelButton = null;
        this.searchView = null;
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    public GroupTitleBinding(ConstraintLayout root, TextView title) {
        this.cancelButton = null;
        this.searchView = null;
        this.root = root;
        this.icon = null;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root != null ? root : cancelButton;
    }
}
