package com.cytevex.widget.picker;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The pickers' dialog: a sheet at the bottom of the screen that holds the picker's layout. */
public class WorkoutBottomSheetDialog extends BottomSheetDialog {

    public WorkoutBottomSheetDialog(Context context) {
        super(context);
    }

    /** The pickers look up the views of their own layouts, which are always there. */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
