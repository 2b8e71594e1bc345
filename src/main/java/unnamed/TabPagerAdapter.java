/*
 * Pager adapter that builds one TagCategoriesFragment per tab. The titles list supplies both the
 * page count and the page titles. The tabTypes list supplies an int that goes into each fragment's
 * arguments Bundle. Both lists are read by the same index, so tabTypes needs at least as many
 * entries as titles.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class TabPagerAdapter extends FragmentPagerAdapter {

    public final List titles;
    public final List tabTypes;

    public TabPagerAdapter(FragmentManager fragmentManager, List titles, List tabTypes) {
        super(fragmentManager);
        StringUtils.lookup("", "");
        StringUtils.lookup("", "");
        // getClass() throws NullPointerException on a null list, so a missing argument fails in
        // the constructor rather than on first page access.
        titles.getClass();
        StringUtils.lookup("", "");
        tabTypes.getClass();
        this.titles = titles;
        this.tabTypes = tabTypes;
    }

    @Override
    public final int getCount() {
        return titles.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return (CharSequence) titles.get(i);
    }

    @Override
    public final Fragment getItem(int i) {
        int tabType = ((Number) tabTypes.get(i)).intValue();
        Bundle bundle = new Bundle();
        bundle.putInt(StringUtils.lookup("", ""), tabType);
        Fragment fragment = new TagCategoriesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
