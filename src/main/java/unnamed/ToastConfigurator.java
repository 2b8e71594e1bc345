/*
 * Fills in a ToastView when invoked as a ResultFunction. It applies the stored orientation flag,
 * the stored title, an empty body text, the Lato regular typeface loaded through FontLoader for
 * the stored activity, and the stored icon resource, then returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;

import evbevex.workoutplanner.weightloss.R;
import kotlin.Unit;

public final class ToastConfigurator implements ResultFunction {

    public final boolean isLandscape;
    public final String title;
    public final Activity activity;
    public final int iconRes;

    public ToastConfigurator(
            boolean isLandscape,
            String title,
            Activity activity,
            int iconRes) {
        this.isLandscape = isLandscape;
        this.title = title;
        this.activity = activity;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object arg) {
        ToastView arg1 = (ToastView) arg;
        arg1.getClass();
        arg1.setIsLandScape(isLandscape);
        String string = title;
        // A null title is swapped for an empty string, so setTitle never receives null.
        if (string == null) {
            string = "";
        }
        arg1.setTitle(string);
        arg1.setText("");

        Typeface font = FontLoader.getFont(R.font.lato_regular, activity);
        font.getClass();
        arg1.setTextTypeface(font);
        arg1.setIcon(iconRes);
        return Unit.INSTANCE;
    }
}
