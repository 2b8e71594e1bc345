/*
 * Shows a fixed bottom sheet with a close control. Construction inflates the layout and passes it
 * through the overridden setContentView, which sets up the sheet and wires the close tap.
 */
package evbevex.workoutplanner.weightloss.widget

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cytevex.widget.picker.WorkoutBottomSheetDialog
import evbevex.workoutplanner.weightloss.R
import lib.common.ui.setOnSafeClickListener

class HowItWorkDialog(context: Context) : WorkoutBottomSheetDialog(context) {

    init {
        val view = layoutInflater.inflate(R.layout.layout_how_it_work_dialog, null)
        setContentView(view)
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from((view.parent as View))
        bottomSheetBehavior.isDraggable = false
        // Together with dragging being off, an Int.MAX_VALUE peek height keeps the whole sheet
        // visible and offers no collapse gesture.
        bottomSheetBehavior.peekHeight = Int.MAX_VALUE

        findViewById<AppCompatTextView>(R.id.tvClose)!!.setOnSafeClickListener {
            dismiss()
        }
    }

}
