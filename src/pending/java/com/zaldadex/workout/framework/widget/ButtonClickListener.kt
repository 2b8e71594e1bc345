/*
 * Handles the gender dialog's buttons: action 0 reports the current gender and name, marks the
 * dialog confirmed and closes it, while action 1 only closes it.
 */
package com.zaldadex.workout.framework.widget

import android.view.View

class ButtonClickListener(private val action: Int, private val dialog: GenderSetDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (action == 0) {
            dialog.listener?.onGenderSelected(dialog.gender, dialog.genderName)
            dialog.confirmed = true
            dialog.dismiss()
            dialog.dismiss()
        } else if (action == 1) {
            dialog.dismiss()
        }
    }

}
