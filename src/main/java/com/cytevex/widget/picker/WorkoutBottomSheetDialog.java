package com.cytevex.widget.picker;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The pickers' dialog: a sheet at the bottom of the screen that holds the picker's layout. */
public class WorkoutBottomSheetDialog extends BottomSheetDialog {

    public WorkoutBottomSheetDialog(Context context) {
        super(context);
    }
}
