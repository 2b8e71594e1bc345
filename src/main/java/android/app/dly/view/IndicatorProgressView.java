/*
 * The weight progress bar of the weight screen: a track from the start weight to the goal weight,
 * filled up to the current weight, with the three values and the unit written under it. Callers
 * set the unit text and the start, end (goal) and current values; each setter redraws.
 */
package android.app.dly.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorProgressView extends View {

    public float start;
    public float end;
    public float current;
    public String unitText = "";

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorProgressView(Context context) {
        this(context, null);
    }

    public IndicatorProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.parseColor("#FF7000"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(12 * density);
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
        invalidate();
    }

    public void setStart(float start) {
        this.start = start;
        invalidate();
    }

    public void setEnd(float end) {
        this.end = end;
        invalidate();
    }

    public void setCurrent(float current) {
        this.current = current;
        invalidate();
    }

    /**
     * Share of the way from start to end that current has gone, 0..1; the goal may lie below the
     * start (losing weight) or above it. Equal start and end count as no progress.
     */
    public float getProgress() {
        if (end == start) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (current - start) / (end - start)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft() + half;
        float right = getWidth() - getPaddingRight() - half;
        float y = getPaddingTop() + half;
        canvas.drawLine(left, y, right, y, trackPaint);
        canvas.drawLine(left, y, left + (right - left) * getProgress(), y, progressPaint);
        float textY = y + half + textPaint.getTextSize() * 1.5f;
        canvas.drawText(start + " " + unitText, left, textY, textPaint);
        String endText = end + " " + unitText;
        canvas.drawText(endText, right - textPaint.measureText(endText), textY, textPaint);
        String currentText = current + " " + unitText;
        canvas.drawText(currentText, (left + right - textPaint.measureText(currentText)) / 2, textY, textPaint);
    }
}
