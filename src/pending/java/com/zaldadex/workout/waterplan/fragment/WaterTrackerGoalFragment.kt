/*
 * Tracks cups drunk toward the daily goal, one cup per tap on the unlock button. The counter
 * currentCups starts at 0 and lives only in this instance. updateProgress raises it and turns the
 * old and new counts into percentages through WaterUnitsHelper. It then moves the wave view,
 * animates the percentage label and records the drink for the chosen unit and cup type. When the
 * label animation ends, the icon changes and a handler post replaces this page with
 * WaterTrackerFinishedFragment 500 ms later. onPause sets isPaused and clears the handler, so the
 * switch does not fire while the page is paused. The coroutine scope runs on Main under a Job
 * created in onCreateView.
 */
package com.zaldadex.workout.waterplan.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zaldadex.workout.waterplan.views.WaveLoadingView
import evbevex.workoutplanner.weightloss.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.base.module.water.WaterPlanManager
import lib.base.module.water.WaterUnitsHelper
import lib.base.module.water.helper.WaterNotificationHelper
import lib.base.module.water.helper.WaterSettings
import lib.base.utils.DensityUtils
import me.yokeyword.fragmentation.SupportFragment
import kotlin.coroutines.CoroutineContext

class WaterTrackerGoalFragment : SupportFragment(), CoroutineScope {
    companion object {
        const val defaultCups = 0
    }

    /**
     * Combining Main with job makes every launch run on the main thread as a child of job. job is
     * lateinit, so nothing may launch before onCreateView has set it.
     */
    override val coroutineContext: CoroutineContext
        // 声明该协程是由 Job 实现，并且运行在主线程
        get() = Dispatchers.Main + job

    // 声明工作
    private lateinit var job: Job
    /**
     * Index of the cup type from WaterSettings, used to pick an amount from the ml or OZ arrays in
     * updateProgress.
     */
    private var unitType:Int = 0
    /**
     * The count is not saved in savedInstanceState, so a recreated fragment starts again from 0.
     */
    private var currentCups:Int = defaultCups

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.wt_fragment_drink_unlock, container, false)
        // 创建工作
        job = Job()
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the application context of the config's context to get the notification service,
        // then cancels the notification posted under that id.
        val notificationManager = WaterPlanManager.getPrivateConfig(_mActivity).context.applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(100)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.unlock_setting) {
            start(WaterTrackerSettingFragment())
        }
        // Returns true for every item, so no other handler ever receives a menu selection.
        return true
    }

    private  var isPaused = false
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * the delayed page switch runs on that looper.
     */
    private  val uiHandler =Handler()

    override fun onPause() {
        super.onPause()
        isPaused = true
        // Passing null removes every pending callback, including the delayed switch posted in
        // updateProgress.
        uiHandler.removeCallbacksAndMessages(null)

    }
    override fun onResume() {
        super.onResume()
        if (isPaused) {
            isPaused = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WaterPlanManager.getPrivateConfig(_mActivity)

        unitType = WaterSettings.instance.getCupType()
        // Suspends for 900 ms on the IO dispatcher and then resumes on Main, as a child of job.
        launch {
            //切换到指定线程，并在此次挂起，执行完成之后自动回到主线程
            withContext(Dispatchers.IO) {
                delay(900)
            }
        }

        val statusBarHeight = DensityUtils.getStatusBarHeight(_mActivity)
        // The same posted margin change as the other water pages keeps the toolbar below the
        // status bar.
        requireView().findViewById<Toolbar>(R.id.unlock_toolbar).post {
            // 工具栏放到状态栏下方
            val toolbar = view.findViewById<Toolbar>(R.id.unlock_toolbar)
            val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = statusBarHeight
            toolbar.layoutParams = params
        }


        requireView().findViewById<Toolbar>(R.id.unlock_toolbar).title = resources.getString(R.string.wt_goal_Title)

        requireView().findViewById<Toolbar>(R.id.unlock_toolbar).background.alpha = 0
        requireView().findViewById<Toolbar>(R.id.unlock_toolbar).setTitleTextColor(resources.getColor(R.color.wp_drink_title_text_color))

        (_mActivity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.unlock_toolbar))
        requireView().findViewById<Toolbar>(R.id.unlock_toolbar)!!.setNavigationOnClickListener { _mActivity.finish() }

        _mActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each tap records exactly one cup through updateProgress.
        requireView().findViewById<LinearLayout>(R.id.wp_drink_unlock_btn)!!.setOnClickListener { updateProgress() }

    }





    // 记录一杯水并刷新进度，动画结束后进入完成页
    fun updateProgress() {
        val waterUnit = WaterSettings.instance.getUnit()
        val drinkAmount = WaterPlanManager.getPrivateConfig(_mActivity).planHelper.dailyGoal()
        // cups and targetCups both come from getPercent with the same goal, before and after the
        // prefix increment. This increment is the only place the counter grows. For example, at
        // currentCups 2 the animation runs from getPercent(2, goal) to getPercent(3, goal), and
        // the counter ends at 3.
        var cups = WaterUnitsHelper.instance.getPercent(currentCups,drinkAmount).toInt()
        val targetCups=WaterUnitsHelper.instance.getPercent(++currentCups,drinkAmount).toInt()
        // Once the count reaches or passes the goal (the 8th tap with a goal of 8), the wave is
        // pinned at 98 and the computed percentage is not used.
        if (currentCups >= drinkAmount) {
            requireView().findViewById<WaveLoadingView>(R.id.waveLoadingView)
                .setProgressValue(98, false)
        } else {
            requireView().findViewById<WaveLoadingView>(R.id.waveLoadingView)
                .setProgressValue(targetCups, false)
            val waveLoadingView = requireView().findViewById<WaveLoadingView>(R.id.waveLoadingView)
            val animatorSet = waveLoadingView.animatorSet
            // Below the goal, any running animator set on the wave view is cancelled and cleared.
            // In the goal branch it keeps running.
            if (animatorSet != null) {
                animatorSet.cancel()
                waveLoadingView.animatorSet = null
            }
        }

        val animatorPercent = ValueAnimator.ofInt(cups, targetCups)
        animatorPercent.duration = 900
        animatorPercent.interpolator = AccelerateDecelerateInterpolator()
        animatorPercent.addUpdateListener { valueAnimator: ValueAnimator ->

            view?.findViewById<TextView>(R.id.circle_current_process)
                ?.let {
                    it.text = valueAnimator.animatedValue.toString() + "%"
                }

        }
        animatorPercent.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The fragment may be detached by the time the animation ends, and requireView
                // would then throw.
                if (!isAdded) return
                //刷新中心ui
                if (currentCups >= drinkAmount) {
                    requireView().findViewById<ImageView>(R.id.wp_drink_progress_icon).setImageResource(R.drawable.wt_drink_progress_completed)
                }else{
                    requireView().findViewById<ImageView>(R.id.wp_drink_progress_icon).setImageResource(R.drawable.wt_drink_progress_icon_normal)

                }
                // The switch is scheduled after every animation, whether or not the goal is
                // reached. The isPaused check drops it if the page paused first. Counting the 100
                // ms start delay and the 900 ms animation, the new page appears about 1.5 s after
                // the tap.
                uiHandler.postDelayed(Runnable {
                    if (isPaused) return@Runnable
                    replaceFragment(WaterTrackerFinishedFragment(), false)
                }, 500)
            }
        })

        animatorPercent.startDelay = 100
        animatorPercent.start()

        // Unit 0 records the millilitre amount for the cup type, and any other unit records the
        // ounce amount. unitType must be a valid index into both arrays.
        if (waterUnit == 0) {
            val helper = WaterNotificationHelper.instance
            helper.recordDrink(context!!, 0, WaterUnitsHelper.ml[unitType])
        } else {
            val helper = WaterNotificationHelper.instance
            helper.recordDrink(context!!, 1, WaterUnitsHelper.OZ[unitType])
        }

        val config = WaterPlanManager.getPrivateConfig(_mActivity)
        // A reminder is scheduled through the config's context after each recorded cup.
        config.context.scheduleReminder()
        // The label becomes the count, a slash, then the x_cups string formatted with the daily
        // goal.
        val cupNumText = getString(R.string.x_cups, drinkAmount.toString())
        requireView().findViewById<TextView>(R.id.circle_process_total).text =
            currentCups.toString().plus("/").plus(cupNumText)
    }

}
