package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import android.app.dly.view.WorkoutsViewPager;
import com.google.android.material.tabs.TabLayout;

// Views that ViewBindingFactory2 20 looks up.
public final class WorkoutsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    public final WorkoutsViewPager viewPager;

    public WorkoutsBinding(ConstraintLayout root, TabLayout tabLayout, WorkoutsViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
