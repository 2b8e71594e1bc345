/*
 * Runs the screen for the exercise currently being performed: it builds the action player, shows a
 * pause/continue control with a progress ring, and advances either a timed countdown or a counter
 * on every timer event. Timer events arrive over EventBus on the main thread. onTimerEvent first
 * plays the count-in, then either moves currentActionTime toward the action's time and seeks the
 * player, or passes each tick to the player controller. The lifecycle callbacks share the stopped
 * flag, savedProgress, hasChangedPage and the countdown Job to decide when to show the continue
 * button, how to restore progress after recreation, and when to resume after page switches. An
 * orientation change re-clones the layout's constraints, puts back the saved child visibilities
 * and runs the same layout helpers that onViewCreated runs.
 */
package unnamed

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.db.ActionDownloadRepository
import androidx.core.util.action.assembleAction
import androidx.core.util.action.extensions.NativeExtensionsKt
import androidx.core.util.action.loadActionFrames
import androidx.core.util.action.loadExerciseVo
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cylalor.workouthelper.vo.ActionFrames
import com.zj.lib.guidetips.ExerciseVo
import com.cytevex.widget.BaseActionPlayer
import com.cytevex.widget.LottiePlayer

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity
import evbevex.workoutplanner.weightloss.feature.doaction.ExitActivity
import evbevex.workoutplanner.weightloss.widget.BtnProgressLayout
import lib.core.workout.base.utils.CenterImageSpan

import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.core.util.action.extensions.WorkoutIdUtils

class DoActionFragment : ActionFragment(), ToolbarCallback {

    /**
     * Binds a fresh binding from requireView() on every access, with nothing cached, so any use
     * before the view exists or after it is destroyed throws IllegalStateException.
     */
    private val doActionBinding get() = WpFragmentDoActionBinding.bind(requireView())
    lateinit var pauseBgView: View
    lateinit var tvPause: TextView
    lateinit var pauseBtnProgressLayout: BtnProgressLayout
    lateinit var tag_action_tv_total: ProgressBar
    /**
     * Set once the action finishes, is paused through postPauseEvent, or moves back. While it is
     * set, onStop and onLowMemory do not switch to the continue button, and onTimerEvent stops
     * refreshing the toolbar duration.
     */
    var stopped = false
    /**
     * Set when another page opens over this one, and cleared only when finishAndShowToast finds
     * and removes that page by tag. While it is set, a DefaultSettings switch event does not
     * resume playback.
     */
    var hasChangedPage = false
    /**
     * Latest player returned by createActionPlayer. showContinueButton checks its type to decide
     * whether to launch the countdown coroutine.
     */
    var currentActionView: BaseActionPlayer? = null
    /**
     * Coroutine started by showContinueButton. It is kept so that showPauseButton and onDestroy
     * can cancel it, and so that no second one starts while it is still active.
     */
    var sp_countdown_anim: Job? = null
    /**
     * Last value passed to updateProgressText. onSaveInstanceState writes it in preference to
     * currentActionTime and falls back only while it is still null.
     */
    var savedProgress: Int? = null

    val viewModel by activityViewModels<ExerciseViewModel>()
    /**
     * onActivityResult acts only for this request code, then branches on result codes 1000 and
     * 1001.
     */
    val EXIT_REQUEST_CODE = 1000
    /**
     * View id to visibility, filled from every child of mainContainer at each configuration
     * change. Entries are overwritten but never removed, so ids from earlier passes are restored
     * as well.
     */
    val visibilities = mutableMapOf<Int, Int>()
    /**
     * Read once in onViewCreated and converted from Number to Int to choose which dumbbell option
     * starts selected.
     */
    val dumbbeiLevelIndex = lazy(FragmentValueProvider(this, 2))

    /**
     * Stops the pause ring animation whenever the fragment pauses. onResume and onTimerEvent are
     * the places that start it again.
     */
    override fun onPause() {
        super.onPause()
        pauseBtnProgressLayout.let {
            if (it.running) {
                it.stop()
            }
        }
    }

    /**
     * Fills the lateinit view fields. Any method below that reads them before this runs throws
     * UninitializedPropertyAccessException, and a layout id bound to another view type fails the
     * cast.
     */
    override fun bindViews() {
        super.bindViews()
        tvPause = findView(R.id.tv_pause) as TextView
        pauseBgView =
            findView(R.id.view_bg_pause_btn)
        pauseBtnProgressLayout = findView(R.id.pause_btn_progress_bar) as BtnProgressLayout
        tag_action_tv_total = findView(R.id.action_total_progress) as ProgressBar
    }

    /**
     * Records the new player as currentActionView before returning it, so later type checks see
     * the current player.
     */
    override fun createActionPlayer(info: ActionFrames): BaseActionPlayer {
        val createActionView = super.createActionPlayer(info)
        currentActionView = createActionView
        // Only a LottiePlayer gets the animator listener; every other player type is returned
        // unchanged.
        val endListenerView = createActionView as? LottiePlayer ?: return currentActionView!!
        endListenerView.lottieView
            .addAnimatorListener(ActionAnimatorListener(1, this, endListenerView))
        return currentActionView!!
    }

    fun getBinding(): WpFragmentDoActionBinding {
        return doActionBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.wp_fragment_do_action
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // Progress is restored only for timed actions whose bundle holds the key. A null bundle,
        // as on first creation, skips the restore.
        val state = savedInstanceState
            ?.takeIf { isTimed && it.containsKey(SAVED_PROGRESS_KEY) }
        state?.let {
            updateProgressText(it.getInt(SAVED_PROGRESS_KEY))
        }
        Assertions.applyInsets(getBinding().topSpace, true)
        stopped = false
        progressBar.visibility = View.INVISIBLE
        // The pause background gets its click handler and transparent colour only while the
        // fragment is attached.
        if (isAdded) {
            pauseBtnProgressLayout.visibility = View.VISIBLE
            pauseBgView.setBackgroundColor(requireContext().getColor(R.color.no_color))
            pauseBgView.setOnClickListener(DoActionClickListener(this, 2))
        }
        pauseBtnProgressLayout.setAutoProgress(true)
        // Ring maximum in seconds. For example, an action time of 30 gives 120 in countdown mode
        // with an untimed action, and 30 in every other case.
        pauseBtnProgressLayout.setMaxProgress(
            when {
                isCountdownMode && !isTimed -> actionData.getCurrentAction(false).time * 4
                else -> actionData.getCurrentAction(false).time
            }
        )
        pauseBtnProgressLayout.setCurrentProgress(0)
        updateToolbarPadding()
        updateLayoutParams()
        getBinding().toolbar.setupToolbar(this, actionData, this, secCounter)
        // The callback is tied to the view lifecycle, so it is removed with the view; a back press
        // runs onQuit while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onQuit() }
        getBinding().finishButton.setOnClickListener(DoActionClickListener(this, 0))
        updateTextColors()
        // Workouts with this id pattern offer a dumbbell alternative for the current action.
        if (exerciseTime % 100000L == 8L) {
            val dumbbellSelectView = getBinding().dumbbellSelectView
            val selectedIndex = (dumbbeiLevelIndex.value as Number).toInt()
            val lastTapTime = exerciseTime
            // Day falls back to 0 when the host is missing or is not an ExerciseActivity.
            val day = when {
                isAdded && activity is ExerciseActivity -> (activity as ExerciseActivity).day
                else -> 0
            }
            val data = actionData
            val callback = AdLoadCallback(this, 1)
            dumbbellSelectView.selectedIndex = selectedIndex
            dumbbellSelectView.workoutId = lastTapTime
            dumbbellSelectView.day = day
            dumbbellSelectView.actionSession = data
            dumbbellSelectView.pendingTask = callback
            // Inflated without attaching so that the selector view can add it explicitly as its
            // own child.
            val view = LayoutInflater.from(dumbbellSelectView.context)
                .inflate(R.layout.layout_dumbbell_select, dumbbellSelectView, false)
            dumbbellSelectView.addView(view)
            var missingId = R.id.iv_dumbbell_check
            // The five required children are checked in order. The first one missing is reported
            // by its resource name, and onViewCreated returns at once, which also skips the
            // timed/count visibility setup, the placeholder layout and the padding helpers at the
            // end.
            val ivDumbbellCheck = ViewLookup.findChildViewById(R.id.iv_dumbbell_check, view) as ImageView?
            if (ivDumbbellCheck == null) {
                val resourceName = view.resources.getResourceName(missingId)
                ErrorReporter2.report(StringDecoder.decode("", "") + resourceName)
                return
            }
            missingId = R.id.iv_no_equ_check
            val ivNoEquCheck = ViewLookup.findChildViewById(R.id.iv_no_equ_check, view) as ImageView?
            if (ivNoEquCheck == null) {
                val resourceName = view.resources.getResourceName(missingId)
                ErrorReporter2.report(StringDecoder.decode("", "") + resourceName)
                return
            }
            missingId = R.id.tv_current
            val tvCurrent = ViewLookup.findChildViewById(R.id.tv_current, view) as TextView?
            if (tvCurrent == null) {
                val resourceName = view.resources.getResourceName(missingId)
                ErrorReporter2.report(StringDecoder.decode("", "") + resourceName)
                return
            }
            missingId = R.id.tv_dumbbell
            val tvDumbbell = ViewLookup.findChildViewById(R.id.tv_dumbbell, view) as TextView?
            if (tvDumbbell == null) {
                val resourceName = view.resources.getResourceName(missingId)
                ErrorReporter2.report(StringDecoder.decode("", "") + resourceName)
                return
            }
            missingId = R.id.tv_no_equ
            val tvNoEqu = ViewLookup.findChildViewById(R.id.tv_no_equ, view) as TextView?
            if (tvNoEqu == null) {
                val resourceName = view.resources.getResourceName(missingId)
                ErrorReporter2.report(StringDecoder.decode("", "") + resourceName)
                return
            }
            // The binding is assembled only after all five children have been found.
            dumbbellSelectView.binding = LayoutDumbbellSelectBinding(ivDumbbellCheck, ivNoEquCheck, tvCurrent, tvDumbbell, tvNoEqu)
            val srcActionId = data.getCurrentAction(false).srcActionId
            // Looked up by the workout id narrowed to Int, the day, the selected index and the
            // current source action id. A null result hides the selector.
            val dumbbellInfo = WorkoutActionHelper.findEntry(
                dumbbellSelectView.context,
                lastTapTime.toInt(),
                day,
                selectedIndex,
                srcActionId
            )
            dumbbellSelectView.currentAction = dumbbellInfo
            if (dumbbellInfo != null) {
                // The alternative is the variant that is not the current source action.
                var actionId = dumbbellInfo.firstActionId
                // Example: with firstActionId 10 and secondActionId 11, a current source id of 10
                // gives 11, and any other current id keeps 10.
                if (data.getCurrentAction(false).srcActionId == actionId) {
                    actionId = dumbbellInfo.secondActionId
                }
                val actionIds = listOf(actionId)
                val actions: List<ExerciseVo?> = if (actionIds.isEmpty()) {
                    emptyList()
                } else {
                    // Download records keyed by actionId. If two records share an id, toMap keeps
                    // the last one.
                    val downloads = ActionDownloadRepository.getAllActionDownloadList().map { Pair(it.actionId, it) }.toMap()
                    val actionMap = NativeExtensionsKt.loadLocalActionIndexMap()
                    val list = ArrayList<ExerciseVo?>()
                    for (number in actionIds) {
                        list.add(loadExerciseVo(assembleAction(number, actionMap, downloads)))
                    }
                    list
                }
                // The selector is shown only when both the exercise data and the animation frames
                // load for the alternative; otherwise the id is logged and the selector hidden.
                if (actions.firstOrNull() != null && loadActionFrames(actionId) != null) {
                    dumbbellSelectView.updateView()
                    dumbbellSelectView.visibility = View.VISIBLE
                } else {
                    DebugLog.print(StringBuilder().append("").append("").append(actionId).toString())
                    dumbbellSelectView.visibility = View.GONE
                }
            } else {
                dumbbellSelectView.visibility = View.GONE
            }
            // Runs in the visible and both hidden outcomes, so the selector always matches the
            // current orientation.
            dumbbellSelectView.adjustLayoutForOrientation()
            getBinding().dumbbellButton.setOnClickListener(DoActionClickListener(this, 5))
        }
        // 8 and 0 are View.GONE and View.VISIBLE. A timed action hides the count controls and
        // shows the four timed views, and an untimed action does the reverse.
        val goneIt = if (isTimed) 8 else 0
        val showIt = if (isTimed) 0 else 8
        getBinding().countActionButton.visibility = goneIt
        getBinding().countBackground.visibility = goneIt
        getBinding().countIndicator.visibility = goneIt
        getBinding().timedBackground.visibility = showIt
        getBinding().timedActionButton.visibility = showIt
        getBinding().timedIndicator.visibility = showIt
        getBinding().timedLabel.visibility = showIt
        // onConfigurationChanged calls these three helpers again, in the same order.
        applyPlaceholderLayout()
        applyPortraitPadding()
        updateProgressPadding()
    }

    override fun setupProgressContainer(view: ViewGroup) {
        // This screen needs no extra progress container.
    }

    override fun setupProgressBar(bar: ProgressBar, view: ViewGroup) {
        // The work is posted to the total progress bar's queue, so it runs on a later main-thread
        // turn rather than during this call.
        tag_action_tv_total.post(DoActionTask(this, 1))
    }

    /**
     * Switches to the continue state first, so playback is paused before the exit retention screen
     * opens.
     */
    override fun onExitClick() {
        showContinueButton()
        if (isAdded && activity is ExerciseActivity) {
            (activity as ExerciseActivity).openExitRetention(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only for timed actions whose count-in has finished. The ring resumes one below
        // currentActionTime; for example, 12 elapsed seconds resume it at 11.
        if (countInTime <= 0 && isTimed) {
            pauseBtnProgressLayout.let {
                when (isCountdownMode && !isTimed) {
                    true -> it.setCurrentProgress(secCounter - 1)
                    false -> it.setCurrentProgress(currentActionTime - 1)
                }
                it.start()
            }
        }
    }

    override fun createPlayerController(): PlayerController {
        // Throws NullPointerException if actionData is null when the controller is created.
        return DefaultPlayerController(actionData!!)
    }

    /**
     * Result 1000 posts an action-0 ActionEvent, 1001 opens ExitActivity, and any other result
     * only logs. The branch yields 1, 2 or 3, which is prefixed to the logged parameters.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == EXIT_REQUEST_CODE) {
            val state = when (resultCode) {
                1000 -> {
                    EventBus.getDefault().post(ActionEvent().apply { action = 0 })
                    1
                }

                1001 -> {
                    // Runs before the isAdded check, so the flag is set whenever the host is an
                    // ExerciseActivity.
                    if (activity is ExerciseActivity) {
                        (activity as ExerciseActivity).isReturningFromResult = true
                    }
                    if (isAdded && activity is ExerciseActivity) {
                        showContinueButton()
                        val mainActivity = activity as ExerciseActivity
                        val workoutId = mainActivity.workoutId
                        val activityData = mainActivity.exerciseData
                        val level = mainActivity.level
                        val day = mainActivity.day
                        val poc = activityData.currentIndex
                        // Built from the host activity's level, day, current exercise index and
                        // workout id.
                        val pojo = SessionStats(level, day, poc, mainActivity.level, workoutId)
                        val intent = Intent(mainActivity, ExitActivity::class.java)
                        intent.putExtra(StringDecoder.decode("", ""), pojo)
                        // Started from the activity, so the result of request 100 is delivered to
                        // the activity's onActivityResult, not to this fragment.
                        mainActivity.startActivityForResult(intent, 100)
                    }
                    2
                }

                else -> {
                    3
                }
            }
            // The log runs only while attached, because buildLogParams reads the host activity.
            if (isAdded) {
                val event = StringDecoder.decode("", "")
                val params = buildLogParams()
                AnalyticsLogger.log(
                    event,
                    StringBuilder().append(state).append(StringDecoder.decode("", "")).append(params).toString()
                )
            }
        }
    }


    override fun showCountdownAnim(i: Int) {
        super.showCountdownAnim(i)
        // Speaks the count-in number through TTS only while attached, not muted and with i above
        // zero. For example, i = 3 speaks "3", and 0 speaks nothing.
        if (isAdded && !MenuPresenter.isMuted() && i > 0) {
            val activity = activity
            val countdown = "" + i
            TtsEngineManager.INSTANCE.speak(activity, countdown)
        }
    }

    override fun postFinishEvent() {
        if (!isAdded) return
        // Any Throwable from logging is caught, so the base finish handling still runs. stopped is
        // set only after super returns.
        try {
            AnalyticsLogger.log(StringDecoder.decode("", ""), buildLogParams())
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        super.postFinishEvent()
        stopped = true
    }

    override fun postSkipEvent() {
        // Opens the exercise info screen instead of calling the base skip handling.
        if (isAdded && activity is ExerciseActivity) {
            (activity as ExerciseActivity).openExerciseInfo()
        }
    }

    override fun postPauseEvent() {
        // Stops any speech in progress and logs only while attached, but stopped is set in every
        // case.
        super.postPauseEvent()
        if (isAdded) {
            TtsEngineManager.INSTANCE.stop()
            AnalyticsLogger.log(StringDecoder.decode("", ""), buildLogParams())
        }
        stopped = true
    }

    override fun onPreviousClick() {
        // stopped is set before the event is posted, so a stop or low-memory callback during the
        // switch will not show the continue button.
        stopped = true
        if (isAdded) {
            AnalyticsLogger.log(StringDecoder.decode("", ""), buildLogParams())
        }
        EventBus.getDefault().post(ActionEvent().apply { action = 2 })
    }

    @Suppress("DEPRECATION")
    override fun updateActionName() {
        // Example: the name "Squat" becomes "Squat  " with length 7. The icon span covers index 6
        // to 7, replacing the last space and leaving one space before the icon. The icon is sized
        // square from the sp_18 dimension and is white in landscape.
        if (!isAdded) return
        val questionIcon =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                R.drawable.icon_exe_question_white
            else
                R.drawable.icon_exe_question
        val dp24 = resources.getDimension(R.dimen.sp_18).toInt()
        val drawable = resources.getDrawable(questionIcon)
        drawable.setBounds(0, 0, dp24, dp24)
        val span = CenterImageSpan(drawable)
        val processorInput: String = actionData.getCurrentExercise(false).name
        val name = "$processorInput  "
        val length = name.length
        val questionIndex = length - 1
        val result = SpannableString(name)
        result.setSpan(span, questionIndex, length, 1)
        actionNameText.text = result
        actionNameText.setOnClickListener(DoActionClickListener(this, 1))
    }

    override fun onDestroy() {
        // Cancels the countdown coroutine before the base teardown, so it cannot outlive the
        // fragment.
        sp_countdown_anim?.cancel(null)
        sp_countdown_anim = null
        super.onDestroy()
    }

    override fun updateProgressText(value: Int) {
        // Timed actions show the remaining time: with time 30 and value 12, 18 seconds are
        // formatted. Untimed actions show the action's total time. Both paths record value in
        // savedProgress.
        val time = actionData.getCurrentAction(false).time
        if (isTimed) {
            progressText.text = ToolkitUtils.formatMinutesSeconds(time - value)
        } else {
            progressText.text = StringDecoder.decode("", "") + time
        }
        savedProgress = value
    }

    override fun updateButtonStates() {
        super.updateButtonStates()
        if (!isAdded) return
        // A gone next button becomes invisible, so it still takes its place in the layout.
        if (nextBtn.visibility == View.GONE) {
            nextBtn.visibility = View.INVISIBLE
        }
        // On the first exercise both previous controls are shown dimmed to 30% and made
        // unclickable.
        if (actionData.currentIndex == 0) {
            preProgressBtn.visibility = View.VISIBLE
            preBtn.visibility = View.INVISIBLE
            preProgressBtn.isClickable = false
            preBtn.isClickable = false
            preProgressBtn.alpha = 0.3f
            preBtn.alpha = 0.3f
        }
        // Landscape gives all four buttons 14dp of start and end padding, with top and bottom
        // taken from preProgressBtn. Portrait clears all padding.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            preProgressBtn.setPadding(
                AssetUtils.dp2px(activity, 14.0f),
                preProgressBtn.paddingTop,
                AssetUtils.dp2px(activity, 14.0f),
                preProgressBtn.paddingBottom
            )
            nextProgressBtn.setPadding(
                AssetUtils.dp2px(activity, 14.0f),
                preProgressBtn.paddingTop,
                AssetUtils.dp2px(activity, 14.0f),
                preProgressBtn.paddingBottom
            )
            preBtn.setPadding(
                AssetUtils.dp2px(activity, 14.0f),
                preProgressBtn.paddingTop,
                AssetUtils.dp2px(activity, 14.0f),
                preProgressBtn.paddingBottom
            )
            nextBtn.setPadding(
                AssetUtils.dp2px(activity, 14.0f),
                preProgressBtn.paddingTop,
                AssetUtils.dp2px(activity, 14.0f),
                preProgressBtn.paddingBottom
            )
        } else {
            preProgressBtn.setPadding(0, 0, 0, 0)
            nextProgressBtn.setPadding(0, 0, 0, 0)
            preBtn.setPadding(0, 0, 0, 0)
            nextBtn.setPadding(0, 0, 0, 0)
        }
    }

    override fun onStop() {
        super.onStop()
        // When the action is not stopped or already paused, stopping the fragment switches to the
        // continue button.
        if (stopped) return
        if (actionStatus != STATUS_PAUSED) {
            showContinueButton()
        }
    }

    /**
     * Margins are changed only on tablets in landscape. 6 and 7 are ConstraintSet.START and END,
     * so the start or end margins of the listed views become 0.
     */
    fun applyPortraitPadding() {
        if (!isAdded) return
        var needMargins = AdConfig2.isTablet(requireContext())
        needMargins = needMargins && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        getBinding().toolbar.applyToolbarMargins()
        val px11 = resources.getDimensionPixelSize(R.dimen.do_action_progress_text_start_padding)
        getBinding().progressLabel.setPaddingRelative(
            px11,
            getBinding().progressLabel.paddingTop,
            getBinding().progressLabel.paddingEnd,
            getBinding().progressLabel.paddingBottom
        )
        // Navigation padding is applied in landscape on any device.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val px27 = resources.getDimensionPixelSize(R.dimen.do_action_progress_nav_horizontal_padding)
            getBinding().progressNavLayout.setPaddingRelative(
                px27,
                getBinding().progressNavLayout.paddingTop,
                px27,
                getBinding().progressNavLayout.paddingBottom
            )
        }
        if (needMargins) {
            val set = ConstraintSet()
            set.clone(mainContainer)
            set.setMargin(R.id.action_tv_action_name, 6, 0)
            set.setMargin(R.id.action_progress_pre_btn, 6, 0)
            set.setMargin(R.id.btn_finish, 7, 0)
            set.setMargin(R.id.view_bg_count_exercise, 7, 0)
            set.setMargin(R.id.dumbbell_select_view, 7, 0)
            set.applyTo(mainContainer)
        }
    }

    /**
     * Only portrait tablets that are not foldable get the placeholder. Width 0 lets the dimension
     * ratio set its size, and the connections use ConstraintSet.START (6), END (7) and PARENT_ID
     * (0) to stretch it across the parent. The count background takes 64% of the width.
     */
    fun applyPlaceholderLayout() {
        if (!isAdded) return
        var s = activity
        val needPlaceHolder = s != null && AdConfig2.isTablet(s) && !AdConfig2.isFoldable() && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        if (needPlaceHolder) {
            val set = ConstraintSet()
            set.clone(mainContainer)
            set.setVisibility(R.id.view_place_holder, View.VISIBLE)
            set.getConstraint(R.id.view_place_holder).layout.mWidth = 0
            val percent = StringDecoder.decode("", "")
            set.getConstraint(R.id.view_place_holder).layout.dimensionRatio = percent
            set.connect(R.id.view_place_holder, 6, 0, 6)
            set.connect(R.id.view_place_holder, 7, 0, 7)
            set.setVisibility(R.id.view_bg_count_exercise, View.VISIBLE)
            set.getConstraint(R.id.view_bg_count_exercise).layout.widthPercent = 0.64f
            set.applyTo(mainContainer)
        }
    }

    override fun onPageOpened() {
        // Pauses and records the page change, so a later DefaultSettings event will not resume
        // until finishAndShowToast clears the flag.
        setPaused(true)
        showContinueButton()
        hasChangedPage = true
    }

    override fun onStart() {
        super.onStart()
        // Shows the pause button on start unless the action was already paused.
        if (actionStatus == STATUS_PAUSED) {
            return
        }
        showPauseButton()
    }

    fun updateProgressPadding() {
        // Toolbar margins are set only on tablets in portrait, using the same padding value on
        // both sides.
        if (isAdded && AdConfig2.isTablet(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val padding: Int = AdConfig2.getTabletPadding(requireContext())
            getBinding().toolbar.applyMargins(padding, padding)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Example: with savedProgress null and currentActionTime 9, 9 is saved; onViewCreated
        // reads it back for timed actions.
        val stateToSave = savedProgress ?: currentActionTime
        outState.putInt(SAVED_PROGRESS_KEY, stateToSave)
        super.onSaveInstanceState(outState)
    }

    /**
     * Resumes playback, then removes the overlay page found by tag. commitAllowingStateLoss avoids
     * IllegalStateException after the state has been saved. hasChangedPage is cleared only when
     * that page existed, and any exception from building the toast is caught.
     */
    fun finishAndShowToast() {
        if (!isAdded) return
        setPaused(false)
        showPauseButton()
        val fragmentTransaction = parentFragmentManager.beginTransaction()

        val by = parentFragmentManager.findFragmentByTag(StringDecoder.decode("", ""))
        if (by != null) {
            fragmentTransaction.remove(by)
            fragmentTransaction.commitAllowingStateLoss()
            hasChangedPage = false
        }
        val context = requireActivity()

        val message = getString(R.string.wp_workout_complete_message, "")
        try {
            val isLandscape = context.resources.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
            AdDialogBuilder.buildToast(ToastConfigurator(isLandscape, message, context, R.drawable.icon_toast_success), context).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Low memory switches to the continue button unless the action is already stopped.
        if (stopped) return
        showContinueButton()
    }

    /**
     * Example: a plan workout on day 0 at the third exercise logs day 1 and exercise 3; workouts
     * that are not plans leave the day part empty. A failed cast of the host, or any other
     * exception, returns an empty string.
     */
    fun buildLogParams(): String {
        try {
            val programId = actionData.model.workoutId
            var countDay = (activity as ExerciseActivity).day
            val day: String
            if (WorkoutIdUtils.isPlanWorkout(programId)) {
                countDay++
                day = StringDecoder.decode("", "") + countDay
            } else {
                day = ""
            }
            val exerciseId = actionData.currentIndex + 1
            val levelId = (activity as ExerciseActivity).level
            val single = "" + ""
            return day + StringDecoder.decode("", "") + exerciseId + StringDecoder.decode("", "") + levelId +
                StringDecoder.decode("", "") + single
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Workout id of the host ExerciseActivity, or 0 when the fragment is detached or has another
     * host. It decides whether the dumbbell selector is set up.
     */
    val exerciseTime: Long
        get() = when (isAdded && activity is ExerciseActivity) {
            true -> (activity as ExerciseActivity).workoutId
            else -> 0
        }

    fun updateToolbarPadding() {
        // Passes 0.04f only on tablets in landscape, and null otherwise.
        val prop3 = when {
            isAdded && AdConfig2.isTablet(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> 0.04f
            else -> null
        }
        CoroutineBuilders.applyContentInsets(this, prop3, null, 222)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Visibilities are recorded before the constraints are re-cloned from the layout, because
        // applying the cloned set resets each view's visibility to the layout's.
        for (index in 0 until mainContainer.childCount) {
            val child = mainContainer.getChildAt(index)
            visibilities[child.id] = child.visibility
        }

        if (isAdded) {
            try {
                // The view model is told first, and any failure is caught so the layout still
                // refreshes.
                viewModel.dispatch(ConfigChangedEvent.INSTANCE)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    ConstraintSet().also {
                        it.clone(activity, R.layout.wp_fragment_do_action)
                        it.applyTo(mainContainer)
                    }
                    getBinding().progressLabel.gravity = Gravity.START
                    getBinding().actionTitle.gravity = Gravity.START
                    val dp28 = activity
                    // In a right-to-left locale in landscape, the title reads RTL and the progress
                    // label aligns right.
                    if (dp28 != null && AdGlobalState.isRtl(dp28)) {
                        getBinding().actionTitle.setTextDirection(View.TEXT_DIRECTION_RTL)
                        getBinding().progressLabel.gravity = Gravity.RIGHT
                    }
                }
                else -> {
                    ConstraintSet().also {
                        it.clone(activity, R.layout.wp_fragment_do_action)
                        it.applyTo(mainContainer)
                    }
                    getBinding().progressLabel.gravity = Gravity.CENTER
                    getBinding().actionTitle.gravity = Gravity.CENTER
                }
            }
            StepDataHelper.adjustTextSize(getBinding().actionTitle)

            visibilities.forEach { (id, visibility) ->
                try {
                    // A missing id makes !! throw; the exception is caught for that entry, so the
                    // other entries are still restored.
                    mainContainer.findViewById<View>(id)!!.visibility = visibility
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            try {
                actionPlayView.post(DoActionTask(this, 0))
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            // Every orientation-dependent helper runs again against the re-applied constraints.
            updateButtonStates()
            updateToolbarPadding()
            updateLayoutParams()
            getBinding().toolbar.updateTextColors()
            getBinding().toolbar.updateOrientationLayout()
            updateActionName()
            updateTextColors()
            Assertions.applyInsets(getBinding().topSpace, true)
            if (exerciseTime % 100000L == 8L) {
                getBinding().dumbbellSelectView.adjustLayoutForOrientation()
            }
            applyPlaceholderLayout()
            applyPortraitPadding()
            updateProgressPadding()
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * FlagState pauses. DefaultSettings resumes only when no other page has been opened over this
     * one.
     */
    fun onSwitchFragEvent(event: SwitchFragEvent) {
        if (event is FlagState) {
            setPaused(true)
        } else if (event is DefaultSettings && !hasChangedPage) {
            showPauseButton()
            setPaused(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onTimerEvent(event: TimerEvent) {
        try {
            if (actionStatus == STATUS_EXITING) return
            if (isTimed && countInTime > 0) {
                showCountdownAnim(countInTime)
                countInTime--
                return
            } else if (isTimed && countInTime == 0) {
                countInTime = -1
                countdownText.visibility = View.GONE
                playerController.finish(activity, this)
            }
            secCounter++
            progressBar?.let {
                if (!it.isRunning) {
                    it.start()
                }
            }
            if (isTimed) {
                // Example: with an action time of 30, values 0 to 29 advance by one and seek the
                // player. At 30 the bar updates once more and the action finishes.
                if (currentActionTime <= actionData.getCurrentAction(false).time - 1) {
                    super.updateProgressBar()
                    currentActionTime++
                    actionData.exerciseTime = currentActionTime
                    playerController.seekTo(activity, currentActionTime, soundMode)
                } else {
                    super.updateProgressBar()
                    // Called directly so the pause ring stops before postFinishEvent marks the
                    // fragment stopped.
                    onPause()
                    postFinishEvent()
                }
            } else {
                playerController.tick(activity, secCounter, isCountdownMode, isLastAction, soundMode, this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even after a caught exception, restarting the ring whenever the progress bar is
        // running and the ring is not.
        pauseBtnProgressLayout.let {
            if (!it.running && progressBar.isRunning) {
                it.start()
            }
        }
        // The toolbar stops showing elapsed time once the action is stopped.
        if (!stopped) {
            getBinding().toolbar.updateDuration(secCounter)
        }
    }

    fun updateLayoutParams() {
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The action area's share of the height is 0.25 in landscape, and in portrait 0.53 for
        // untimed or 0.67 for timed actions.
        if (!isTimed) {
            (getBinding().actionContent.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
                if (isLandscape) 0.25f else 0.53f
        } else {
            (getBinding().actionContent.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
                if (isLandscape) 0.25f else 0.67f
        }
        getBinding().timedActionButton.setOnClickListener(DoActionClickListener(this, 3))
        getBinding().countActionButton.setOnClickListener(DoActionClickListener(this, 4))
    }

    @Suppress("DEPRECATION")
    fun showContinueButton() {
        if (!isAdded) return
        val compoundDrawablePadding =
            (resources.getDimension(R.dimen.dp_22)).toInt()
        val drawable = resources.getDrawable(R.drawable.icon_exe_continue)
        if (drawable != null) {
            drawable.setBounds(0, 0, compoundDrawablePadding, compoundDrawablePadding)
            tvPause.setCompoundDrawables(drawable, null, null, null)
            tvPause.text = getString(R.string.wp_action_continue).uppercase()
            StepDataHelper.adjustTextSize(tvPause)
        }

        actionPlayView.pause()
        if (currentActionView is TimedActionView) {
            if (sp_countdown_anim == null || !sp_countdown_anim!!.isActive) {
                sp_countdown_anim =
                    CoroutineBuilders.launch(viewLifecycleOwner.lifecycleScope, null, CountdownTask(this, null, 2), 3)
            }
        }

    }

    @Suppress("DEPRECATION")
    fun showPauseButton() {
        // Cancels the countdown first. Unlike showContinueButton, it does not check isAdded, so it
        // must only be called while attached because resources needs a context.
        sp_countdown_anim?.let { it.cancel(null) }
        sp_countdown_anim = null

        val compoundDrawablePadding =
            (resources.getDimension(R.dimen.dp_22)).toInt()
        val drawable = resources.getDrawable(R.drawable.icon_exe_pause)
        if (drawable != null) {
            drawable.setBounds(0, 0, compoundDrawablePadding, compoundDrawablePadding)
            tvPause.setCompoundDrawables(drawable, null, null, null)
            tvPause.text = getString(R.string.wp_paused).uppercase()
            StepDataHelper.adjustTextSize(tvPause)
        }
        actionPlayView.resume()
    }

    /**
     * Landscape uses dark text and the dark arrow icons, and portrait uses light text. isNext
     * picks the next or previous arrow.
     */
    fun updateNavButton(tv: TextView, isNext: Boolean) {
        if (!isAdded) return
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tv.setTextColor(requireContext().getColor(R.color.gray_37))
            tv.setCompoundDrawablesWithIntrinsicBounds(
                if (isNext) requireContext().getDrawable(R.drawable.icon_exe_next_b) else requireContext().getDrawable(R.drawable.icon_exe_prev_b),
                null,
                null,
                null
            )
        } else {
            tv.setTextColor(requireContext().getColor(R.color.white_70))
            tv.setCompoundDrawablesWithIntrinsicBounds(
                if (isNext) requireContext().getDrawable(R.drawable.icon_exe_next) else requireContext().getDrawable(R.drawable.icon_exe_prev),
                null,
                null,
                null
            )
        }
    }

    fun updateTextColors() {
        // Landscape gives dark text on the title and progress label, portrait gives white; the
        // subtitle colour is the same in both.
        if (!isAdded) return
        updateNavButton(getBinding().prevLabel, false)
        updateNavButton(getBinding().nextLabel, true)
        updateNavButton(getBinding().nextProgressLabel, true)
        updateNavButton(getBinding().prevProgressLabel, false)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getBinding().actionTitle.setTextColor(requireContext().getColor(R.color.black))
            getBinding().actionSubtitle.setTextColor(requireContext().getColor(R.color.gray_888))
            getBinding().progressLabel.setTextColor(requireContext().getColor(R.color.black_1c1c1e))
        } else {
            getBinding().actionTitle.setTextColor(requireContext().getColor(R.color.white))
            getBinding().actionSubtitle.setTextColor(requireContext().getColor(R.color.gray_888))
            getBinding().progressLabel.setTextColor(requireContext().getColor(R.color.white))
        }
    }

    /**
     * Casts the host three times, so a host that is not an ExerciseActivity throws. It logs before
     * the exit flow in onExitClick.
     */
    override fun onQuit() {
        val workoutId = (activity as ExerciseActivity).workoutId
        val level = (activity as ExerciseActivity).level
        val day = (activity as ExerciseActivity).day
        AnalyticsLogger.log(StringDecoder.decode("", ""), Clock.formatTime(level, day, workoutId))
        onExitClick()
    }

    // Runs the base pause handling without this class's own override.
    private fun superPostPauseEvent() {
        super.postPauseEvent()
    }

    companion object {
        /**
         * The same key is used for writing in onSaveInstanceState and reading in onViewCreated.
         */
        val SAVED_PROGRESS_KEY = StringDecoder.decode("", "")

        @JvmStatic
        fun pauseAndLogEvent(fragment: DoActionFragment) {
            fragment.superPostPauseEvent()
            fragment.stopped = true
            AnalyticsLogger.log(StringDecoder.decode("", ""), fragment.buildLogParams())
        }

        @JvmStatic
        fun pauseAndLogClick(fragment: DoActionFragment) {
            // Same steps as pauseAndLogEvent: base pause, stopped set, then a log with the
            // fragment's parameters.
            fragment.superPostPauseEvent()
            fragment.stopped = true
            AnalyticsLogger.log(StringDecoder.decode("", ""), fragment.buildLogParams())
        }
    }
}
