/*
 * Draws a row of small bars that show progress through a ViewPager. The owner must call setPager
 * before updateIndicator. Without a pager or adapter, updateIndicator does nothing. Each call
 * removes every child and rebuilds one bar per adapter page, so the row always matches the current
 * page count.
 */
package evbevex.workoutplanner.weightloss.feature.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import evbevex.workoutplanner.weightloss.R;

import unnamed.ActionDownloadRepo;
import unnamed.BuilderHelper;
import unnamed.StringUtils;

public final class NewUserGuideFlagView extends LinearLayout {

    public ViewPager pager;

    public NewUserGuideFlagView(Context context) {
        // The getClass() call on context throws NullPointerException when context is null.
        super(context);
        StringUtils.join("", "");
        context.getClass();
    }

    public NewUserGuideFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BuilderHelper.prepare(
                "", "",
                context,
                "",
                ""
        );
        // The getClass() call throws NullPointerException if attrs is null.
        attrs.getClass();
    }

        public NewUserGuideFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BuilderHelper.prepare(
                "", "",
                context,
                "",
                "tpeayzxK"
        );
        attrs.getClass();
    }

    /* Rebuilds one indicator bar per page; bars up to position are highlighted. */
    public final void updateIndicator(int position) {
        ViewPager viewPager = pager;
        // Returns early, without clearing existing bars, when no pager is set or the pager has no
        // adapter.
        if (viewPager == null || viewPager.getAdapter() == null) return;
        ViewPager vp = pager;
        vp.getClass();
        PagerAdapter adapter = vp.getAdapter();
        adapter.getClass();
        int count = adapter.getCount();
        // Removes all old bars so that repeated calls do not stack duplicates.
        removeAllViews();

        for (int i = 0; i < count; i++) {
            Context c = getContext();
            View item = new View(c);

            Context c2 = getContext();
            c2.getClass();
            // Each bar is 18 dp wide and 4 dp tall, converted to pixels for the current context.
            int size = ActionDownloadRepo.dpToPx(c2, 18.0f);

            Context c3 = getContext();
            c3.getClass();
            int height = ActionDownloadRepo.dpToPx(c3, 4.0f);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, height);
            item.setLayoutParams(params);

            Context c4 = getContext();
            c4.getClass();
            int margin = ActionDownloadRepo.dpToPx(c4, 5.0f);
            // The first bar gets no start margin. Each later bar is spaced 5 dp from the previous
            // one. The params object is already attached to the view, so setting the margin
            // afterwards still applies.
            if (i != 0) params.setMarginStart(margin);

            // For example, with 5 pages and position 1, bars 0 and 1 get the gradient background
            // and bars 2 to 4 the solid one. A negative position leaves every bar solid.
            if (i <= position) {
                item.setBackgroundResource(R.drawable.bg_round_gradient_r_3);
            } else {
                item.setBackgroundResource(R.drawable.bg_round_solid_eee_r_3);
            }
            addView(item);
        }
    }

        public final ViewPager getPager() {
        return pager;
    }

        public final void setPager(ViewPager pager) {
        this.pager = pager;
    }
}
