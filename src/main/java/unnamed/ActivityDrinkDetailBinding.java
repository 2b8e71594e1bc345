package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;

/** The views of activity_drink_detail (DrinkDetailActivity): its root and the list of weeks. */
public final class ActivityDrinkDetailBinding implements ViewBinding {
    public final View layoutRoot;
    public final RecyclerView recyclerView;

    public ActivityDrinkDetailBinding(View layoutRoot) {
        this.layoutRoot = layoutRoot;
        this.recyclerView = layoutRoot.findViewById(R.id.recyclerView);
    }

    public static ActivityDrinkDetailBinding bind(View root) {
        return new ActivityDrinkDetailBinding(root);
    }

    @Override
    public View getRoot() {
        return layoutRoot;
    }
}
