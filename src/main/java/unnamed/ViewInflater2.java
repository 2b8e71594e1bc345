package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The view of a fragment, which its view binding binds. */
public final class ViewInflater2 {
    private ViewInflater2() {
    }

    public static View contentView(Fragment fragment, String name, String label) {
        return fragment.requireView();
    }

    public static View inflate(Fragment fragment, String name, String label) {
        return fragment.requireView();
    }
}
