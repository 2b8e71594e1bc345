/*
 * Shows a bottom sheet that either offers Google and Facebook sign-in or, for a signed-in user,
 * shows the account with a logout option. The init block calls the overridden setContentView,
 * which logs a show event and chooses one panel from FirebaseUtils.isLogined(), so the panel
 * reflects the sign-in state when the sheet was built. Sign-in buttons close the sheet and hand
 * the activity to LoginManager with a GotoLoginListener, and logout closes it and opens a
 * ConfirmDialog.
 */
package com.zaldadex.workout.framework.widget

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.lg.FirebaseUtils
import androidx.core.lg.LoginManager
import androidx.core.lg.LoginType
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cytevex.widget.CircleImageView
import common.stats.event.EventLogger
import common.ui.account.login.callback.LogoutConfirmCallback
import common.ui.dialog.confirm.ConfirmDialog
import common.ui.ext.setOnSingleClickListener
import evbevex.workoutplanner.weightloss.R
import i.g.a.b
import i.g.a.j.r.d.i_2
import i.g.a.j.r.h.g

class LoginUIDialog(mActivity: Activity) :
    BottomSheetDialog(
        mActivity,
        R.style.PickerBottomSheetDialog
    ) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * This is declared above init so it is assigned before init runs setContentView, which reads
     * it for logging and the login calls; Kotlin runs property initializers and init blocks in
     * source order.
     */
    val activity = mActivity

    init {
        setContentView(R.layout.layout_login_dialog)
    }

    override fun setContentView(layoutResId: Int) {
        super.setContentView(layoutResId)
        activity?.let {
            EventLogger.logEvent(it, "account_syncchoice_show", "")
        }
        if (FirebaseUtils.isLogined()) {
            // Signed in: show the account panel with the logout option
            findViewById<ConstraintLayout>(R.id.ly_login)!!.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.ly_logout)!!.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_close_logout)!!.setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.tv_account)!!.text = FirebaseUtils.getUserName()
            b.d(context).m(FirebaseUtils.getUserAvatarUrl())
                .h(R.drawable.icon_user_default)
                .k(g.b, true)
                .o(
                    DownsampleStrategy.c,
                    i_2()
                )
                .u(findViewById<CircleImageView>(R.id.iv_account_logout))

            val email = FirebaseUtils.getUserEmail()
            // A null or empty email hides the subtitle; otherwise the subtitle is shown with the
            // address.
            if (email.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_sub_title)!!.visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_sub_title)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_sub_title)!!.text = email
            }
            // The sheet is dismissed before the confirmation opens, so the two are not shown at
            // once; the question text comes from the activity and the button labels from this
            // dialog's context.
            findViewById<TextView>(R.id.tv_logout)!!.setOnSingleClickListener {
                dismiss()
                ConfirmDialog(activity,
                    "",
                    activity!!.getString(R.string.login_out_sure),
                    context.getString(R.string.action_ok),
                    context.getString(R.string.action_cancel),
                    LogoutConfirmCallback(this@LoginUIDialog)).show()
            }
            findViewById<TextView>(R.id.tv_cancel)!!.setOnSingleClickListener {
                dismiss()
            }

            // Any login type other than FACEBOOK, including Google, shows the Google icon.
            if (FirebaseUtils.getLoginedType() == LoginType.FACEBOOK) {
                findViewById<ImageView>(R.id.iv_type)!!.setImageResource(R.drawable.icon_login_facebook_r)
            } else {
                findViewById<ImageView>(R.id.iv_type)!!.setImageResource(R.drawable.icon_login_google_r)
            }
        } else {
            // Signed out: offer Google and Facebook sign-in
            findViewById<ConstraintLayout>(R.id.ly_login)!!.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.ly_logout)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
                dismiss()
            }
            // Each sign-in button closes the sheet first and then starts LoginManager.login with a
            // new GotoLoginListener, so the result arrives as an account_login event rather than
            // at this dialog.
            findViewById<View>(R.id.bg_google)!!.setOnSingleClickListener {
                dismiss()
                LoginManager.login(activity, LoginType.GOOGLE, GotoLoginListener())
            }
            findViewById<View>(R.id.bg_facebook)!!.setOnSingleClickListener {
                dismiss()
                LoginManager.login(activity, LoginType.FACEBOOK, GotoLoginListener())
            }
        }
    }
}
