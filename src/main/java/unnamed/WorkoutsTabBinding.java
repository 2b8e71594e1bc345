package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import android.app.dly.view.WorkoutsViewPager;
import com.google.android.material.tabs.TabLayout;

// Views that BindingFactory 22, ViewBinderFactory 4 looks up.
public final class WorkoutsTabBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final WorkoutsViewPager viewPager;

    public WorkoutsTabBinding(ConstraintLayout rootView, TabLayout tabLayout, WorkoutsViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
