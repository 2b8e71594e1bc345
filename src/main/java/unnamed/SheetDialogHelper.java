package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import evbevex.workoutplanner.weightloss.R;

/**
 * The one piece of the (kept out) ComposeUtils that a built sheet calls: on a tablet a bottom sheet shows as a dialog
 * centred on the screen, with rounded corners, 370 dp wide in portrait and 480 dp in landscape (or the given width).
 */
public final class SheetDialogHelper {
    private SheetDialogHelper() {
    }

    /** widthDp: null for the default width; mask: the Kotlin default-argument mask of the original call (unused). */
    public static boolean configureDialogSheet(BottomSheetDialog dialog, Integer widthDp, int mask) {
        Context context = dialog.getContext();
        if (!AdConfig2.isTablet(context)) {
            return false;
        }
        View view = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (view == null || !(view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) {
            return false;
        }
        final float radius = 16 * context.getResources().getDisplayMetrics().density;
        view.setBackground(null);
        view.setElevation(0.0f);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        boolean portrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        params.width = widthDp == null
                ? context.getResources().getDimensionPixelSize(portrait ? R.dimen.dp_370 : R.dimen.dp_480)
                : (int) (widthDp * context.getResources().getDisplayMetrics().density);
        params.height = -2;
        params.setMarginStart(0);
        params.setMarginEnd(0);
        params.gravity = 17;
        params.setBehavior(null);
        view.setBackgroundTintList(null);
        view.setLayoutParams(params);
        return true;
    }
}
