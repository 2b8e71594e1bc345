package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;

/** The guide's body-part page (layout_guide_3): the list of parts. */
public final class Guide3Binding implements ViewBinding {
    public final View root;
    public final RecyclerView rvParts;

    public Guide3Binding(View root, RecyclerView rvParts) {
        this.root = root;
        this.rvParts = rvParts;
    }

    public static Guide3Binding bind(View view) {
        return new Guide3Binding(view, view.findViewById(R.id.rvParts));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
