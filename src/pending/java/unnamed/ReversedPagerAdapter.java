/*
 * Wraps another PageAdapter and mirrors page positions whenever the MirroredViewPager reports a
 * right-to-left layout, so pager page 0 becomes the delegate's last page. Under RTL, every call
 * that takes a position maps p to count minus p minus 1; otherwise the position passes through
 * unchanged. Calls without positions, state saving and observer registration all go straight to
 * the delegate. The constructor registers a ReversedDataSetObserver on the delegate.
 */
package unnamed;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public final class ReversedPagerAdapter extends PageAdapter {
    /**
     * isRtl is queried on every call, so a change of direction takes effect without rebuilding the
     * adapter.
     */
    public final MirroredViewPager layoutDirectionHelper;
    public final PageAdapter delegate;

    public ReversedPagerAdapter(
            MirroredViewPager layoutDirectionHelper,
            PageAdapter delegate) {
        this.layoutDirectionHelper = layoutDirectionHelper;
        this.delegate = delegate;
        this.delegate.registerDataSetObserver(new ReversedDataSetObserver(this));
    }

    // Notifies this adapter's own observers, bypassing the delegate.
    public static void superNotifyDataSetChanged(ReversedPagerAdapter adapter) {
        adapter.callSuperNotifyDataSetChanged();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Under RTL with 5 pages, pager position 0 maps to delegate position 4, and position 4
        // maps to 0.
        this.delegate.destroyItem(
                container, this.layoutDirectionHelper.isRtl()
                        ? this.delegate.getCount() - position - 1 : position, object);
    }

    @Override
    public final void finishViewUpdate(View container) {
        this.delegate.finishViewUpdate(container);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        this.delegate.finishUpdate(container);
    }

    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public final int getItemPosition(Object object) {
        int position = this.delegate.getItemPosition(object);
        // Under RTL, the special results -1 and -2 both come back as -2, while a real index is
        // mirrored; for example, index 1 of 4 pages becomes 2.
        return this.layoutDirectionHelper.isRtl() ?
                position == -1 || position == -2 ? -2 : this.delegate.getCount() - position - 1 :
                position;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.delegate.getPageTitle(this.layoutDirectionHelper.isRtl()
                ? this.delegate.getCount() - position - 1 : position);
    }

    @Override
    public final float getPageWidth(int position) {
        return this.delegate.getPageWidth(this.layoutDirectionHelper.isRtl()
                ? this.delegate.getCount() - position - 1 : position);
    }

    @Override
    public final Object instantiateItem(ViewPager container, int position) {
        return this.delegate.instantiateItem(container, this.layoutDirectionHelper.isRtl()
                ? this.delegate.getCount() - position - 1 : position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Compares objects only, so no position mapping is needed here.
        return this.delegate.isViewFromObject(view, object);
    }

    @Override
    public final void notifyDataSetChanged() {
        // Forwards to the delegate; superNotifyDataSetChanged is the path to this adapter's base
        // notification.
        this.delegate.notifyDataSetChanged();
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        // Observers registered here are attached to the delegate and hear its notifications.
        this.delegate.registerDataSetObserver(observer);
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
        this.delegate.restoreState(state, loader);
    }

    @Override
    public final Parcelable saveState() {
        // Page state is saved and restored entirely by the delegate, in the delegate's own order.
        return this.delegate.saveState();
    }

    @Override
    public final void setPrimaryItem(ViewPager container, int position, Object object) {
        this.delegate.setPrimaryItem(container, this.layoutDirectionHelper.isRtl()
                ? this.delegate.getCount() - position - 1 : position, object);
    }

    @Override
    public final void destroyPagerItem(ViewPager container, int position, Object object) {
        this.delegate.destroyPagerItem(container, this.layoutDirectionHelper.isRtl()
                ? this.delegate.getCount() - position - 1 : position, object);
    }

    @Override
    public final void startViewUpdate(View container) {
        this.delegate.startViewUpdate(container);
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        this.delegate.startUpdate(container);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        this.delegate.unregisterDataSetObserver(observer);
    }

    private void callSuperNotifyDataSetChanged() {
        // Calls the base notifyDataSetChanged, skipping this class's override that would forward
        // to the delegate.
        super.notifyDataSetChanged();
    }
}
