package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

// An empty-list view's binding (ViewBindingFactory 4, ViewBinderFactory 13 bind it inside their lists).
public final class PermissionGuideBinding implements ViewBinding {
    public final View root;
    /** The level-choose sheet's views (LevelChooseDialog binds layout_dis_level_choose_tab_dialog with them). */
    public android.widget.ImageView closeButton;
    public com.google.android.material.tabs.TabLayout tabLayout;
    public View dividerLine;
    public androidx.viewpager2.widget.ViewPager2 viewPager;

    public PermissionGuideBinding(View root) {
        this.root = root;
    }

    public PermissionGuideBinding(android.widget.ImageView closeButton, com.google.android.material.tabs.TabLayout tabLayout,
            View dividerLine, androidx.viewpager2.widget.ViewPager2 viewPager) {
        this.root = closeButton.getRootView();
        this.closeButton = closeButton;
        this.tabLayout = tabLayout;
        this.dividerLine = dividerLine;
        this.viewPager = viewPager;
    }

    public static PermissionGuideBinding bind(View view) {
        return new PermissionGuideBinding(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
