package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that ViewBinderFactory 18 looks up.
public final class SearchHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView hintList;
    public final ConstraintLayout noSearchResultLayout;
    public final RecyclerView resultList;
    public final GroupTitleBinding searchBar;
    public final View topView;

    public SearchHeaderBinding(ConstraintLayout root, RecyclerView hintList, ConstraintLayout noSearchResultLayout, RecyclerView resultList, GroupTitleBinding searchBar, View topView) {
        this.root = root;
        this.hintList = hintList;
        this.noSearchResultLayout = noSearchResultLayout;
        this.resultList = resultList;
        this.searchBar = searchBar;
        this.topView = topView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
