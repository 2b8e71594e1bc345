package unnamed;

import androidx.appcompat.widget.Toolbar;

// View helpers of the main screen's tabs. styleToolbar: a tab's toolbar has no back arrow (the older version of the
// Workouts tab removes the navigation icon at the same place).
public final class ViewHelpers {

    private ViewHelpers() {
    }

    public static void styleToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(null);
    }
}
