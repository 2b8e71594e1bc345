/*
 * Builds a dialog with a close icon and a positive button, but does not show it; both buttons are
 * handled by NoPurchasesClickListener with this instance as owner. Code 0 on the close icon just
 * dismisses this dialog. Code 1 on the positive button opens the notes dialog and then dismisses
 * this one. The listeners read the dialog field at click time, so assigning it after they are
 * wired is still in time.
 */
package evbevex.workoutplanner.weightloss.feature.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zaldadex.adjustdifficult.widget.ThemedAlertDialog;

import evbevex.workoutplanner.weightloss.R;

public final class NoPurchasesFeedbackDialog {

    public AlertDialog dialog;

    public final Context context;

    public NoPurchasesFeedbackDialog(Context context2) {
        this.context = context2;
        View inflate = LayoutInflater.from(context2).inflate(R.layout.layout_dialog_no_purchases_feedback_dialog, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_close);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_positive);
        imageView.setOnClickListener(new NoPurchasesClickListener(0, this));
        textView.setOnClickListener(new NoPurchasesClickListener(1, this));
        AlertDialog.Builder builder = new ThemedAlertDialog.Builder(context2);
        builder.setView(inflate);
        this.dialog = builder.create();
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            Window window = alertDialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the inflated layout visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }
}
