/*
 * The BMI gauge of the weight screen: a bar split into the BMI bands (severely underweight to
 * obese), each in its colour, with a pointer at the value given by setBMIValue and the value
 * written above it.
 */
package androidx.appcompat.widget.bmi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public class BMIView extends View {

    /** Band limits of the gauge: each band runs from one limit to the next. */
    public static final float[] LIMITS = {15f, 16f, 18.5f, 25f, 30f, 35f, 40f};
    public static final int[] COLORS = {Color.parseColor("#4B80ED"), Color.parseColor("#77AAFF"),
            Color.parseColor("#39DDD2"), Color.parseColor("#FFC900"), Color.parseColor("#FF9000"),
            Color.parseColor("#FF0030")};

    public float bmiValue;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BMIView(Context context) {
        this(context, null);
    }

    public BMIView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public void setBMIValue(float value) {
        this.bmiValue = value;
        invalidate();
    }

    /** Where the value stands along the gauge, 0..1, values outside it pinned to its ends. */
    public float getPosition() {
        float first = LIMITS[0];
        float last = LIMITS[LIMITS.length - 1];
        return Math.max(0f, Math.min(1f, (bmiValue - first) / (last - first)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = textPaint.getTextSize() * 1.5f;
        float bottom = top + textPaint.getTextSize() / 2;
        float span = LIMITS[LIMITS.length - 1] - LIMITS[0];
        for (int i = 0; i < COLORS.length; i++) {
            barPaint.setColor(COLORS[i]);
            canvas.drawRect(left + width * (LIMITS[i] - LIMITS[0]) / span, top,
                    left + width * (LIMITS[i + 1] - LIMITS[0]) / span, bottom, barPaint);
        }
        float x = left + width * getPosition();
        barPaint.setColor(Color.parseColor("#333333"));
        canvas.drawRect(x - 2, top - 6, x + 2, bottom + 6, barPaint);
        String text = String.format(Locale.getDefault(), "%.1f", bmiValue);
        canvas.drawText(text, x - textPaint.measureText(text) / 2, textPaint.getTextSize(), textPaint);
    }
}
