/*
 * The pager of the workout history screen: its tabs (history, recent) are the pages of a plain
 * ViewPager, which the screen fills with its adapter and links to its TabLayout.
 */
package android.app.dly.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class WorkoutsViewPager extends ViewPager {

    public WorkoutsViewPager(Context context) {
        super(context);
    }

    public WorkoutsViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
