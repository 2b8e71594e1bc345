package unnamed;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;

import evbevex.workoutplanner.weightloss.feature.me.FavoriteActivity;

/**
 * Styles the tag screen's tab bar as the app's other tab bars: the selected tab's title white, the others dimmed,
 * restyled as the selection moves.
 */
public final class SearchUtils implements TabLayout.OnTabSelectedListener {
    /** Switched off by the tag screen before it styles its tabs; nothing reads it. */
    public static boolean enabled;

    public final Activity activity;

    public SearchUtils(Activity activity) {
        this.activity = activity;
    }

    /** Styles each tab, the one at {@code selected} as selected, and keeps them styled. */
    public static void setupTabs(Activity activity, TabLayout tabLayout, int selected) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (i == selected) {
                FavoriteActivity.highlightTab(activity, tabLayout.getTabAt(i));
            } else {
                FavoriteActivity.dimTab(activity, tabLayout.getTabAt(i));
            }
        }
        tabLayout.addOnTabSelectedListener(new SearchUtils(activity));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FavoriteActivity.highlightTab(activity, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        FavoriteActivity.dimTab(activity, tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
