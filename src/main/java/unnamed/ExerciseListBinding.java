package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that BindingFactory 2 looks up.
public final class ExerciseListBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public ExerciseListBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return recyclerView;
    }
}
