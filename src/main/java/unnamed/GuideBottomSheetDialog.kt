package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import evbevex.workoutplanner.weightloss.R

/**
 * A bottom sheet that sends the user to the app's system settings (the daily tab's "permission denied for good" sheet,
 * layout dialog_activity_permission_gotoset): its button opens them and runs [onAction]; its close button dismisses it.
 */
class GuideBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    var onAction: (() -> Unit)? = null

    /** Opens the sheet expanded and wires its buttons; [peekView], when given, is the view whose height the sheet peeks at. */
    fun setupBottomSheet(peekView: View?) {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        if (peekView != null) behavior.peekHeight = peekView.height
        findViewById<View>(R.id.btn_goto_set)?.setOnClickListener {
            openAppSettings(context)
            onAction?.invoke()
            dismiss()
        }
        findViewById<View>(R.id.btn_close)?.setOnClickListener { dismiss() }
    }

    companion object {
        fun openAppSettings(context: Context) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
