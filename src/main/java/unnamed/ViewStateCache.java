package unnamed;

import java.util.WeakHashMap;

/** The views whose window-insets listeners a page set (the drink screen's root), weakly held. */
public final class ViewStateCache {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewStateCache() {
    }
}
