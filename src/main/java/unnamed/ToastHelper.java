package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/** Short toasts with an icon before their text. */
public final class ToastHelper {
    public static final ToastHelper instance = new ToastHelper();

    public void show(Context context, int textRes, int iconRes) {
        TextView text = new TextView(context);
        text.setText(textRes);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setCompoundDrawablePadding((int) (8 * context.getResources().getDisplayMetrics().density));
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(text);
        toast.show();
    }
}
