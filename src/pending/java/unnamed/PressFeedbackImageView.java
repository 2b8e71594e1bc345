/*
 * View that draws a bitmap inset by a 10 dp padding and darkens it while pressed. setBitmap
 * records the drawn size, optionally scaled by display density, and sets the measured size
 * directly to that size plus padding on each side; onMeasure then only keeps that size. Touch down
 * applies a gray lighting filter; up and cancel remove it, and an up inside the view's bounds also
 * performs a click.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * pressed: overlay color to gray
 */
public final class PressFeedbackImageView extends View {

    public final Paint paint;
    public final float scale;
    public final int padding;
    public final Rect drawRect;
    public final LightingColorFilter pressedFilter;

    public Bitmap bitmap;
    public int bitmapWidth;
    public int bitmapHeight;

    public PressFeedbackImageView(Context context) {
        super(context);
        paint = new Paint();
        paint.setFilterBitmap(true);
        scale = DisplayInfo.density;
        padding = DimenUtils.dpToPx(10, context);
        drawRect = new Rect();
        // Multiplying each color channel by 0xCC out of 0xFF scales it to about 80 percent, which
        // gives the darker pressed look.
        pressedFilter = new LightingColorFilter(0xFFCCCCCC, 1);
    }

    public final void setBitmap(Bitmap bm, boolean scale) {
        bitmap = bm;
        if (bitmap != null) {
            if (scale) {
                float f2 = 1.0f;
                // When density is above 1, the bitmap is treated as drawn for 2x. Example: a 200
                // px bitmap at density 3 gives (200 / 2) * 3 = 300 px. At density 0.75 the divisor
                // stays 1, giving 150 px.
                if (this.scale > 1.0f) {
                    f2 = 2.0f;
                }
                bitmapHeight = (int) ((this.bitmap.getHeight() / f2) * this.scale);
                bitmapWidth = (int) ((this.bitmap.getWidth() / f2) * this.scale);
            } else {
                bitmapWidth = this.bitmap.getWidth();
                bitmapHeight = this.bitmap.getHeight();
            }
        } else {
            bitmapHeight = 0;
            bitmapWidth = 0;
        }
        // The size is set here because onMeasure ignores the parent's specs. Example: a 300 by 300
        // drawn size with 30 px padding measures 360 by 360; a null bitmap leaves just the
        // padding.
        setMeasuredDimension(bitmapWidth + (this.padding * 2), bitmapHeight + (this.padding * 2));
        requestLayout();
    }

    public int getPadding() {
        return padding;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            drawRect.left = padding;
            drawRect.top = padding;
            drawRect.right = bitmapWidth + padding;
            drawRect.bottom = bitmapHeight + padding;
            // A null source rectangle draws the whole bitmap, scaled into drawRect.
            canvas.drawBitmap(bitmap, (Rect) null, drawRect, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the size last set by setBitmap whatever the parent offers, so before any setBitmap
        // call the view measures 0 by 0.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Action values are the MotionEvent constants 0 down, 1 up and 3 cancel; anything else,
        // such as move, goes to the superclass.
        if (action != 0) {
            if (action != 1) {
                if (action != 3) {
                    return super.onTouchEvent(event);
                }
            } else if (event.getX() >= 0.0f && event.getX() <= getMeasuredWidth() && event.getY() >= 0.0f && event.getY() <= getMeasuredHeight()) {
                performClick();
            }
            // Reached on both up and cancel, so the darkening is always cleared once the gesture
            // ends.
            paint.setColorFilter(null);
            invalidate();
            return true;
        }
        paint.setColorFilter(pressedFilter);
        invalidate();
        return true;
    }
}
