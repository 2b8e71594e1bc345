package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

// The daily tab's binding (BindingCreator 14, DailyOverviewFragment).
public final class FragmentDailyBinding implements ViewBinding {
    public final View root;

    public FragmentDailyBinding(View root) {
        this.root = root;
    }

    public static FragmentDailyBinding bind(View view) {
        return new FragmentDailyBinding(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
