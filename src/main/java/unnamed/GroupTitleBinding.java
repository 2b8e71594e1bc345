package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

// Views that ViewBinderFactory 18 looks up.
public final class GroupTitleBinding implements ViewBinding {
    public final TextView cancelTv;
    public final SearchView searchView;

    public GroupTitleBinding(TextView cancelTv, SearchView searchView) {
        this.cancelTv = cancelTv;
        this.searchView = searchView;
    }

    @Override
    public final View getRoot() {
        return cancelTv;
    }
}
