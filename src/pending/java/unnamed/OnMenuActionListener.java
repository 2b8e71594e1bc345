/*
 * Receives menu entry actions and menu item clicks, each paired with the MenuHost they come from.
 */
package unnamed;

import android.view.MenuItem;
import androidx.core.view.MenuHost;

public interface OnMenuActionListener {
    public abstract void onMenuAction(MenuHost viewController, MenuEntry viewConfig);

    public abstract void onMenuItemClick(MenuHost viewController, MenuItem item);
}
