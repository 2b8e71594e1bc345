package androidx.lifecycle.process.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

// The ready screen's countdown circle: a ring (background colour) filled by the part of the countdown that has gone
// (colour, or the shader `B` when set), with the seconds left in its middle. `j`: the gradient's start colour,
// `r`: the direction (1 counter-clockwise).
public class CountDownView extends View {
    public int j;
    public int r;
    public Shader B;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int elapsed;
    private int total;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{ringPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density * 8f);
        }
        ringPaint.setColor(0xFF2C2C2E);
        progressPaint.setColor(0xFFFF7000);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(density * 40f);
    }

    public final void setProgressLineWidth(float width) {
        ringPaint.setStrokeWidth(width);
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

    public final void setBgColor(int color) {
        ringPaint.setColor(color);
        invalidate();
    }

    public final void setColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public final void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public final void setTextSize(float size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    public final void setFontId(int fontId) {
        try {
            textPaint.setTypeface(ResourcesCompat.getFont(getContext(), fontId));
        } catch (RuntimeException e) {
            // a missing font keeps the default typeface
        }
        invalidate();
    }

    public final void setWidth(int width) {
        setMinimumWidth(width);
        setMinimumHeight(width);
        requestLayout();
    }

    /** elapsed of total seconds have gone by. */
    public final void setProgress(int elapsed, int total) {
        this.elapsed = elapsed;
        this.total = total;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        if (total > 0) {
            progressPaint.setShader(B);
            float sweep = 360f * Math.min(elapsed, total) / total;
            canvas.drawArc(bounds, -90, r == 1 ? -sweep : sweep, false, progressPaint);
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(Math.max(0, total - elapsed)), getWidth() / 2f, y, textPaint);
        }
    }

    /** Stops what the view animates (the dislike panel stops the ready count; the count itself is the page's). */
    public final void stop() {
        clearAnimation();
    }
}
