package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** A menu as the app-compat menu callbacks hand it around (the toolbar's and the panels' menus). */
public class MenuContext extends MenuBuilder {
    public MenuContext(Context context) {
        super(context);
    }
}
