/*
 * Panel lifecycle contract: attach to a container, toggle selection, release.
 */
package unnamed;

import android.widget.FrameLayout;

public interface PanelController {
    void attach(AdDialog panel, FrameLayout container);

    void release();

    void setSelected(boolean selected);
}
