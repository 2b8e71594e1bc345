package unnamed;

import com.google.android.material.tabs.TabLayout;

import evbevex.workoutplanner.weightloss.feature.me.FavoriteActivity;

/** The favourites screen's tabs: the selected tab's title shows white, the others dimmed. */
public final class FavoriteTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final FavoriteActivity activity;

    public FavoriteTabSelectedListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FavoriteActivity.highlightTab(this.activity, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        FavoriteActivity.dimTab(this.activity, tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
