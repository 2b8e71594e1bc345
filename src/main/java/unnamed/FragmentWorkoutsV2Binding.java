package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;

// Views of fragment_workouts_v2 (the Workouts tab, unnamed.WorkoutsFragment).
public final class FragmentWorkoutsV2Binding implements ViewBinding {
    public final View root;
    public final WorkoutsHeaderBinding header;
    public final RecyclerView recyclerView;
    public final WorkoutsTopLayout topLayout;

    public FragmentWorkoutsV2Binding(View root, WorkoutsHeaderBinding header, RecyclerView recyclerView, WorkoutsTopLayout topLayout) {
        this.root = root;
        this.header = header;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
    }

    public static FragmentWorkoutsV2Binding bind(View root) {
        return new FragmentWorkoutsV2Binding(root, WorkoutsHeaderBinding.bind(root.findViewById(R.id.header)),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.topLayout));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
