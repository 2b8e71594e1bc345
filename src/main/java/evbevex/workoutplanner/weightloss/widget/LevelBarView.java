package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import evbevex.workoutplanner.weightloss.R;

// A row of MAX_LEVEL bars; as many as the level are filled.
public final class LevelBarView extends View {
    public static final int MAX_LEVEL = 5;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int level;
    public int filledColor;
    public int emptyColor;

    public LevelBarView(Context context) {
        this(context, null);
    }

    public LevelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        filledColor = ContextCompat.getColor(context, R.color.level_bar_filled);
        emptyColor = ContextCompat.getColor(context, R.color.level_bar_empty_light);
    }

    // dark: the bar stands on a dark background, so its empty bars are drawn lighter
    public final void setLevel(Context context, int level, boolean dark) {
        this.level = Math.max(0, Math.min(level, MAX_LEVEL));
        this.emptyColor = ContextCompat.getColor(context, dark ? R.color.level_bar_empty_dark : R.color.level_bar_empty_light);
        invalidate();
    }

    /** The plan previews' names for setLevel. */
    public final void bindValue(Context context, int level, boolean dark) {
        setLevel(context, level, dark);
    }

    public final void bind(Context context, int level, boolean dark) {
        setLevel(context, level, dark);
    }

    public final int getLevel() {
        return level;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = getHeight() / 2f;
        float barWidth = (getWidth() - gap * (MAX_LEVEL - 1)) / MAX_LEVEL;
        float radius = getHeight() / 2f;
        for (int i = 0; i < MAX_LEVEL; i++) {
            paint.setColor(i < level ? filledColor : emptyColor);
            float left = i * (barWidth + gap);
            canvas.drawRoundRect(left, 0, left + barWidth, getHeight(), radius, radius, paint);
        }
    }
}
