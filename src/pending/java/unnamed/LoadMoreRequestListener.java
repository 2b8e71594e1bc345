/*
 * Lets a paging list adapter ask its PagedListFragment for more rows: when the adapter requests a
 * load, the listener calls the fragment's loadNextPage.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LoadMoreRequestListener implements BaseQuickAdapter.RequestLoadMoreListener
{
    public final int kind;
    public final PagedListFragment owner;

    public LoadMoreRequestListener(PagedListFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        // Case 0 and every other kind both end in loadNextPage, so kind does not change what is
        // loaded.
        switch (kind) {
            case 0:
            PagedListFragment fragment = owner;
            int pageSize = PagedListFragment.pageSize;
            fragment.loadNextPage();
            return;
            default:
            PagedListFragment fragment2 = owner;
            fragment2.loadNextPage();
            return;
        }
    }

}
