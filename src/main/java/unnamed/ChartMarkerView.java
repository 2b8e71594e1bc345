package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import evbevex.workoutplanner.weightloss.R;

// The bubble over the chosen day of the weight chart: the weight of that day.
public final class ChartMarkerView extends MarkerView {
    public final TextView valueText;

    public ChartMarkerView(Context context) {
        super(context, R.layout.layout_weight_chart_marker);
        valueText = findViewById(R.id.tv_marker_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        valueText.setText(String.valueOf(StringUtils.round(e.getY(), 1)));
        super.refreshContent(e, highlight);
    }
}
