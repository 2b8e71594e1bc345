/*
 * Shows a bottom-sheet permission prompt, choosing a right-to-left or left-to-right layout, and
 * swaps one instruction line on newer Android. It reports confirm or cancel through callback the
 * same way as the plain permission dialog. Construction inflates the chosen layout and passes it
 * through the overridden setContentView, which keeps the sheet open, blocks cancel on outside
 * touch and wires the views.
 */
package evbevex.workoutplanner.weightloss.permission

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cytevex.widget.picker.WorkoutBottomSheetDialog
import evbevex.workoutplanner.weightloss.R
import lib.common.ui.DensityUtils
import lib.common.workout.locale.util.isRtl
import planner.app.common.permission.PermissionCallback

class HealthPermissionGoToSetDialog(context: Context) :
    WorkoutBottomSheetDialog(context) {

    var callback: PermissionCallback? = null
    /**
     * Only the confirm button sets this to true, so dismiss can tell a confirm from a cancel.
     */
    var confirmed = false

    init {
        val layoutId = if (context.isRtl()) {
            R.layout.dialog_activity_permission_gotoset_rtl
        } else {
            R.layout.dialog_activity_permission_gotoset
        }
        val view = layoutInflater.inflate(layoutId, null)
        setContentView(view)
    }

    override fun dismiss() {
        // Any dismissal that no confirm came before, including a back press, reports onCancel.
        super.dismiss()
        if (!confirmed) {
            callback?.onCancel()
        }
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        view.parent.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it as View)
            val mBottomSheetBehaviorCallback = SheetStateCallback(bottomSheetBehavior)
            // A 10000dp peek height is larger than any screen, so even the collapsed state shows
            // the whole sheet.
            bottomSheetBehavior.peekHeight = DensityUtils.dpToPx(context, 10000f)
            bottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)

            setCanceledOnTouchOutside(false)
            // SDK_INT above Q means Android 11 or later, where the second step's text is replaced
            // with the Android 11 wording.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
                findViewById<TextView>(R.id.tv_step_2)!!.apply {
                    this.setText(R.string.permission_goto_set_2_for_android11)
                }
            }
            findViewById<TextView>(
                R.id.tv_prompt
            )!!.apply {
                this.text = context.getString(
                    R.string.pg_permission_dialog_sub_title, context.getString(R.string.step_tracker)
                )
            }

            findViewById<TextView>(
                R.id.tv_confirm_button
            )!!.setOnClickListener {
                // confirmed is set before dismiss, so the dismiss override does not also fire
                // onCancel.
                callback?.onConfirm()
                confirmed = true
                dismiss()
            }

        }
    }

    class SheetStateCallback(
        val bottomSheetBehavior: BottomSheetBehavior<View>
    ) : BottomSheetBehavior.BottomSheetCallback() {
        // Keeps the sheet expanded as soon as the user starts dragging it
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
