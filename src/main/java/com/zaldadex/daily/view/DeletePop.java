/*
 * Shows a small transparent popup whose whole inflated layout acts as a delete button, anchored
 * near a view by showAt. A tap closes it through the base dismiss, sets deleteClicked and calls
 * onDelete; any other dismissal, such as an outside touch, goes through the overridden dismiss and
 * calls onCancel unless a delete was already recorded.
 */
package com.zaldadex.daily.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import evbevex.workoutplanner.weightloss.R;

import unnamed.HealthDataHelper;

public final class DeletePop extends PopupWindow {

  public final Context context;

  public DeletePop(Context context) {
    super(context);
    this.context = context;

    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    setOutsideTouchable(true);
    setTouchable(true);
    setFocusable(false);
    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    final View view = LayoutInflater.from(context)
        .inflate(
            R.layout.layout_delete_pop, null, false);
    setContentView(view);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Uses the base dismiss, so closing after a tap does not reach the overridden dismiss and
        // onCancel is not fired.
        dismissFromClick();
        deleteClicked = true;
        if (null != listener) {
          listener.onDelete();
        }
      }

    });
  }

  // Closes the popup without notifying onCancel
  private void dismissFromClick() {
    super.dismiss();
  }

  public final void showAt(View view, DeleteListener listener) {
    // The x offset puts the popup 80 dp left of the anchor's horizontal center and the y offset
    // lifts it by half the anchor height plus 20 dp; for a 200 px wide anchor the x offset is 100
    // px minus 80 dp in pixels.
    showAsDropDown(view,
        view.getWidth() / 2 - HealthDataHelper.dpToPx(context, 80.0f),
        -view.getHeight() / 2 - HealthDataHelper.dpToPx(context, 20f));
    this.listener = listener;
  }

  public boolean deleteClicked;
  public DeleteListener listener;


  public interface DeleteListener {

    void onDelete();

    void onCancel();
  }

  @Override
  public void dismiss() {
    super.dismiss();
    if (!deleteClicked && null != listener) {
      listener.onCancel();
    }
  }
}
