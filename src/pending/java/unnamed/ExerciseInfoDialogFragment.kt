/*
 * Shows details for the current exercise in a dialog fragment: a repeat or time line, and a
 * two-page pager with a preview page and a video page. It logs an analytics event when the view
 * opens. A tap on the background or the back key runs the hide animation, which fades the dim
 * background and slides the detail panel off screen. animationState decides what back does, and
 * animateHide sets it so that a hide already under way is not started again. On a configuration
 * change the detail constraints are reapplied, the child visibilities are restored, and the
 * content height ratio is recomputed.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.actionplayview.ActionPlayView
import androidx.constraintlayout.widget.ConstraintLayout
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity

class ExerciseInfoDialogFragment : BaseDialogFragment2() {
    /**
     * Bound from requireView, so it may only be read once the view exists.
     */
    val binding by ViewBindingDelegate(1) { fragment: ExerciseInfoDialogFragment ->
        WpFragmentInfoBinding.bind(fragment.requireView())
    }
    lateinit var actionPlayView: ActionPlayView
    lateinit var repeatTitleView: TextView
    lateinit var repeatView: TextView
    lateinit var detailView: View
    lateinit var videoView: View
    lateinit var previewView: View

    // 存储子控件的可见性状态
    val childVisibilityMap = mutableMapOf<Int, Int>()

    // 状态常量
    val stateShowing = 1
    /**
     * animateHide never assigns this value; onBackPressed posts TabSelected only when
     * animationState already holds it.
     */
    val stateHiding = 2
    /**
     * 0 means idle; onBackPressed starts the hide animation only from this state.
     */
    var animationState = 0

    /**
     * Filled in onViewCreated with the preview page first and the video page second.
     */
    val pageViews = arrayListOf<View>()
    val pagerAdapter = InfoPagerAdapter(this, 2)

    override fun initViews() {
        // Both pages are inflated without a parent; they stay detached until the pager adds them.
        videoView = LayoutInflater.from(activity).inflate(R.layout.layout_info_video, null)
        previewView = LayoutInflater.from(activity).inflate(R.layout.layout_info_preview, null)
        actionPlayView = previewView.findViewById(R.id.action_view)
        webviewContainer = videoView.findViewById(R.id.info_webview_container)
        backButton = findChildViewById(R.id.info_btn_back)
        actionNameView = findChildViewById(R.id.info_tv_action_name)
        alternationView = findChildViewById(R.id.info_tv_alternation)
        introduceView = findChildViewById(R.id.info_tv_introduce)
        nativeAdContainer = findChildViewById(R.id.info_native_ad_layout)
        watchVideoButton = findChildViewById(R.id.info_btn_watch_video)
        mainContainer = findChildViewById(R.id.info_main_container)
        repeatTitleView = findChildViewById(R.id.info_tv_repeat_title)
        repeatView = findChildViewById(R.id.info_tv_repeat)
        detailView = findChildViewById(R.id.info_main_detail_container)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        binding.rootContainer.setOnClickListener { animateHide() }
        // Sets the content height ratio for the current orientation before the pages are filled.
        updateVideoAspectRatio()
        if (isAdded) {
            // When repeat is off, the raw time number is shown; otherwise it is formatted with
            // formatTime and a suffix is appended.
            if (!isRepeatEnabled) {
                repeatTitleView.text = activity!!.getString(R.string.info_dialog_repeat_title2)
                repeatView.text = workoutData.exerciseRecord.time.toString()
            } else {
                repeatTitleView.text = activity!!.getString(R.string.info_dialog_repeat_title)
                repeatView.text = workoutData.exerciseRecord.time.formatTime().append(decodeString("", "")).toString()
            }
        }
        // Posting defers the runnable until this method has returned and the main thread gets to
        // it.
        Handler(Looper.getMainLooper()).post(ShowInfoRunnable(this, 0))
        animationState = 0

        // setup viewpage
        if (isAdded) {
            // Clearing first keeps repeated view creation from adding the two pages twice.
            pageViews.clear()
            pageViews.add(previewView)
            pageViews.add(videoView)
            binding.viewPager.adapter = pagerAdapter
            // Puts a 16 dp gap between neighbouring pages, converted to pixels for this screen.
            binding.viewPager.pageMargin = dpToPx(activity, 16f)
            binding.viewPager.addOnPageChangeListener(PageChangeListener(this))
        }

        if (isAdded) {
            AnalyticsHelper.textSize = activity!!.toPixelSize(18f)
            binding.tabLayout.getTabAt(0)?.a()
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            Handler(Looper.getMainLooper()).post(ShowInfoRunnable(this, 1))
        }

        // Analytics is wrapped so that any failure, such as a host that is not an
        // ExerciseActivity, is only printed and view setup still completes.
        try {
            val airPort = Analytics2.instance
            val eventName = decodeString("", "")
            val workoutId = workoutData.workout.workoutId
            val day = (activity as ExerciseActivity).day
            // The day is shown 1-based and only for plan workouts; day 0 appears as 1.
            val dayText = if (!Analytics.isPlanWorkout(workoutId)) "" else decodeString("", "") + (day + 1)
            // The exercise position is also shown 1-based. State 0 adds "ready", 2 adds "rest",
            // and any other state adds nothing.
            val text = (dayText + decodeString("", "") + (workoutData.currentIndex + 1) + decodeString("", "") + workoutData.currentAction.actionId + decodeString("", "") + when (currentExerciseState) {
                0 -> "ready"
                1 -> ""
                2 -> "rest"
                else -> ""
            })
            Analytics2.logEvent(eventName, text)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroyView() {
    }

    /**
     * Back in the hiding state posts TabSelected, and in the idle state starts the hide. In state
     * 1, while a hide is running, back is ignored.
     */
    override fun onBackPressed() {
        if (animationState == stateHiding) {
            EventDispatcher.getDefault().post(TabSelected())
        } else if (animationState == 0) {
            animateHide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the action data in onCreate, before any view is built.
        currentActionData = workoutData.getActionData(false).data
    }

    override fun onDetach() {
    }

    override fun j0() {
        super.j0()
        // Only acts on the action view while the preview page, index 0, is current.
        if (currentPageIndex == 0) {
            actionPlayView.e()
        }
    }

    override fun h0() {
        super.h0()
        actionPlayView.c()
    }

    override fun b0() {
        super.b0()
        actionPlayView.a()
    }

    override fun m0() {
        super.m0()
        actionPlayView.c()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!isAdded) return

        // 保存子控件当前 visibility
        val singleViewCount = binding.rootContainer.childCount
        for (i in 0 until singleViewCount) {
            val child = binding.rootContainer.getChildAt(i)
            childVisibilityMap[child.id] = child.visibility
        }
        val constraintSet = ConstraintSetBuilder()
        constraintSet.load(R.layout.wp_fragment_info_detail, activity)
        constraintSet.applyTo(detailView as ConstraintLayout)

        // 恢复子控件 visibility
        for ((key, value) in childVisibilityMap) {
            try {
                val child = binding.rootContainer.findViewById<View>(key)
                child.visibility = value
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        updateVideoAspectRatio()
    }

    fun updateVideoAspectRatio() {
        val layoutParams = binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape fills 95% of the parent height. Portrait divides a dimension resource by
            // 100, e.g. a resolved value of 80 gives 0.8.
            layoutParams.matchConstraintPercentHeight = 0.95f
        } else {
            val height = resources.getDimension(R.dimen.dialog_info_height)
            layoutParams.matchConstraintPercentHeight = height / 100
        }
    }

    /***
     * 隐藏动画处理
     */
    fun animateHide() {
        // Without this guard, the activity!! call below would throw once the fragment is detached.
        if (!isAdded) return
        // 更新状态为正在隐藏
        animationState = stateShowing

        // 透明度渐变
        val animator = ValueAnimator.ofInt(127, 0)
        animator.duration = 300
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            val color = value shl 24 or (0x000000)
            binding.rootContainer.setBackgroundColor(color)
        }
        animator.start()
        // Moving the panel down by the full screen height puts it entirely below view. It runs
        // over the same 300 ms as the fade, and AnimationEndListener runs when it finishes.
        detailView.animate()
            .translationY(activity!!.resources.displayMetrics.heightPixels.toFloat())
            .setDuration(300)
            .setListener(AnimationEndListener(this, 1))
            .start()
    }
}
