package unnamed;

import androidx.appcompat.widget.Toolbar;

/** A toolbar's menu-item listener, as the app's callback classes implement it. */
public interface MenuClickListener extends Toolbar.OnMenuItemClickListener {
}
