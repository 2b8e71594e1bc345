/*
 * Draws one dashed horizontal line, vertically centered between the start and end padding, using
 * color, thickness, dash and gap values from XML attributes or density-scaled defaults. The Paint
 * is set up once in the constructor, so changing the public fields later does not change the drawn
 * line.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DashLineStyleable;
import unnamed.StringResolver;

public final class HorizontalDashLineView extends View {

    public final Paint paint;

    public int color = Color.GRAY;
    /**
     * Field initializers run after the super constructor, so resources are available here; at
     * density 2.0 these give a 2px stroke, 12px dashes and 8px gaps.
     */
    public float strokeWidth = 1 * getResources().getDisplayMetrics().density; // 1dp
    public float dashLength = 6 * getResources().getDisplayMetrics().density; // 6dp
    public float gapLength = 4 * getResources().getDisplayMetrics().density;  // 4dp

    public HorizontalDashLineView(Context context) {
        this(context, null);
    }

    public HorizontalDashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, DashLineStyleable.ATTRS);
            StringResolver.resolve("", "");
            // The indexes point into DashLineStyleable.ATTRS: 0 is color, 1 is gap, 2 is stroke
            // width and 3 is dash length. Each one keeps the default above when its attribute is
            // absent.
            color = ta.getColor(0, Color.GRAY);
            strokeWidth = ta.getDimension(2, strokeWidth);
            dashLength = ta.getDimension(3, dashLength);
            gapLength = ta.getDimension(1, gapLength);
            ta.recycle();
        }

        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, gapLength}, 0));

		setLayerType(LAYER_TYPE_SOFTWARE, null);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		float cy = ((float) getHeight()) / 2.0f;
		canvas.drawLine(getPaddingStart(), cy, (float) (getWidth() - getPaddingEnd()), cy, this.paint);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Example: a 2.5px stroke truncates to 2, and 4px top and bottom padding brings the wanted
		// height to 10, which resolveSize then caps or replaces according to the height spec.
		int h = ((int) this.strokeWidth) + getPaddingTop() + getPaddingBottom();
		int resolvedHeight = View.resolveSize(h, heightMeasureSpec);
		setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), resolvedHeight);
	}
}
