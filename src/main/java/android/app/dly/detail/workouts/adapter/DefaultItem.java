/*
 * The outline of a workout row in the middle of a week's card in the history list: the row's rectangle, so its
 * shadow joins the rows above and below it.
 */
package android.app.dly.detail.workouts.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class DefaultItem extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
    }
}
