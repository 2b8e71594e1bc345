package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import evbevex.workoutplanner.weightloss.R;

/**
 * WorkoutChartView's marker: the selected day's value ("0", "<1" below one, else rounded, with one decimal when
 * supportDecimal), in the marker colour when one is set.
 */
public final class WorkoutMarkerView extends MarkerView {
    public int markerColor;
    public boolean supportDecimal;
    private final TextView contentView;

    public WorkoutMarkerView(Context context) {
        super(context, R.layout.layout_workout_chart_marker);
        this.contentView = findViewById(R.id.tvContent);
    }

    public void setMarkerColor(int markerColor) {
        this.markerColor = markerColor;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float value = e.getY();
        contentView.setText(value == 0f ? "0" : value < 1f ? "<1" : StringUtils.formatDecimal(value, supportDecimal ? 1 : 0));
        contentView.setTextColor(markerColor != 0 ? markerColor : getContext().getColor(R.color.daily_main_text_color));
        super.refreshContent(e, highlight);
    }
}
