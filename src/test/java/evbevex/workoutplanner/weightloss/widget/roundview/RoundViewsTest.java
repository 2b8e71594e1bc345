package evbevex.workoutplanner.weightloss.widget.roundview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;

@RunWith(RobolectricTestRunner.class)
public class RoundViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    // A half-round button takes half its height as corner radius once laid out; a screen may recolour it.
    @Test
    public void halfRoundTextViewIsRoundedByHalfItsHeight() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.djr_backgroundColor, "#ff2266ff")
                .addAttribute(R.attr.djr_halfRoundCorner, "true")
                .build();
        DJRoundTextView button = new DJRoundTextView(activity, attrs);
        layout(button, 200, 48);
        GradientDrawable background = (GradientDrawable) button.getBackground();
        assertEquals(24f, background.getCornerRadius(), 0f);
        assertEquals(ColorStateList.valueOf(0xff2266ff), background.getColor());

        button.getRoundDelegate().backgroundColor = 0xffff0000;
        button.getRoundDelegate().applyBackground();
        assertEquals(ColorStateList.valueOf(0xffff0000), ((GradientDrawable) button.getBackground()).getColor());
    }

    @Test
    public void pressedColourShowsWhilePressed() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.djr_backgroundColor, "#ff2266ff")
                .addAttribute(R.attr.djr_pressedColor, "#ff113388")
                .addAttribute(R.attr.djr_radius, "8px")
                .build();
        DJRoundConstraintLayout card = new DJRoundConstraintLayout(activity, attrs);
        layout(card, 100, 100);
        StateListDrawable states = (StateListDrawable) card.getBackground();
        assertEquals(ColorStateList.valueOf(0xff2266ff), ((GradientDrawable) states.getCurrent()).getColor());
        card.setPressed(true);
        GradientDrawable pressed = (GradientDrawable) states.getCurrent();
        assertEquals(ColorStateList.valueOf(0xff113388), pressed.getColor());
        assertEquals(8f, pressed.getCornerRadius(), 0f);
    }

    @Test
    public void keepsTheLayoutsBackgroundColour() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.background, "#ff00aa00")
                .addAttribute(R.attr.djr_radius, "8px")
                .build();
        DJRoundLinearLayout row = new DJRoundLinearLayout(activity, attrs);
        assertEquals(ColorStateList.valueOf(0xff00aa00), ((GradientDrawable) row.getBackground()).getColor());
    }

    // Corner radii of their own win over the uniform radius; a half-round view uses half its height on every corner.
    @Test
    public void clippedViewsUseTheirCornerRadii() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.djr_radius, "6px")
                .addAttribute(R.attr.djr_topLeftRadius, "10px")
                .addAttribute(R.attr.djr_bottomRadius, "4px")
                .build();
        DJRoundImageView cover = new DJRoundImageView(activity, attrs);
        assertArrayEquals(new float[]{10, 10, 0, 0, 4, 4, 4, 4}, cover.radii, 0f);

        attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.djr_radius, "6px")
                .addAttribute(R.attr.djr_halfRoundCorner, "true")
                .build();
        DJRoundClipConstraintLayout image = new DJRoundClipConstraintLayout(activity, attrs);
        assertTrue(image.getHalfRoundCorner());
        layout(image, 120, 30);
        assertArrayEquals(new float[]{15, 15, 15, 15, 15, 15, 15, 15}, image.radii, 0f);
    }
}
