// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served): the part of its API
// that the app calls, drawing simple line and bar charts.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction Linear = input -> input;
    public static final EasingFunction EaseInSine = input -> (float) (1 - Math.cos(input * Math.PI / 2));
    public static final EasingFunction EaseOutSine = input -> (float) Math.sin(input * Math.PI / 2);
    public static final EasingFunction EaseInOutQuad = input -> input < 0.5f ? 2 * input * input : 1 - (float) Math.pow(-2 * input + 2, 2) / 2;

    private Easing() {
    }
}
