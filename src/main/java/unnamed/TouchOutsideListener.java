package unnamed;

import android.view.View;

/** A tap outside a bottom sheet (the level dialog, kind 16): the dialog is cancelled. */
public final class TouchOutsideListener implements View.OnClickListener {
    public final PickerBottomSheetDialog dialog;
    public final int kind;

    public TouchOutsideListener(PickerBottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
