/*
 * Reserves space in laid-out text without drawing anything. getSize records the paint's font
 * metrics, computes the placeholder's width and height and widens the caller's line metrics to
 * fit. getHeight and getFontMetrics give later access to that result, and both fail through helper
 * calls if getSize has not run.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {

    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;

    public int height;
    public int width;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetrics = this.fontMetrics;
        if (fontMetrics != null) {
            return fontMetrics;
        } else {
            ToolkitUtils.reportUninitialized("fontMetrics");
            // If reportUninitialized returns, throw null raises a NullPointerException, so a null
            // field is never returned.
            throw null;
        }
    }

    public final int getHeight() {
        if (laidOut) {
            return this.height;
        } else {
            ActionMetaState.failState("PlaceholderSpan is not laid out yet.");
            return 0;
        }
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        // Nothing is drawn; the getClass calls only make a null canvas or paint throw a
        // NullPointerException.
        canvas.getClass();
        paint.getClass();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {

        paint.getClass();
        this.laidOut = true;
        paint.getTextSize();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        fontMetrics.getClass();
        this.fontMetrics = fontMetrics;
        // Ascent is negative for normal fonts, e.g. ascent -28 and descent 7 give a line height of
        // 35; a descent that does not exceed the ascent means zero or negative height and is
        // rejected.
        if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
            String msg = "Invalid fontMetrics: line height can not be negative.";
            ActionMetaState.failArgument(msg);
            return 0;

        } else {
            // Both sizes start at zero, so ceil leaves width and height at 0 and getSize returns
            // 0.
            float width = 0.0F;
            float height = 0.0F;
            this.width = (int) (float) Math.ceil(width);
            this.height = (int) (float) Math.ceil(height);
            if (fm != null) {
                fm.ascent = this.getFontMetrics().ascent;
                fm.descent = this.getFontMetrics().descent;
                fm.leading = this.getFontMetrics().leading;
                // The ascent is raised to fit the placeholder: with height 20 and ascent -15 it
                // becomes -20, while with the current height of 0 any negative ascent is kept.
                if (fm.ascent > -this.getHeight()) {
                    fm.ascent = -this.getHeight();
                }

                // top and bottom are widened to cover the possibly adjusted ascent and the
                // descent.
                fm.top = Math.min(this.getFontMetrics().top, fm.ascent);
                fm.bottom = Math.max(this.getFontMetrics().bottom, fm.descent);
            }

            // laidOut was set at the start of getSize, so this branch returns width.
            if (laidOut) {
                return this.width;
            } else {
                ActionMetaState.failState("PlaceholderSpan is not laid out yet.");
                return 0;
            }
        }
    }

}
