package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

// Views of activity_workouts_tag that GridSpec 1 binds.
public final class ActivityBinding implements ViewBinding {
    public final View root;
    public final View content;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivityBinding(View root, View content, TabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.content = content;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
