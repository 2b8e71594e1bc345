/*
 * A dialog fragment that shows an exercise's details in a two-page pager: a preview page holding
 * an ActionPlayView and a video page, with tabs linked to the pager. E0 inflates both page layouts
 * and looks up the views; it must run before J0, which uses those lateinit views. J0 fills the
 * repeat texts, builds the page list, attaches the adapter and tabs, and passes a composed string
 * to xz1.a. The ActionPlayView is driven from b0, h0, m0 and j0. N0 starts a fade-and-slide close
 * animation, and a configuration change reapplies the detail constraints while keeping each
 * child's visibility.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cytevex.widget.ActionPlayView
import androidx.constraintlayout.widget.ConstraintLayout

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity

class InfoDialogFragment : a40() {

    val binding: v87 by ViewBindingDelegate(1, c42(1, 29))

    lateinit var actionPlayView: ActionPlayView
    lateinit var videoLayoutView: View
    lateinit var previewLayoutView: View


    lateinit var repeatTitleView: TextView

    lateinit var repeatView: TextView


    /**
     * Maps a child view id to its visibility. It is filled and reapplied in
     * onConfigurationChanged, and entries for the same id are overwritten on each change.
     */
    val savedChildVisibilities = mutableMapOf<Int, Int>()

    val stateIdle = 0x01
    val stateClosing = 0x02
    /**
     * Starts at 0. N0 animates only in state 0; in stateClosing it calls dz1 instead.
     */
    var currentState = 0

    /**
     * Page order matters: index 0 is the preview page and index 1 is the video page.
     */
    val pageViews = mutableListOf<View>()

    val pagerAdapter = p12(this, 2)

    lateinit var detailContainer: View


    override fun W0() {
    }

    override fun E0() {

        // Inflated with a null root, so the returned views have no parent yet and can be placed
        // into pages later.
        videoLayoutView = LayoutInflater.from(D())
            .inflate(R.layout.layout_info_video, null)

        previewLayoutView = LayoutInflater.from(D())
            .inflate(R.layout.layout_info_preview, null)

        actionPlayView = previewLayoutView.findViewById(R.id.action_view)

        t0 = videoLayoutView.findViewById(R.id.info_webview_container)
        l0 = D0(R.id.info_btn_back)
        m0 = D0(R.id.info_tv_action_name) as TextView
        n0 = D0(R.id.info_tv_alternation) as TextView
        o0 = D0(R.id.info_tv_introduce) as TextView
        p0 = D0(R.id.info_native_ad_layout) as ViewGroup
        q0 = D0(R.id.info_btn_watch_video)
        v0 = D0(R.id.info_main_container) as ConstraintLayout

        repeatTitleView = D0(R.id.info_tv_repeat_title) as TextView
        repeatView = D0(R.id.info_tv_repeat) as TextView


        detailContainer = D0(R.id.info_main_detail_container)


    }

    override fun J0(fragment: Bundle?) {
        super.J0(fragment)
        this.binding.b.setOnClickListener(wc(this, 21))

        updateLayoutHeight()
        if (P()) {
            // C0 picks the label. When set, the repeat text is built from a0.d.time through aa2.l
            // plus a suffix; otherwise the raw time is shown.
            if (C0) {
                repeatTitleView.text = D().getString(2131952008)
                repeatView.text = aa2.l(a0.d.time).append(j21.n("", "")).toString()
            } else {
                repeatTitleView.text = D().getString(2131952618)
                repeatView.text = a0.d.time.toString()
            }
        }
        // Posting to the main looper runs sa4 only after the current message finishes, not inside
        // J0.
        Handler(Looper.getMainLooper()).post(sa4(this, 0))

        // Reset on each J0 so that N0 can start the close animation for this view.
        currentState = 0

        if (P()) {
            // Cleared first so that a repeated J0 does not add the same pages twice.
            pageViews.clear()
            pageViews.add(previewLayoutView) // index 0
            pageViews.add(videoLayoutView)

            binding.h.adapter = pagerAdapter
            binding.h.pageMargin = e8.r(D(), 16.0f)

            binding.h.b(ua4(this))
        }


        if (P()) {
            c87.a = z5.L(D(), 18f)
            val drawable = binding.e.g(0)
            drawable?.a()
            binding.e.setupWithViewPager(binding.h)

            Handler(Looper.getMainLooper()).post(sa4(this, 1))

        }
        // Any failure while assembling the log string is printed and ignored, for example a
        // ClassCastException when D() is not an ExerciseActivity.
        try {
            val logKey = j21.n("", "")
            val workoutId = a0.s.workoutId
            val dayIndex = (D() as ExerciseActivity).k
            var dayOfweek = ""
            // dayOfweek is filled only when aa8.H accepts the workout id. dayIndex is zero-based,
            // so index 2 is logged as 3.
            if (aa8.H(workoutId)) {
                dayOfweek = j21.n(
                    "",
                    ""
                ) + (dayIndex + 1)
            }
            var level = a0.g + 1

            var itemType = a0.e.a
            var status = ""
            // Values of j81.n other than 0, 1 and 2 leave status empty, just as 1 does.
            when (j81.n) {
                0 -> {
                    status = "ready"
                }

                1 -> {
                    status = ""
                }

                2 -> {
                    status = "rest"
                }

            }
            xz1.a(logKey, dayOfweek + j21.n("", "") + level + j21.n(
                "",
                ""
            ) + itemType + j21.n("", "") + status)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun T0() {

    }

    override fun U0(savedInstanceState: Bundle?) {
        super.U0(savedInstanceState)
        x0 = a0.g(false).b
    }

    override fun N0() {

        // While closing, N0 calls dz1 instead of restarting the animation. In any other non-zero
        // state, N0 does nothing.
        if (currentState == stateClosing) {
            dz1.b().e(w32())
            return
        }

        if (currentState == 0) startCloseAnimation()
    }


    override fun b0() {
        super.b0()
        actionPlayView.a()
    }

    override fun h0() {
        super.h0()
        actionPlayView.c()
    }

    override fun m0() {
        super.m0()
        actionPlayView.c()

    }

    override fun j0() {
        super.j0()
        if (w0 == 0) {
            actionPlayView.e()
        }
    }

    /**
     * In landscape, field O is set to 0.95. In portrait it is the dialog_info_height dimension
     * divided by 100, so a dimension of 80 gives 0.8.
     */
    fun updateLayoutHeight() {
        val orientation = I().configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val layoutParams = binding.g.layoutParams as zw0
            layoutParams.O = 0.95f
        } else {
            val layoutParams = binding.g.layoutParams as zw0
            layoutParams.O =
                I().getDimension(R.dimen.dialog_info_height) / 100f
        }
    }


    fun startCloseAnimation() {
        // Returns early when P() is false, so the animation never touches the binding in that
        // case.
        if (!P()) return

        // Mark the closing state so back presses no longer restart the animation
        currentState = stateIdle
        // Animate background alpha from 127 to 0 (fade out)
        val alphaAnim = ValueAnimator.ofInt(127, 0)
        // Both animations last 300 ms, so the fade and the slide end together; the z72 listener is
        // invoked when the slide finishes.
        alphaAnim.duration = 300
        alphaAnim.addUpdateListener { animation ->
            val alpha = animation.animatedValue as Int
            binding.b.background?.alpha = alpha
        }
        alphaAnim.start()

        // Sliding down by the full screen height moves the container completely out of view.
        detailContainer.animate()
            .translationY(D().resources.displayMetrics.heightPixels.toFloat())
            .setDuration(300)
            .setListener(z72(this, 1))
            .start()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Ghi nhớ trạng thái visibility của tất cả children hiện tại
        if (!P()) return
        // Visibilities are captured before the constraints are reapplied, because applying a
        // constraint set can change them.
        val childCount = binding.b.childCount
        for (i in 0 until childCount) {
            val child = binding.b.getChildAt(i)
            savedChildVisibilities[child.id] = child.visibility
        }

        val newId = R.layout.wp_fragment_info_detail
        // Loads constraints from wp_fragment_info_detail through jx0 and applies them to
        // detailContainer.
        val constraintLayout2 = jx0()
        constraintLayout2.e(newId, D())
        constraintLayout2.b(detailContainer as ConstraintLayout)

        for ((childId, visibility) in savedChildVisibilities) {
            // If an id is no longer found, the assignment throws; the catch skips that child and
            // restores the rest.
            try {
                val child = binding.b.findViewById<View>(childId)
                child.visibility = visibility
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Rerun because the orientation may have changed, which selects a different value for
        // field O.
        updateLayoutHeight()

    }


}
