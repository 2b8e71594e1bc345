package androidx.lifecycle.process.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// The exercise screen's progress bar: filled by current / max progress; once started with auto progress it
// moves on one step a second by itself until it is stopped or full.
public class ProgressLayout extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (currentProgress < maxProgress) {
                setCurrentProgress(currentProgress + 1);
                postDelayed(this, 1000L);
            } else {
                running = false;
            }
        }
    };
    private boolean autoProgress;
    private int maxProgress;
    private int currentProgress;
    private boolean running;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF7000);
    }

    public final void setAutoProgress(boolean autoProgress) {
        this.autoProgress = autoProgress;
    }

    public final void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public final void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    public final void start() {
        removeCallbacks(tick);
        running = autoProgress;
        if (autoProgress) {
            postDelayed(tick, 1000L);
        }
    }

    public final void stop() {
        removeCallbacks(tick);
        running = false;
    }

    /** Whether it moves on by itself (started and not stopped or full). */
    public final boolean isRunning() {
        return running;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maxProgress > 0) {
            canvas.drawRect(0, 0, getWidth() * Math.min(1f, currentProgress / (float) maxProgress), getHeight(), paint);
        }
    }
}
