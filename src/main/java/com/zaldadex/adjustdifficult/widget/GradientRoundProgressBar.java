/*
 * Draws a circular progress indicator: a full background ring, then either a stroked arc or a
 * filled pie that sweeps clockwise from the top, and either a centered percentage or a drawable
 * inside the ring. Appearance is read once from styled attributes in the constructor. Progress and
 * max are guarded by the instance lock, and setProgress requests a redraw. The sweep's paint takes
 * its shader from shaderLazy through getShader, while the background ring is always drawn with the
 * shader cleared.
 */
package com.zaldadex.adjustdifficult.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import evbevex.workoutplanner.weightloss.R;
import unnamed.AnalyticsHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FontLoader;
import unnamed.StyleableAttrs;

public final class GradientRoundProgressBar extends View {
    public static final int STABLE;
    public int progress;
    public int max;
    public int circleColor;
    public int circleProgressColor;
    public float roundWidth;
    public final int textColor;
    public float textSize;
    public final int drawablePadding;
    public final boolean textIsDisplayable;
    public final AnalyticsHolder shaderLazy;
    public final Drawable centerDrawable;
    public final int style;
    public final int progressStyle;
    /**
     * One paint is reused for the ring, the sweep and the text, so each stage of onDraw resets the
     * style, width, color and shader it needs before drawing.
     */
    public final Paint paint = new Paint();
    /**
     * Created anti-aliased; used only for the start dot drawn in style 0 when a center drawable
     * exists.
     */
    public final Paint dotPaint = new Paint(1);

    /**
     * -1 means no custom font; onDraw loads a font only when the id is greater than 0.
     */
    public int textFontId = -1;

    static {
        STABLE = 0;
    }

    public GradientRoundProgressBar(Context context) {
        // Mask 6 drops both the attribute set and the default style, so only the hard-coded
        // defaults apply.
        this(context, null, 0, 6, null);
    }

    public GradientRoundProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public GradientRoundProgressBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The holder is built with this view and the context; its value is fetched on every sweep
        // draw through getShader. The gradient is made once, across the width the view has then.
        this.shaderLazy = new AnalyticsHolder(() -> new LinearGradient(0.0f, 0.0f, getWidth(), 0.0f,
                context.getColor(R.color.adjust_gradient_start), context.getColor(R.color.adjust_gradient_end), Shader.TileMode.MIRROR));
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.gradientRoundProgressBar);
        // Indices address StyleableAttrs.gradientRoundProgressBar. Dimension defaults are raw
        // pixels, so an unstyled bar gets a 5 px ring and 15 px text.
        this.circleColor = obtainStyledAttributes.getColor(7, -65536);
        this.circleProgressColor = obtainStyledAttributes.getColor(8, -16711936);
        this.textColor = obtainStyledAttributes.getColor(2, -16711936);
        this.textSize = obtainStyledAttributes.getDimension(4, 15.0f);
        this.textFontId = obtainStyledAttributes.getResourceId(3, -1);
        this.roundWidth = obtainStyledAttributes.getDimension(9, 5.0f);
        this.max = obtainStyledAttributes.getInteger(5, 100);
        this.textIsDisplayable = obtainStyledAttributes.getBoolean(11, true);
        this.centerDrawable = obtainStyledAttributes.getDrawable(0);
        // The padding is truncated to whole pixels before it is used for the drawable bounds.
        this.drawablePadding = (int) obtainStyledAttributes.getDimension(1, 10.0f);
        this.style = obtainStyledAttributes.getInt(10, 0);
        this.progressStyle = obtainStyledAttributes.getInt(6, 0);
        obtainStyledAttributes.recycle();
    }

    // Bits of mask select which arguments fall back to their defaults.
    public GradientRoundProgressBar(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public final synchronized int getMax() {
        return this.max;
    }

    public final int getCirceColor() {
        return this.circleColor;
    }

    public final int getCircleProgressColor() {
        return this.circleProgressColor;
    }

    public final int getTextFontId() {
        return this.textFontId;
    }

    public final float getRoundWidth() {
        return this.roundWidth;
    }

    public final synchronized int getProgress() {
        return this.progress;
    }

    public final boolean getTextIsDisplayable() {
        return this.textIsDisplayable;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final int getProgressStyle() {
        return this.progressStyle;
    }

    public final int getStyle() {
        return this.style;
    }

    /**
     * This setter and the other plain setters only store the value and request no redraw, so a
     * change appears at the next draw.
     */
    public final void setCircleProgressColor(int i) {
        this.circleProgressColor = i;
    }

    public final void setCirceColor(int i) {
        this.circleColor = i;
    }

    public final void setRoundWidth(float f) {
        this.roundWidth = f;
    }

    public final void setTextFontId(int i) {
        this.textFontId = i;
    }

    public final void setTextSize(float f) {
        this.textSize = f;
    }

    /**
     * A negative value throws. The current progress is not re-clamped when max shrinks, and no
     * redraw is requested.
     */
    public final synchronized void setMax(int i) {
        if (i >= 0) {
            this.max = i;
            return;
        }
        throw new IllegalArgumentException("max not less than 0");
    }

    /**
     * Values above max are clamped: with max 100, setProgress(150) stores 100. postInvalidate lets
     * this be called off the UI thread.
     */
    public final synchronized void setProgress(int i) {
        if (i < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        int i2 = this.max;
        if (i > i2) {
            i = i2;
        }
        if (i <= i2) {
            this.progress = i;
            postInvalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Center and radius both come from the width, so both center coordinates equal half the
        // width. The radius is pulled in by half the stroke so the ring stays inside the view:
        // width 200 and roundWidth 10 give center 100 and radius 95.
        int width = getWidth() / 2;
        float f = (float) width;
        int radius = (int) (f - (this.roundWidth / 2f));
        this.paint.setColor(this.circleColor);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.roundWidth);
        this.paint.setAntiAlias(true);
        this.paint.setShader(null);
        float f2 = (float) radius;
        canvas.drawCircle(f, f, f2, this.paint);
        this.paint.setColor(this.circleProgressColor);
        // progressStyle 1 gives flat arc ends; any other value gives rounded ends.
        if (this.progressStyle == 1) {
            this.paint.setStrokeCap(Paint.Cap.BUTT);
        } else {
            this.paint.setStrokeCap(Paint.Cap.ROUND);
        }
        Drawable drawable = this.centerDrawable;
        // The sweep uses integer division: progress 30 of 100 gives 108°, and 1 of 7 gives 51°. A
        // style other than 0 or 1 draws only the ring and the content.
        if (this.style == 0) {
            float f3 = (float) (width - radius);
            float f4 = (float) (width + radius);
            RectF rectF = new RectF(f3, f3, f4, f4);
            this.paint.setStrokeWidth(this.roundWidth);
            this.paint.setStyle(Paint.Style.STROKE);
            // With a center drawable, a filled dot one stroke wide marks the sweep's start at the
            // top of the ring.
            if (drawable != null) {
                this.dotPaint.setColor(this.circleProgressColor);
                this.dotPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(f, f3, this.roundWidth / 2.0f, this.dotPaint);
            }
            this.paint.setShader(getShader());
            canvas.drawArc(rectF, -90.0f, (float) (this.max == 0 ? 0 : (this.progress * 360) / this.max), false, this.paint);
        } else if (this.style == 1) {
            // Style 1 fills a pie over the whole 2×width square and is skipped entirely at
            // progress 0.
            float f5 = (float) (width + width);
            RectF rectF2 = new RectF(0.0f, 0.0f, f5, f5);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setStrokeWidth(this.roundWidth);
            int i = this.progress;
            if (i != 0 && this.max != 0) {
                this.paint.setShader(getShader());
                canvas.drawArc(rectF2, -90.0f, (float) ((i * 360) / this.max), true, this.paint);
            }
        }
        if (this.textIsDisplayable) {
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setStrokeWidth(0.0f);
            this.paint.setColor(this.textColor);
            this.paint.setTextSize(this.textSize);
            this.paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
            if (this.textFontId > 0) {
                Context context = getContext();
                this.paint.setTypeface(FontLoader.loadFont(this.textFontId, context));
            }
            float f6 = (float) this.progress;
            float f7 = (float) this.max;
            // The percentage is truncated, so progress 2 of 3 shows 66.
            int i2 = (int) ((f6 / f7) * 100f);
            float measureText = this.paint.measureText(i2 + "%");
            // A drawable replaces the percentage text: the method returns before drawText.
            if (drawable != null) {
                // The drawable fits inside the square inscribed in the ring.
                int i3 = drawablePadding;
                // With radius 95, the half-side is 67; padding 10 gives bounds 43 to 157 for a
                // 200-wide view.
                int i4 = (int) (f2 / 1.414f);
                int i5 = width - i4 + i3;
                int i6 = (width + i4) - i3;
                drawable.setBounds(i5, i5, i6, i6);
                drawable.draw(canvas);
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(i2);
            sb.append('%');
            // The text is centered horizontally, and the baseline sits two-fifths of the text size
            // below the center, so 15 px text lands 6 px below it.
            canvas.drawText(sb.toString(), f - (measureText / 2.0f), ((this.textSize * 2f) / 5.0f) + f, this.paint);
        }
    }

    private final LinearGradient getShader() {
        return (LinearGradient) this.shaderLazy.getValue();
    }
}
