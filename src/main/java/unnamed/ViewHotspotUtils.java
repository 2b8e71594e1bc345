/*
 * Passes a touch coordinate to the view as its drawable hotspot, for example a ripple's origin.
 */
package unnamed;

import android.view.View;

public abstract class ViewHotspotUtils {

    public static void setHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
