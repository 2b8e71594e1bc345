package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import evbevex.workoutplanner.weightloss.R

/** Asks the user to allow the activity permission in the app's settings; "settings" opens them and runs [onAction]. */
class PermissionSettingDialog(private val activity: Activity) {
    var onAction: (() -> Unit)? = null

    fun show() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.daily_step_permission_message)
            .setPositiveButton(R.string.daily_go_to_settings) { _, _ ->
                GuideBottomSheetDialog.openAppSettings(activity)
                onAction?.invoke()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
