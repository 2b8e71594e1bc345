package unnamed;

import com.google.android.material.tabs.TabLayout;

/** Level-choose sheet's tab listener (LevelChooseDialog): the mediator already moves the pager; no file shows more, so selection does nothing else. */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final LevelChooseDialog dialog;

    public TabSelectListener(LevelChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
