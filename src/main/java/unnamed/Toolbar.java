package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import evbevex.workoutplanner.weightloss.R;

/**
 * The workout pages' top band (the space above their toolbar, `cutout_line_top`): a share of the screen's height on
 * tablets in landscape, none otherwise (ratio null).
 */
public final class Toolbar {
    private Toolbar() {
    }

    public static void adjustLayout(Fragment fragment, Float ratio) {
        View root = fragment.getView();
        View top = root != null ? root.findViewById(R.id.cutout_line_top) : null;
        if (top == null) {
            return;
        }
        ViewGroup.LayoutParams params = top.getLayoutParams();
        params.height = ratio == null ? 0 : (int) (ratio * fragment.getResources().getDisplayMetrics().heightPixels);
        top.setLayoutParams(params);
    }
}
