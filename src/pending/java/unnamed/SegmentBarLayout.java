/*
 * Horizontal row of ProgressBarSegment views that share the width equally, with a configured gap
 * between neighbours. Each segment's maximum time can be set by index.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;

public final class SegmentBarLayout extends LinearLayout {
    /**
     * Supplies the gap size in pixels, looked up under BAR_GAP.
     */
    public final DimensionResolver barConfig = new DimensionResolver(getContext());
    public final ArrayList bars;

    public SegmentBarLayout(Context context) {
        super(context);
        // 0 is LinearLayout.HORIZONTAL.
        setOrientation(0);
        this.bars = new ArrayList();
    }

    /**
     * The index must lie within bars, or ArrayList.get throws IndexOutOfBoundsException.
     */
    public final void setBarMaxTime(float f, int i) {
        ((ProgressBarSegment) ((TimedSegment) this.bars.get(i))).setMaxTime(f);
    }

    /**
     * Appends segments without removing existing ones, so calling it twice with 3 leaves 6 bars.
     */
    public void setCountBars(int i) {
        for (int i2 = 0; i2 < i; i2++) {
            ProgressBarSegment segment = new ProgressBarSegment(getContext());
            // Full width with weight 1 lets all bars split the row equally.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.weight = 1.0f;
            // every bar except the last gets a gap after it
            if (i > 1 && i2 != i - 1) {
                layoutParams.setMarginEnd(this.barConfig.values.get(DimensionResolver.BAR_GAP));
            }
            segment.setLayoutParams(layoutParams);
            this.bars.add(segment);
            addView(segment);
        }
    }
}
