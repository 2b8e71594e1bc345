/*
 * Provides shared animation control for indeterminate progress drawables driven by a set of
 * animators. The constructor tints the drawable with the theme's colorControlActivated, falling
 * back to black. While any animator has started, each draw asks for another draw, which keeps
 * frames coming. start() and stop() apply to all animators together.
 */
package com.cylalor.explore.view.progress.internal;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;
import androidx.core.lg.R;

import com.explore.lib.view.progress.internal.BaseProgressDrawable;

public abstract class BaseIndeterminateProgressDrawable extends BaseProgressDrawable implements Animatable {

    /**
     * Subclasses must fill this in before draw, start, stop or isRunning is called. Every loop
     * walks it without a null check.
     */
    @NonNull
    public Animator[] animators;

    @SuppressLint("NewApi")
    public BaseIndeterminateProgressDrawable(@NonNull final Context context) {
        final int fallbackColor = Color.BLACK;

        int colorFromAttr = fallbackColor;
        int[] attrsArray = new int[]{R.attr.colorControlActivated};

        // Reads the attribute from the context's theme. The finally block makes sure the
        // TypedArray is recycled even if reading the color throws.
        TypedArray arr = context.obtainStyledAttributes(attrsArray);

        try {
            colorFromAttr = arr.getColor(0, fallbackColor);
        } finally {
            arr.recycle();
        }

        setTint(colorFromAttr);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        // Invalidating from inside draw schedules the next frame, so the drawable keeps redrawing
        // until no animator counts as started.
        if (hasStartedAnimator()) {
            invalidateSelf();
        }
    }

    /**
     * 是否有 started 状态的 animator, 一个就够了
     */
    public final boolean hasStartedAnimator() {
        // isStarted is also true while an animator waits out its start delay, so this catches
        // animators that have started but are not yet running.
        for (Animator animator : animators) {
            if (animator.isStarted()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有 running 状态的 animator, 一个就够了
     */
    @Override
    public boolean isRunning() {
        // isRunning is false during a start delay, so this can report false while
        // hasStartedAnimator reports true.
        for (Animator animator : animators) {
            if (animator.isRunning()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void start() {
        // only start the animation if we haven't yet started it, very important!
        if (hasStartedAnimator()) {
            return;
        }

        // start the animation
        for (Animator animator : animators) {
            animator.start();
        }

        invalidateSelf();
    }

    @Override
    public void stop() {
        for (Animator animator : animators) {
            // end() moves each animator to its final value. With no animator started any more,
            // draw stops asking for new frames.
            animator.end();
        }
    }
}
