/*
 * Keeps a TabSelectorView's selected state in step with its ViewPager; only the page-selected
 * callback c does work, and the other two callbacks are empty. It records whether page 0 is
 * selected, copies requestedState into selectedState, and then replaces that value with a fallback
 * when it is not offered for the current page.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import evbevex.workoutplanner.weightloss.R;

public final class PageChangeListener implements ViewPager.a {
    public final TabSelectorView view;

    public PageChangeListener(TabSelectorView tabSelectorView) {
        this.view = tabSelectorView;
    }

    @Override // androidx.viewpager.widget.ViewPager.a
    public final void a(int position, float offset, int offsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.a
    public final void b(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.a
    public final void c(int i) {
        boolean firstPage = i == 0;
        TabSelectorView tabSelectorView = this.view;
        tabSelectorView.firstPageSelected = firstPage;
        int requested = tabSelectorView.requestedState;
        tabSelectorView.selectedState = requested;
        // A requested state of 0 is kept as it is, with no check.
        if (requested != 0) {
            if (firstPage) {
                Integer[] states = tabSelectorView.firstPageStates;
                // Fall back when the requested state is not offered on the first page
                if (!CollectionJoiner.containsValue(requested, states)) {
                    this.view.selectedState = this.view.fallbackPosition;
                    return;
                }
                return;
            }
            // Other pages check against the iap_design_state_array resource: the loop keeps the
            // last index whose entry ViewFinder.matches the requested state as decimal text, so
            // requested 3 is compared with "3", and only when nothing matches does selectedState
            // become defaultPosition.
            String[] stringArray = this.view.getContext().getResources().getStringArray(R.array.iap_design_state_array);
            int length = stringArray.length;
            int matchIndex = -1;
            for (int index = 0; index < length; index++) {
                if (ViewFinder.matches(stringArray[index], String.valueOf(this.view.requestedState))) {
                    matchIndex = index;
                }
            }
            if (matchIndex == -1) {
                this.view.selectedState = this.view.defaultPosition;
            }
        }
    }
}
