package evbevex.workoutplanner.weightloss.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measures
public class ScrollableTextViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // The day-streak screen's count: the number shown is scaled to fill nine tenths of the view.
    @Test
    public void theCountFillsNineTenthsOfTheView() {
        ScrollableTextView count = new ScrollableTextView(activity);
        count.texts = Arrays.asList("12", "13");
        count.setIndex(1);
        count.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        count.layout(0, 0, 300, 120);
        count.draw(new Canvas(Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888)));

        String shown = "12";
        Rect bounds = new Rect();
        count.paint.getTextBounds(shown, 0, shown.length(), bounds);
        float widthShare = count.paint.measureText(shown) / 300f;
        float heightShare = bounds.height() / 120f;
        assertTrue(widthShare <= 0.91f && heightShare <= 0.91f);
        assertEquals(0.9f, Math.max(widthShare, heightShare), 0.03f);
    }
}
