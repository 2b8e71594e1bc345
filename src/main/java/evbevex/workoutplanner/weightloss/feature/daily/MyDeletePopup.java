/*
 * Shows a wrap-content popup whose whole inflated layout acts as a delete confirmation, and
 * reports the outcome to an optional OnDeleteListener. Tapping the content dismisses the popup and
 * calls onDelete. Any other dismissal goes through the overridden dismiss and calls onCancel. The
 * confirmed flag separates the two paths, and it is never cleared, so once a tap has happened,
 * later dismissals report nothing.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import evbevex.workoutplanner.weightloss.R;

public final class MyDeletePopup extends PopupWindow {

    public final Context context;
    public OnDeleteListener listener;
    public boolean confirmed;

    public MyDeletePopup(Context context) {
        super(context);
        this.context = context;
        // -2 is WRAP_CONTENT for both height and width, so the popup takes the size of its layout.
        setHeight(-2);
        setWidth(-2);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_my_delete_pop, null, false);
        setContentView(inflate);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Calling the superclass dismiss skips the override below, so a confirmed delete
                // never also fires onCancel.
                MyDeletePopup.super.dismiss();
                MyDeletePopup.this.confirmed = true;
                OnDeleteListener listener = MyDeletePopup.this.listener;
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });
    }

    @Override // android.widget.PopupWindow
    public void dismiss() {
        super.dismiss();
        if (!this.confirmed) {
            OnDeleteListener onDeleteListener = this.listener;
            if (onDeleteListener != null) {
                onDeleteListener.onCancel();
            }
        }
    }

    public interface OnDeleteListener {
        void onCancel();

        void onDelete();
    }
}
