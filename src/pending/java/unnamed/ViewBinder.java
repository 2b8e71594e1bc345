/*
 * Binds a HealthEvent onto a given view.
 */
package unnamed;

import android.view.View;

public interface ViewBinder {
    void bind(View view, HealthEvent healthEvent);
}
