package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import evbevex.workoutplanner.weightloss.R;

// A flat progress bar: the track, and over it the part done (progress out of 100) in the progress colour.
public final class LinearProgressView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int progress;
    public int progressColor;
    public int trackColor;

    public LinearProgressView(Context context) {
        this(context, null);
    }

    public LinearProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressColor = ContextCompat.getColor(context, R.color.level_bar_filled);
        trackColor = ContextCompat.getColor(context, R.color.level_bar_empty_dark);
    }

    public final void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, 100));
    }

    public final int getProgress() {
        return progress;
    }

    public final void setProgressColor(int color) {
        this.progressColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        paint.setColor(trackColor);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(progressColor);
        canvas.drawRoundRect(0, 0, getWidth() * progress / 100f, getHeight(), radius, radius, paint);
    }
}
