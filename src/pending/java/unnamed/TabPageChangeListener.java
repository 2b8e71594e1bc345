/*
 * Keeps a TabLayout in step with a ViewPager2. It records the current and previous scroll states
 * and passes page offsets and selections to the tab layout through a weak reference, so the
 * callbacks do nothing once the layout has been collected.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final WeakReference tabLayoutRef;
    public int scrollState;
    public int previousScrollState;

    public TabPageChangeListener(TabLayout tabLayout) {
        this.tabLayoutRef = new WeakReference(tabLayout);
        this.scrollState = 0;
        this.previousScrollState = 0;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // Keeping the previous state lets a settling state (2) be told apart by how it was
        // reached: from a drag (1) or from idle (0).
        this.previousScrollState = this.scrollState;
        this.scrollState = i;
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        if (tabLayout != null) {
            tabLayout.T = this.scrollState;
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        if (tabLayout != null) {
            int state = this.scrollState;
            // Both flags are true except while settling. Settling after a drag gives true and
            // true, while settling after idle gives false and false.
            tabLayout.m(i, f, state != 2 || this.previousScrollState == 1, state != 2 || this.previousScrollState != 0);
        }
    }

    @Override
    public final void onPageSelected(int i) {
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        // Skips the call when this tab is already selected or the page index has no matching tab.
        if (tabLayout == null || tabLayout.getSelectedTabPosition() == i || i >= tabLayout.getTabCount()) {
            return;
        }
        int state = this.scrollState;
        // The flag is true when idle or when settling straight from idle; settling after a drag (2
        // after 1) gives false.
        tabLayout.k(tabLayout.g(i), state == 0 || (state == 2 && this.previousScrollState == 0));
    }
}
