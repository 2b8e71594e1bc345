/*
 * Draws up to two overscroll glow effects on top of a RecyclerView's items after the items are
 * drawn. onDrawOver hands each non-null effect to drawEdgeEffect, which rotates and translates a
 * saved canvas so the effect sits on the edge chosen by its direction, then restores the canvas.
 * While either effect reports that it still needs frames, the list is asked to redraw on the next
 * animation frame, so onDrawOver keeps running until both finish. setEdgeEffectSize sizes an
 * effect to the list's drawable area, and releaseEdgeEffects releases both effects through the
 * shared recyclerView field.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public abstract class EdgeEffectItemDecoration extends RecyclerView.ItemDecoration {
    public RecyclerView recyclerView;
    /**
     * Either effect may be null; each is drawn or released only when set.
     */
    public EdgeEffect startEdgeEffect;
    public EdgeEffect endEdgeEffect;

    public boolean overscrollActive;

    /**
     * Direction codes follow drawEdgeEffect: 0 left, 1 top, 2 right, 3 bottom. Any other value
     * draws the effect with no transform.
     */
    public int startEdgeDirection;
    public int endEdgeDirection;

    @Override
    public final void onDrawOver(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        boolean stillGoing = false;

        if (startEdgeEffect != null) {
            stillGoing = drawEdgeEffect(c, parent, startEdgeDirection, startEdgeEffect);
        }

        if (endEdgeEffect != null) {
            // The |= operator still calls drawEdgeEffect when the start effect has already
            // returned true, so both effects are drawn every frame.
            stillGoing |= drawEdgeEffect(c, parent, endEdgeDirection, endEdgeEffect);
        }

        if (stillGoing) {
            WeakHashMap viewMap = ViewCompatCache.viewMap;
            // Schedules another frame so the effects keep animating. Without it the list would not
            // redraw on its own, and the glow would stop partway through its animation.
            parent.postInvalidateOnAnimation();
        }
    }

    /**
     * Returns true when the effect wants more frames. Returns false at once when the effect has
     * finished, and in that case the canvas is left untouched.
     */
    public static boolean drawEdgeEffect(final Canvas canvas, final RecyclerView recyclerView, final int direction, final EdgeEffect edgeEffect) {
        if (edgeEffect.isFinished()) {
            return false;
        }

        // Saving here and restoring to this count below undoes the rotation and translation, so
        // the transforms do not carry into later drawing.
        final int restoreCount = canvas.save();
        // With clipToPadding on, each case shifts the effect inward by the padding so it lines up
        // with the padded content area. getLayoutManager must not return null here.
        final boolean clipToPadding = recyclerView.getLayoutManager().getClipToPadding();

        switch (direction) {
            case 0:
                // Rotating by -90 and shifting by the height maps the canvas's top edge onto the
                // left side of the list, running from bottom to top.
                canvas.rotate(-90F);
                if (clipToPadding) {
                    canvas.translate(-recyclerView.getHeight() + recyclerView.getPaddingTop(), recyclerView.getPaddingLeft());
                }
                else {
                    canvas.translate(-recyclerView.getHeight(), 0F);
                }
                break;

            case 1:
                if (clipToPadding) {
                    canvas.translate(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop());
                }
                break;

            case 2:
                // Rotating by 90 and shifting by the width maps the canvas's top edge onto the
                // right side of the list.
                canvas.rotate(90F);
                if (clipToPadding) {
                    canvas.translate(recyclerView.getPaddingTop(), -recyclerView.getWidth() + recyclerView.getPaddingRight());
                }
                else {
                    canvas.translate(0F, -recyclerView.getWidth());
                }
                break;

            case 3:
                // Rotating by 180 and shifting by both width and height maps the canvas's top edge
                // onto the bottom of the list.
                canvas.rotate(180F);
                if (clipToPadding) {
                    canvas.translate(-recyclerView.getWidth() + recyclerView.getPaddingRight(), -recyclerView.getHeight() + recyclerView.getPaddingBottom());
                }
                else {
                    canvas.translate(-recyclerView.getWidth(), -recyclerView.getHeight());
                }
                break;
        }

        final boolean invalidate = edgeEffect.draw(canvas);
        canvas.restoreToCount(restoreCount);

        return invalidate;
    }

    public abstract int getOverscrollSize(int position);

    /**
     * Uses the measured size, minus padding when clipToPadding is on, and never goes below zero.
     * Example: a 1080 by 1920 list with 40 padding on every side and clipToPadding on gives 1000
     * by 1840; for direction 0 or 2 the effect is sized 1840 by 1000.
     */
    public static void setEdgeEffectSize(final RecyclerView recyclerView, final EdgeEffect edgeEffect, final int direction) {
        int x = recyclerView.getMeasuredWidth();
        int y = recyclerView.getMeasuredHeight();

        if (recyclerView.getLayoutManager().getClipToPadding()) {
            x -= recyclerView.getPaddingLeft() + recyclerView.getPaddingRight();
            y -= recyclerView.getPaddingTop() + recyclerView.getPaddingBottom();
        }

        x = Math.max(0, x);
        y = Math.max(0, y);

        // Left and right edges are drawn rotated, so width and height swap.
        if ((direction == 0) || (direction == 2)) {
            final int temp = x;
            x = y;
            y = temp;
        }

        edgeEffect.setSize(x, y);
    }

    /**
     * Calls onRelease on each effect that is set and may post an invalidation on the recyclerView
     * field, so that field must be non-null before this is called.
     */
    public final void releaseEdgeEffects() {
        boolean stillGoing = false;

        if (startEdgeEffect != null) {
            startEdgeEffect.onRelease();
            stillGoing = startEdgeEffect.isFinished();
        }

        if (endEdgeEffect != null) {
            endEdgeEffect.onRelease();
            stillGoing |= endEdgeEffect.isFinished();
        }

        if (stillGoing) {
            View view = recyclerView;
            WeakHashMap viewMap = ViewCompatCache.viewMap;
            view.postInvalidateOnAnimation();
        }
    }
}
