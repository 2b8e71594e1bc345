package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The content of the app's toasts (ToastConfigurator fills it): an icon, a title and a text, in a row;
 * in landscape the toast is laid out the same way.
 */
public class ToastView extends LinearLayout {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView textView;
    public boolean isLandScape;

    public ToastView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        addView(iconView);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        textView = new TextView(context);
        texts.addView(titleView);
        texts.addView(textView);
        addView(texts);
    }

    public void setIsLandScape(boolean landscape) {
        isLandScape = landscape;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setText(String text) {
        textView.setText(text);
        textView.setVisibility(text.isEmpty() ? GONE : VISIBLE);
    }

    public void setTextTypeface(Typeface typeface) {
        titleView.setTypeface(typeface);
        textView.setTypeface(typeface);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }
}
