package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import evbevex.workoutplanner.weightloss.feature.me.FavoriteFragment;

/**
 * The favourites screen's pager (kind 0): one page per tab title. The app has one
 * favourites page, FavoriteFragment, so each tab shows it.
 */
public final class FavoritePagerAdapter extends FragmentPagerAdapter {
    public final String[] titles;
    public final int kind;

    public FavoritePagerAdapter(FragmentManager fm, String[] titles, int kind) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.kind = kind;
    }

    @Override
    public Fragment getItem(int position) {
        return new FavoriteFragment();
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }
}
