/*
 * Text span that applies a given typeface and an sp-based size to the paint both when text is
 * drawn and when it is measured.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;

public final class TypefaceSizeSpan extends MetricAffectingSpan {

    public final Typeface typeface;
    /**
     * Size in sp, converted to pixels with the current display metrics on every update, so the
     * user's font scale is applied.
     */
    public final float textSize;
    public final Context context;

    public TypefaceSizeSpan(Typeface typeface, float textSize, Context context) {
        super();
        StringUtils.resolve("", "");
        StringUtils.resolve("", "");
        this.typeface = typeface;
        this.textSize = textSize;
        this.context = context;
    }

    @Override public final void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
            paint.setTextSize(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, textSize,
                    context.getResources().getDisplayMetrics()));
    }

    /**
     * Measuring must apply the same typeface and size as drawing; otherwise layout would reserve
     * space for glyphs of a different size than the ones painted.
     */
    @Override public final void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
            paint.setTextSize(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, textSize,
                    context.getResources().getDisplayMetrics()));
    }
}
