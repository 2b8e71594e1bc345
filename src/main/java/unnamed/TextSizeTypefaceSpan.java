/*
 * Text span that forces a typeface and a size given in scaled pixels onto the paint, converting
 * the size with the context's current display metrics. Drawing and measuring apply the same
 * settings, so the measured width matches what is drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class TextSizeTypefaceSpan extends MetricAffectingSpan {
  public final Typeface typeface;
  public final float textSize;
  public final Context context;

  public TextSizeTypefaceSpan
      (Typeface typeface, float textSize, Context context) {
    StringResolver.resolve("", "");
    StringResolver.resolve("", "");
    context.getClass();

    this.typeface = typeface;
    this.textSize = textSize;
    this.context = context;
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    paint.getClass();
    paint.setTypeface(this.typeface);

    DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
    // Example: textSize 14 with a scaled density of 2 gives a 28 pixel paint size; the metrics are
    // read on every call, so a change in font scale is picked up.
    paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.textSize, displayMetrics));
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    paint.getClass();
    paint.setTypeface(this.typeface);

    DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
    paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.textSize, displayMetrics));
  }

}
