/*
 * A FrameLayout whose measuring passes FrameLayout a pair of MeasureSpecs rebuilt from the
 * incoming sizes and modes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class FixedMeasureFrameLayout extends FrameLayout {

    /**
     * Only a Context constructor exists, so the view can be created in code but not inflated from
     * XML, which needs the AttributeSet constructor.
     */
    public FixedMeasureFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (widthSize == 0) {
            widthSize = 0;
        }
        if (heightSize == 0) {
            heightSize = 0;
        }
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(widthSize, widthMode), View.MeasureSpec.makeMeasureSpec(heightSize, heightMode));
    }
}
