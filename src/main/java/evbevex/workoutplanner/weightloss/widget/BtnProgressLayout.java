/*
 * Button-background view that draws a rounded rectangle in the background colour, then a
 * startColor-to-endColor gradient covering only the part from the left edge to currentProgress /
 * maxProgress of the width. Progress values are kept multiplied by 20, both from attributes and
 * from the setters. When autoProgress is on, start runs a ProgressTimerTask on a java.util.Timer
 * every 50 / speed ms, and stop cancels it. width and height come from onMeasure and size every
 * shape onDraw draws.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Timer;

import evbevex.workoutplanner.weightloss.R;

import unnamed.DebugLogger;
import unnamed.ProgressListener;
import unnamed.ProgressTimerTask;
import unnamed.StringUtils;

public class BtnProgressLayout extends View implements Animatable {

    public Paint backgroundPaint;
    public Paint progressPaint;
    public Timer timer;

    public boolean autoProgress;

    /**
     * Sizes taken from the measure specs in onMeasure; onDraw builds its paths from these rather
     * than from getWidth and getHeight.
     */
    public int width;
    public int height;
    public int startColor;
    public int endColor;
    public float cornerRadius;
    public float speed;
    public boolean running = false;
    public int maxProgress;
    /**
     * Stored scaled by 20, in the same unit as maxProgress.
     */
    public int currentProgress = 0;

    public BtnProgressLayout(Context context) {
        this(context, null);
    }

    public BtnProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BtnProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = 0.0f;
        speed = 1.0f;
        initAttributes(context, attrs);
    }

    public BtnProgressLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        cornerRadius = 0.0f;
        speed = 1.0f;
        initAttributes(context, attrs);
    }

    // Builds a rounded rectangle path, starting at the right edge and running counter-clockwise
    public static Path createRoundedPath(float width, float height, float radiusX, float radiusY) {
        float clampedX;
        float clampedY;
        float rx;
        float zero = 0;
        float ry;
        Path path = new Path();
        // Negative radii become 0.
        if (radiusX < zero)
            clampedX = zero;
        else
            clampedX = radiusX;
        if (radiusY < zero)
            clampedY = zero;
        else
            clampedY = radiusY;
        float innerWidth = width - 0 - 0;
        // Radii are capped at half the width and half the height. For 200 x 60 with radius 50, rx
        // stays 50 and ry becomes 30, giving fully rounded ends.
        if (clampedX > innerWidth / 2)
            rx = innerWidth / 2;
        else
            rx = clampedX;
        float innerHeight = height - 0 - 0;
        if (clampedY > innerHeight / 2)
            ry = innerHeight / 2;

        else
            ry = clampedY;
        float startY = 0 + ry;
        float negRy = -ry;
        // Lengths of the straight segments between corner curves; in that example 200 - 100 = 100
        // horizontally and 60 - 60 = 0 vertically.
        float lineWidth = innerWidth - rx * 2;
        float lineHeight = innerHeight - ry * 2;
        float negRx = -rx;
        // The path starts on the right edge at y = ry, just below the top-right corner.
        path.moveTo(width, startY);
        path.rQuadTo(zero, negRy, negRx, negRy);
        path.rLineTo(-lineWidth, zero);
        path.rQuadTo(negRx, zero, negRx, ry);
        path.rLineTo(zero, lineHeight);
        path.rQuadTo(zero, ry, rx, ry);
        path.rLineTo(lineWidth, zero);
        path.rQuadTo(rx, zero, rx, negRy);
        path.rLineTo(zero, -lineHeight);
        path.close();

        return path;

    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        setWillNotDraw(false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BtnProgressLayout);
        autoProgress = typedArray.getBoolean(0, true);
        // The attribute at index 5 gives the max progress, default 100, stored as 2000.
        maxProgress = 20 * typedArray.getInt(5, 100);
        startColor = typedArray.getColor(4, 301989887);
        endColor = typedArray.getColor(3, 301989887);
        int backgroundColor = typedArray.getColor(1, 0);
        // Without the attribute, the corner radius defaults to 30 px.
        cornerRadius = typedArray.getDimension(6, 30);
        typedArray.recycle();
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);
    }

    @Override
    public final boolean isRunning() {
        return running;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawPath(createRoundedPath(width, height, cornerRadius, cornerRadius), backgroundPaint);
        // The gradient and the clearing rectangle go into a separate layer, so DST_OUT erases only
        // the gradient and leaves the background path drawn above intact.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        Path path = createRoundedPath(width, height, cornerRadius, cornerRadius);
        // The gradient ends at currentProgress * width / maxProgress in integer arithmetic. With
        // current 1000, max 2000 and width 300, it ends at 150. A maxProgress of 0 gives 0 instead
        // of dividing by zero.
        Shader shader = new LinearGradient(0, 0, maxProgress == 0 ? 0 : currentProgress * width / maxProgress, 0, startColor, endColor, Shader.TileMode.MIRROR);
        progressPaint.setShader(shader);
        canvas.drawPath(path, progressPaint);
        progressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // Everything right of the progress x is erased from the gradient inside the layer.
        canvas.drawRect(maxProgress == 0 ? 0 : currentProgress * width / maxProgress, 0, width, height, progressPaint);
        // The Xfermode is reset so the next draw with this paint starts without DST_OUT.
        progressPaint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    public void setAutoProgress(boolean autoProgress) {
        this.autoProgress = autoProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        // Input is in the caller's units and stored times 20, so 50 becomes 1000. postInvalidate
        // allows calls from a non-UI thread such as the Timer's.
        this.currentProgress = currentProgress * 20;
        postInvalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress * 20;
        postInvalidate();
    }


    public void setProgressLayoutListener(ProgressListener progressLayoutListener) {

    }

    public void setSpeed(float speed) {
        this.speed = speed;
        // A running animation is restarted so the new period takes effect.
        if (running) {
            start();
        }
    }

    @Override
    public final void start() {
        if (autoProgress) {
            running = true;
            // An existing Timer is cancelled and replaced, since a cancelled Timer cannot schedule
            // new tasks.
            if (timer == null) {
                timer = new Timer();
            } else {
                timer.cancel();
                timer = new Timer();
            }
            // The period is 50 / speed truncated: speed 1 gives 50 ms, speed 2 gives 25 ms, speed
            // 0.5 gives 100 ms. Speed must stay at or below 50, because a period of 0 makes
            // Timer.schedule throw IllegalArgumentException.
            long ds = (long) (50 / speed);

            DebugLogger.trace(speed + StringUtils.text("", "") + ds + StringUtils.text("", "") + maxProgress + StringUtils.text("", "") + currentProgress);
            // A delay of 0 runs the first tick immediately.
            timer.schedule(new ProgressTimerTask(this, 1), 0, ds);
        }
    }

    @Override
    public final void stop() {
        running = false;
        if (timer != null) {
            // The Timer is cancelled but kept, and start replaces it with a new one.
            timer.cancel();
        }
        postInvalidate();
    }

}
