/*
 * Drives the button clicks of the two-step weight dialog, choosing one of four actions from the
 * kind code given at construction: go forward to step 2, dismiss, go back to step 1, or commit the
 * picked weight. Step changes hide one layout and show the other with matching slide animations,
 * while all state stays in the dialog.
 */
package com.cytevex.widget.picker

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import evbevex.workoutplanner.weightloss.R
import java.util.Objects

class StepButtonListener(private val kind: Int, private val host: WeightRecordDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        // WeightRecordDialog wires kind 0 and 3 to the positive buttons of steps 1 and 2, and 1
        // and 2 to their negative buttons; any other value throws.
        when(this.kind) {
            0 -> showStep2(v)
            1 -> cancel(v)
            2 -> showStep1(v)
            3 -> confirm(v)
            else -> throw NullPointerException()
        }
    }

    private fun showStep2(view: View) {
        this.host.findViewById<LinearLayout>(R.id.layoutStep1).visibility = View.GONE
        this.host.findViewById<LinearLayout>(R.id.layoutStep1).startAnimation(AnimationUtils.loadAnimation(
                this.host.context, R.anim.slide_out_from_left))
        this.host.findViewById<LinearLayout>(R.id.layoutStep2).visibility = View.VISIBLE
        this.host.findViewById<LinearLayout>(R.id.layoutStep2).startAnimation(AnimationUtils.loadAnimation(host.context, R.anim.slide_in_from_right))
        Objects.requireNonNull(host)
    }

    private fun cancel(view: View) {
        host.dismiss()
    }

    private fun showStep1(view: View) {
        host.findViewById<LinearLayout>(R.id.layoutStep2).visibility = View.GONE
        host.findViewById<LinearLayout>(R.id.layoutStep2).startAnimation(AnimationUtils.loadAnimation(host.context, R.anim.slide_out_from_right))
        host.findViewById<LinearLayout>(R.id.layoutStep1).visibility = View.VISIBLE
        host.findViewById<LinearLayout>(R.id.layoutStep1).startAnimation(AnimationUtils.loadAnimation(host.context, R.anim.slide_in_from_left))
    }

    /**
     * updateWeight must run first so onConfirm gets the pickers' value, and confirmed must be set
     * before dismiss, or dismiss would also report onCancel.
     */
    private fun confirm(view: View) {
        host.updateWeight()
        host.confirmed = true
        host.resultListener?.onConfirm(host.weight, host.unit, host.selectedTimeMillis)
        host.dismiss()
    }
}
