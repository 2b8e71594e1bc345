package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The level dialog's sheet (kind 4): a drag does not close it, the sheet stays expanded (as the pickers' sheets do). */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PickerBottomSheetDialog dialog;
    public final int kind;

    public SheetStateCallback(PickerBottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING && dialog.bottomSheetBehavior != null) {
            dialog.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
