/*
 * Callbacks for showing, updating and hiding a given Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableCallbacks {
    void showDrawable(Drawable drawable);
    void updateDrawable(Drawable drawable);
    void hideDrawable(Drawable drawable);
}
