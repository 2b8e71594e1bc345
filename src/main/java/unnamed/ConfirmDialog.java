package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;

/**
 * The app's yes/no question (reset or quit a plan, leave an edited workout, delete data, clear the video cache): a title
 * (none when empty), a message, a confirm and a cancel button, each telling the listener.
 */
public final class ConfirmDialog {
    public final Context context;
    public final String title;
    public final String message;
    public final String positive;
    public final String negative;
    public final DeleteConfirmListener listener;
    /** Colour resource of the confirm button's text, or null for the theme's. */
    public final Integer positiveColor;
    public AlertDialog dialog;
    /** What the dialog's own action button (a layout drawn around it) does, when one is set. */
    public ConfirmAction actionListener;

    public ConfirmDialog(Context context, String title, String message, String positive, String negative,
            DeleteConfirmListener listener, Integer positiveColor) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.positive = positive;
        this.negative = negative;
        this.listener = listener;
        this.positiveColor = positiveColor;
    }

    public final void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positive, (d, which) -> {
                    if (listener != null) {
                        listener.onDeleteConfirmed();
                    }
                })
                .setNegativeButton(negative, (d, which) -> {
                    if (listener != null) {
                        listener.onDeleteCancelled();
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        dialog = builder.show();
        if (positiveColor != null) {
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (button != null) {
                button.setTextColor(context.getColor(positiveColor));
            }
        }
    }

    public final void showDialog() {
        show();
    }
}
