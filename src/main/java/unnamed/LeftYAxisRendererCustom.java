package unnamed;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

// The weight chart's weight axis (left), drawn as the chart library draws a y axis.
public final class LeftYAxisRendererCustom extends YAxisRenderer {
    public LeftYAxisRendererCustom(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }
}
