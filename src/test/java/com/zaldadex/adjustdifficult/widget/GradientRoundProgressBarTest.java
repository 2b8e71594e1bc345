package com.zaldadex.adjustdifficult.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import evbevex.workoutplanner.weightloss.R;

@RunWith(RobolectricTestRunner.class)
public class GradientRoundProgressBarTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // The adjust-finish screen's layout styles the ring through these attributes.
    @Test
    public void readsItsStyledAttributes() {
        GradientRoundProgressBar bar = new GradientRoundProgressBar(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.grp_max, "7")
                .addAttribute(R.attr.grp_ringWidth, "12px")
                .addAttribute(R.attr.grp_ringColor, "#ffff0000")
                .addAttribute(R.attr.grp_style, "1")
                .addAttribute(R.attr.grp_textIsDisplayable, "false")
                .build());

        assertEquals(7, bar.getMax());
        assertEquals(12f, bar.getRoundWidth(), 0f);
        assertEquals(0xffff0000, bar.getCirceColor());
        assertEquals(1, bar.getStyle());
        assertFalse(bar.getTextIsDisplayable());
        assertEquals(-1, bar.getTextFontId());
    }

    @Test
    public void progressIsClampedToMaxAndNegativesAreRefused() {
        GradientRoundProgressBar bar = new GradientRoundProgressBar(context);
        assertEquals(100, bar.getMax());
        assertEquals(5f, bar.getRoundWidth(), 0f);

        bar.setProgress(150);
        assertEquals(100, bar.getProgress());
        assertThrows(IllegalArgumentException.class, () -> bar.setProgress(-1));
        assertThrows(IllegalArgumentException.class, () -> bar.setMax(-1));
    }

    @Test
    public void drawsTheSweepWithItsGradient() {
        GradientRoundProgressBar bar = new GradientRoundProgressBar(context);
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 200);
        bar.setProgress(30);

        bar.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));

        assertTrue(bar.shaderLazy.isInitialized());
    }

    @Test
    public void aRingWithMaxZeroDrawsEmpty() {
        GradientRoundProgressBar bar = new GradientRoundProgressBar(context);
        bar.layout(0, 0, 200, 200);
        bar.setMax(0);

        // Drawing the sweep of 0 of 0 must not divide by zero.
        bar.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
    }
}
