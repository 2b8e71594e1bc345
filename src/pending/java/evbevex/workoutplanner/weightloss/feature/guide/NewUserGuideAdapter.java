/*
 * Feeds a FragmentPagerAdapter from a list of guide fragments, returning the fragment at each
 * position and using the list size as the page count.
 */
package evbevex.workoutplanner.weightloss.feature.guide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class NewUserGuideAdapter extends FragmentPagerAdapter {
    public List<NewUserGuideBaseFragment> fragments;

    @NotNull
    @Override
    public Fragment getItem(int position) {
        NewUserGuideBaseFragment fragment = (NewUserGuideBaseFragment)fragments.get(position);
        return (Fragment)fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public NewUserGuideAdapter(@NotNull FragmentManager fm, @NotNull List<NewUserGuideBaseFragment> fragments) {
        super(fm);
        // The list reference is stored as given, so later changes to that list change the pages.
        this.fragments = fragments;
    }
}
