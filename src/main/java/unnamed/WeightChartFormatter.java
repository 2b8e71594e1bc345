/*
 * Turns chart values into text labels by treating each value as an index into the layout's label
 * list and clamping it into range.
 */
package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.jvm.internal.Intrinsics;

import evbevex.workoutplanner.weightloss.widget.MyWeightChartLayout;

import java.util.ArrayList;

public final class WeightChartFormatter extends ValueFormatter {
    public final MyWeightChartLayout layout;

    public WeightChartFormatter(MyWeightChartLayout myWeightChartLayout) {
        this.layout = myWeightChartLayout;
    }

    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public final String getFormattedValue(float value) {
        MyWeightChartLayout myWeightChartLayout = this.layout;
        try {
            // The int cast truncates toward zero, so 2.9 picks index 2 and -0.5 picks index 0.
            int index = (int) value;
            ArrayList arrayList = myWeightChartLayout.labels;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringUtils.resolve("", ""));
                throw null;
            }
            // With 4 labels, index 7 clamps to 3 and -2 clamps to 0; an empty list gives -1, and
            // the get call then throws.
            int min = Math.min(Math.max(0, index), arrayList.size() - 1);
            ArrayList arrayList2 = myWeightChartLayout.labels;
            if (arrayList2 != null) {
                return (String) arrayList2.get(min);
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringUtils.resolve("", ""));
            throw null;
        } catch (Exception exception) {
            return "";
        }
    }
}
