package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;

// Views of fragment_tag_categories (a tag's list of workout cards).
public final class FragmentTagCategoriesBinding implements ViewBinding {
    public final View root;
    public final RecyclerView recyclerTags;

    public FragmentTagCategoriesBinding(View root, RecyclerView recyclerTags) {
        this.root = root;
        this.recyclerTags = recyclerTags;
    }

    public static FragmentTagCategoriesBinding bind(View root) {
        return new FragmentTagCategoriesBinding(root, root.findViewById(R.id.recyclerTags));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
