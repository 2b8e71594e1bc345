package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

// Views that BindingFactory 17 looks up.
public final class InfoBinding implements ViewBinding {
    public final View infoHeaderPlaceHolder;
    public final ConstraintLayout root;
    public final View infoWebviewPlaceHolder;
    public final View scrollviewFooter;
    public final TabLayout tabLayout;
    public final View videoMask;
    public final View viewBg;
    public final ViewPager viewPager;

    public InfoBinding(View infoHeaderPlaceHolder, ConstraintLayout root, View infoWebviewPlaceHolder, View scrollviewFooter, TabLayout tabLayout, View videoMask, View viewBg, ViewPager viewPager) {
        this.infoHeaderPlaceHolder = infoHeaderPlaceHolder;
        this.root = root;
        this.infoWebviewPlaceHolder = infoWebviewPlaceHolder;
        this.scrollviewFooter = scrollviewFooter;
        this.tabLayout = tabLayout;
        this.videoMask = videoMask;
        this.viewBg = viewBg;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
