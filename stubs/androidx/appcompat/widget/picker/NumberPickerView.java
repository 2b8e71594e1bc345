/*
 * Stand-in for the NumberPickerView library (a wheel picker), which no registry serves; the app's code
 * names it under this package. Called members only: a range of values or a list of shown texts, the
 * selected one in the middle with its neighbours above and below; a tap on a neighbour or a drag moves
 * the selection (wrapping around) and tells the listener. Layouts may give the texts with npv_DisplayedValues.
 */
package androidx.appcompat.widget.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import evbevex.workoutplanner.weightloss.R;

public class NumberPickerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface Formatter {
        String format(int value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minValue;
    private int maxValue;
    private int value;
    private String[] displayedValues;
    private Formatter formatter;
    private OnValueChangeListener listener;
    private Typeface normalTypeface = Typeface.DEFAULT;
    private Typeface selectedTypeface = Typeface.DEFAULT_BOLD;
    private float downY;
    private int dividerColor;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        setClickable(true);
        if (attrs != null) {
            // a layout may give the shown texts (npv_DisplayedValues); the range is then 0..length-1
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPickerView);
            CharSequence[] texts = a.getTextArray(R.styleable.NumberPickerView_npv_DisplayedValues);
            a.recycle();
            if (texts != null) {
                String[] values = new String[texts.length];
                for (int i = 0; i < texts.length; i++) {
                    values[i] = texts[i].toString();
                }
                refreshByNewDisplayedValues(values);
            }
        }
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (value < minValue) {
            value = minValue;
        }
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (value > maxValue) {
            value = maxValue;
        }
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setValue(int value) {
        this.value = Math.max(minValue, Math.min(value, maxValue));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        invalidate();
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    // Shows the new texts over the range 0..length-1, keeping the selection where it can.
    public void refreshByNewDisplayedValues(String[] newDisplayedValues) {
        displayedValues = newDisplayedValues;
        minValue = 0;
        maxValue = newDisplayedValues.length - 1;
        setValue(value);
    }

    public void smoothScrollToValue(int fromValue, int toValue, boolean needRespond) {
        setValue(toValue);
        if (needRespond && listener != null && fromValue != value) {
            listener.onValueChange(this, fromValue, value);
        }
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    // Lines above and below the selected row; 0 draws none.
    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setContentNormalTextTypeface(Typeface typeface) {
        normalTypeface = typeface;
        invalidate();
    }

    public void setContentSelectedTextTypeface(Typeface typeface) {
        selectedTypeface = typeface;
        invalidate();
    }

    public String getContentByCurrValue() {
        return contentOf(value);
    }

    private String contentOf(int v) {
        if (displayedValues != null && v - minValue >= 0 && v - minValue < displayedValues.length) {
            return displayedValues[v - minValue];
        }
        return formatter != null ? formatter.format(v) : String.valueOf(v);
    }

    private int wrap(int v) {
        int count = maxValue - minValue + 1;
        return minValue + (((v - minValue) % count) + count) % count;
    }

    // Moves the selection by steps rows, as the user does, and tells the listener.
    private void moveBy(int steps) {
        if (steps == 0 || maxValue < minValue) {
            return;
        }
        int oldVal = value;
        value = wrap(value + steps);
        invalidate();
        if (listener != null && oldVal != value) {
            listener.onValueChange(this, oldVal, value);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rowHeight = getHeight() / 3f;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                if (Math.abs(dy) > rowHeight / 2) {
                    moveBy(-Math.round(dy / rowHeight));
                } else if (event.getY() < rowHeight) {
                    moveBy(-1);
                } else if (event.getY() > 2 * rowHeight) {
                    moveBy(1);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maxValue < minValue) {
            return;
        }
        float rowHeight = getHeight() / 3f;
        float x = getWidth() / 2f;
        if (dividerColor != 0) {
            paint.setColor(dividerColor);
            canvas.drawLine(0, rowHeight, getWidth(), rowHeight, paint);
            canvas.drawLine(0, 2 * rowHeight, getWidth(), 2 * rowHeight, paint);
        }
        for (int row = -1; row <= 1; row++) {
            boolean selected = row == 0;
            paint.setTypeface(selected ? selectedTypeface : normalTypeface);
            paint.setColor(selected ? 0xFF3D7BF7 : Color.GRAY);
            float baseline = rowHeight * (row + 1) + rowHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(contentOf(selected ? value : wrap(value + row)), x, baseline, paint);
        }
    }
}
