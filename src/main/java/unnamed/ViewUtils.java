package unnamed;

import android.view.View;

/** Shows a view or takes it out of the layout. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setShown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
