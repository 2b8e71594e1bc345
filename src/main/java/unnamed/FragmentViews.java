package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The view that a fragment's view binding binds. */
public final class FragmentViews {
    private FragmentViews() {
    }

    public static View requireRoot(Fragment fragment, String name, String label) {
        return fragment.requireView();
    }
}
