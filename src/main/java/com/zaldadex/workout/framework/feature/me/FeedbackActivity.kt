/*
 * Screen for sending feedback, built on the ad-aware activity host. getLayoutResId turns on
 * edge-to-edge with dark system bars before returning the layout. initViews reads the caller's
 * origin from the intent and logs a show event with it. It then attaches the send click handler, a
 * text watcher on the input and a global layout listener on the window. When ads are closed, the
 * text box and send button get narrower side spacing.
 */
package com.zaldadex.workout.framework.feature.me

import android.view.ViewGroup
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import evbevex.workoutplanner.weightloss.feature.doaction.FeedbackTextWatcher
import evbevex.workoutplanner.weightloss.R
import unnamed.AdActivityHost
import unnamed.AdConfig2
import unnamed.AnalyticsLogger
import unnamed.AppLocale
import unnamed.ClickHandler3
import unnamed.FeedbackBinding
import unnamed.GlobalLayoutListener
import unnamed.InsetsListener
import unnamed.ViewBindingDelegate
import unnamed.ViewBindingFactory
import unnamed.enableHomeAsUp

class FeedbackActivity : AdActivityHost() {
    val binding: FeedbackBinding by ViewBindingDelegate(0, ViewBindingFactory(1, 5))
    /**
     * Origin passed through the FROM intent extra; empty when the extra is absent.
     */
    var from: String = ""
    var retryCount = 0
    var layoutHeight = 0
    /**
     * Kept as a field so one fixed listener instance is the one registered on the decor view's
     * tree observer.
     */
    val layoutListener = GlobalLayoutListener(this, 1)

    override fun initToolbar() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(8))
        // The title is uppercased with the app's locale rather than the device default.
        val title = getString(R.string.send_feedback).uppercase(AppLocale.locale)
        toolbar?.title = title
        setupToolbarNavigation()
        toolbar?.enableHomeAsUp()
    }

    override fun getLayoutResId(): Int {
        enableEdgeToEdge(
            SystemBarStyle.dark(0x00000000),
            SystemBarStyle.dark(0x00000000))
        return R.layout.activity_feedback
    }

    override fun initViews() {
        // Falls back to an empty string so the analytics call below always gets a non-null value.
        from = intent.getStringExtra(FROM) ?: ""
        binding.tvSend.setOnClickListener(ClickHandler3(this, 11))

        // Horizontal padding and button margins are replaced only when ads are closed; the top and
        // bottom padding are kept.
        if (AdConfig2.isTablet(this)) {
            val marginThin = AdConfig2.getTabletPadding(this)
            binding.contentEt.setPadding(
                marginThin, binding.contentEt.paddingTop,
                marginThin, binding.contentEt.paddingBottom
            )
            val marginHor = AdConfig2.getSideMargin(this)
            binding.tvSend.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = marginHor
                marginEnd = marginHor
            }
        }

        AnalyticsLogger.logEvent("feedback_show", from)
        binding.contentEt.addTextChangedListener(FeedbackTextWatcher(binding.tvSend))
        // Registered on the whole window's decor view, so it fires on any layout pass in the
        // window, not just in the text box.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    companion object{
        const val FROM = "from"

        /** Opens the feedback screen; [source] is the origin it logs. */
        fun startFeedback(context: android.content.Context, source: String) {
            context.startActivity(android.content.Intent(context, FeedbackActivity::class.java).putExtra(FROM, source))
        }
    }
}
