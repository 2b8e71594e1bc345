package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

// The weight chart's day axis: the days below, and at each month's first day a line with the month's name above.
public final class XAxisRendererCustom extends XAxisRenderer {
    public final ArrayList<MonthMarker> monthMarkers = new ArrayList<>();

    public XAxisRendererCustom(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    private float pixelX(MonthMarker marker) {
        float[] point = {marker.index, 0f};
        mTrans.pointValuesToPixel(point);
        return point[0];
    }

    @Override
    public void renderGridLines(Canvas c) {
        super.renderGridLines(c);
        for (MonthMarker marker : monthMarkers) {
            float x = pixelX(marker);
            if (mViewPortHandler.isInBoundsX(x)) {
                mGridPaint.setColor(marker.lineColor);
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);
        int color = mAxisLabelPaint.getColor();
        for (MonthMarker marker : monthMarkers) {
            float x = pixelX(marker);
            if (mViewPortHandler.isInBoundsX(x)) {
                mAxisLabelPaint.setColor(marker.textColor);
                c.drawText(marker.label, x, mViewPortHandler.contentTop() - mAxisLabelPaint.descent() - mXAxis.getYOffset(), mAxisLabelPaint);
            }
        }
        mAxisLabelPaint.setColor(color);
    }
}
