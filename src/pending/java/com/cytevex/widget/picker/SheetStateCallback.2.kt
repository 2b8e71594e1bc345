package com.cytevex.widget.picker

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetStateCallback(behavior: BottomSheetBehavior<*>): BottomSheetBehavior.BottomSheetCallback() {
    private var behavior: BottomSheetBehavior<*>? = null
    init {
        this.behavior = behavior
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
