package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

// Value labels of the charts; kind 0: the weight chart's weight axis, to one decimal.
public final class YAxisValueFormatter extends ValueFormatter {
    public final int kind;

    public YAxisValueFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf(StringUtils.round(value, 1));
    }
}
