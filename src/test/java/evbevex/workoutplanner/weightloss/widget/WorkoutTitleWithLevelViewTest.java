package evbevex.workoutplanner.weightloss.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class WorkoutTitleWithLevelViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // A plan's title shows its level badge; tapping the badge hands the level to the screen, which opens the level choice.
    @Test
    public void tappingTheLevelBadgeHandsOnTheLevel() {
        WorkoutTitleWithLevelView view = new WorkoutTitleWithLevelView(activity);
        view.setTitle("Full body");
        view.setLevel(2);
        view.setShowLevel(true);
        List<Object> levels = new ArrayList<>();
        view.setOnLevelClickListener(level -> {
            levels.add(level);
            return Unit.INSTANCE;
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 600, view.getMeasuredHeight());
        view.draw(new Canvas(Bitmap.createBitmap(600, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(view.badgeRect.width() > 0);

        float x = view.badgeRect.centerX();
        float y = view.badgeRect.centerY();
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(List.of(2), levels);

        view.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_DOWN, 0, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 0, y, 0));
        assertEquals(1, levels.size());
    }
}
