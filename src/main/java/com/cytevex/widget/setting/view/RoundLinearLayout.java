/*
 * Clips all drawing to a rounded rectangle. The clip path is rebuilt from the view size in
 * onSizeChanged and again in setRadius, and draw applies it around the whole draw pass.
 * cornerRadius is in pixels. The two-argument constructor converts round_radius from dp (default
 * 20), setRadius converts its dp argument, and the other constructors keep the raw 20 pixels.
 */
package com.cytevex.widget.setting.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import evbevex.workoutplanner.weightloss.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RoundLinearLayout  extends LinearLayout {
    public int cornerRadius = 20;
    public Path clipPath = new Path();
    @Override
    public void draw(@NotNull Canvas canvas) {
        int checkpoint = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(checkpoint);
    }
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateClipPath(w,h);
    }
    public RoundLinearLayout(@NotNull Context context) {
        super(context);
    }
    public RoundLinearLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundLinearLayout);
        cornerRadius = dpToPx(typedArray.getInt(R.styleable.RoundLinearLayout_round_radius,20));
        typedArray.recycle();
    }

    public RoundLinearLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * For example, 15dp at density 2.625 is 39.375, which truncates to 39 pixels.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, (float) dp,
            getContext().getResources().getDisplayMetrics());
    }

    public final void updateClipPath(int  width,int  height) {
        // The path is reset first; otherwise each rebuild would add another rectangle to the same
        // path.
        clipPath.reset();
        RectF rect = new RectF();
        rect.set(0,0,width,height);
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius,
            (Path.Direction.CW));
        clipPath.close();
    }

    public final void setRadius(int dp) {
        this.cornerRadius = dpToPx(dp);
        updateClipPath(super.getWidth(),super.getHeight());
        invalidate();
    }

}
