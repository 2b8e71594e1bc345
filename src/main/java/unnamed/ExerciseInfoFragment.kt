/*
 * Shows one exercise from a list of workout actions and lets the user step backwards and forwards
 * through that list. loadData resolves a WorkoutVo from the fragment arguments and fills
 * actionList. refreshUi then reads currentIndex to choose currentAction and rebuilds the title,
 * counters, tags, instruction list, the two-page pager with its tabs and the action player, and
 * finally starts a coroutine that downloads and plays the action's frames. The previous and next
 * buttons only change currentIndex and call refreshUi again. inflateViews must run before
 * refreshUi, because the pager pages and actionPlayView come from it.
 */
package unnamed

import com.zj.lib.guidetips.ExerciseVo
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytevex.widget.ActionPlayView
import com.cylalor.workouthelper.vo.ActionFrames
import com.cylalor.workouthelper.vo.ActionListVo
import com.cylalor.workouthelper.vo.WorkoutVo
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.tabs.TabLayout
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.utils.ExerciseInfoAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import evbevex.workoutplanner.weightloss.databinding.FragmentExerciseInfoBinding
import androidx.core.net.downloader.downloadAction
import base.common.core.utils.android.NetworkUtils as NetUtils
import unnamed.AdEventTracker as ViewClicks
import unnamed.AnalyticsLogger as EventLogger
import unnamed.PlayerTypeSetting as PlayerConfig
import unnamed.InfoItemClickListener as ItemClickHandler
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as zw0
import com.cytevex.widget.LottiePlayer as FrameActionPlayer
import com.cytevex.widget.videoplayer.Video3DPlayer as ListedActionPlayer
import com.cytevex.widget.ImagePlayer as DefaultActionPlayer

class ExerciseInfoFragment : BaseExerciseInfoFragment() {

    /**
     * The binding is built from the fragment's current root view, so it can only be read while
     * that view exists.
     */
    private val binding: FragmentExerciseInfoBinding by ViewBindingDelegate(1) { fragment ->
        FragmentExerciseInfoBinding.bind((fragment as ExerciseInfoFragment).requireView())
    }

    /**
     * Holds the scope of the most recent frame-loading coroutine, so that each refreshUi can
     * cancel the previous download before it starts a new one.
     */
    private var launchedScope: CoroutineScope? = null
    /**
     * Index restored from saved state. It is null on a fresh start, and loadData then falls back
     * to the EXTRA_INDEX argument.
     */
    private var savedPosition: Int? = null
    /**
     * Position of the shown action in actionList. prevAction and nextAction can push it out of
     * range, and updateNavArrows clamps it back at the end of refreshUi.
     */
    private var currentIndex: Int = 0
    private var workout: WorkoutVo? = null
    /**
     * Filled once by loadData from workout.dataList. It stays empty in the single-exercise case,
     * because that synthetic workout has an empty data list.
     */
    private val actionList: ArrayList<ActionListVo> = ArrayList()
    /**
     * When workoutId is -1, this is a fresh ActionListVo that carries only targetActionId.
     */
    private var currentAction: ActionListVo? = null
    private var currentExercise: ExerciseVo? = null
    private var exerciseTitle: String? = null
    /**
     * videoView and previewView are assigned in inflateViews and become the two pager pages.
     */
    private lateinit var videoView: View
    private lateinit var previewView: View
    /**
     * Backing list for pagerAdapter. An empty list means the pager has not been set up yet.
     */
    private val pageViews: ArrayList<View> = ArrayList()

    /**
     * Each argument is read once, on first use. With no arguments the value falls back to 0 or
     * false.
     */
    private val workoutId: Long by lazy { arguments?.getLong(EXTRA_WORKOUT_ID) ?: 0L }
    private val planId: Int by lazy { arguments?.getInt(EXTRA_PLAN_ID) ?: 0 }
    private val dayId: Int by lazy { arguments?.getInt(EXTRA_DAY_ID) ?: 0 }
    private val targetActionId: Int by lazy { arguments?.getInt(EXTRA_ACTION_ID) ?: 0 }
    private val showPreview: Boolean by lazy { arguments?.getBoolean(EXTRA_SHOW_PREVIEW) ?: false }
    private val videoController: VideoController by lazy { VideoController(this) }

    // Pages: the action preview first, then the video page
    private val pagerAdapter: PagerAdapter = object : PagerAdapter() {
        override fun getCount(): Int = pageViews.size

        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        // The adapter attaches a view that was inflated in advance instead of creating one, and
        // destroyItem detaches it so the same instance can be added again later.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = pageViews[position]
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_exercise_info

    private fun closeView() {
        // requireActivity() throws when there is no host, so the call is skipped while the
        // fragment is detached.
        if (!isAttached()) return
        requireActivity().onBackPressed()
    }

    private fun prevAction() {
        // There is no bound check here. If the index is 0 it becomes -1, refreshUi finds no action
        // at -1 and keeps the current one, and updateNavArrows then clamps the index back to 0.
        currentIndex--
        refreshUi()
    }

    private fun nextAction() {
        // With five actions and index 4 this gives 5. refreshUi skips the action change because 5
        // is not below the size, and updateNavArrows returns the index to 4.
        currentIndex++
        refreshUi()
    }

    /**
     * Clamps currentIndex into the list and dims an arrow to half alpha at either end. With a
     * single action, or with an empty list, both arrows are dimmed.
     */
    fun updateNavArrows() {
        if (actionList.isNotEmpty()) {
            currentIndex = currentIndex.coerceIn(0, actionList.size - 1)
        } else {
            currentIndex = 0
        }
        binding.btnPrevious.alpha = if (currentIndex <= 0) 0.5f else 1.0f
        binding.btnNext.alpha = if (currentIndex >= actionList.size - 1) 0.5f else 1.0f
    }

    private fun writeLog(message: String) {
        val app = ExerciseLookup.app
        if (app != null) {
            // The file write runs on the IO dispatcher so the main thread never waits for disk. It
            // is skipped when ExerciseLookup.app is null.
            GlobalScope.launch(Dispatchers.IO) {
                LogFile.write(app, true, true, message)
            }
        }
    }

    /**
     * Downloads the frames for the current action, logs the outcome, and plays the cached frames
     * only when the download reports success.
     */
    suspend fun loadActionFrames() {
        writeLog("" + getActionId() + "")
        val result = downloadAction(getActionId(), mutableListOf(3))
        // Any failure while building the log line is caught and printed, so the playback step
        // below still runs.
        try {
            val actionId = getActionId()
            val success = result.success
            val connected = NetUtils.isConnected(hostContext())
            val errorText = if (!result.success) {
                StringUtils.decode("", "") + result.exception?.message
            } else {
                ""
            }
            writeLog(
                StringUtils.decode("", "") + actionId +
                    StringUtils.decode("", "") + success +
                    StringUtils.decode("", "") + connected + errorText
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (result.success) {
            // The frames are read back from WorkoutCache and not from the download result. Without
            // cached frames the player is left stopped, as refreshUi stopped it earlier.
            val frames = WorkoutCache.getActionFrames(getActionId())
            if (frames != null) {
                actionPlayView.play(frames)
            }
        }
    }

    override fun loadData() {
        super.loadData()
        if (isAttached()) {
            // 100000: every exercise; -1: a single exercise outside any workout
            workout = if (workoutId == 100000L) {
                WorkoutCache.getWorkout()
            } else if (workoutId == -1L) {
                requireActivity()
                // Looks among all cached exercises for the one whose id equals targetActionId. If
                // it is found, builds a workout that holds that single ExerciseVo and an empty
                // ActionFrames marked with the user's gender. If nothing matches, workout stays
                // null and refreshUi shows no title or instructions.
                val firstMatch = WorkoutCache.getWorkout().exerciseVoMap.values.toMutableList()
                    .firstOrNull { it.id == targetActionId }
                if (firstMatch != null) {
                    val exerciseVos = LinkedHashMap<Int, ExerciseVo>()
                    exerciseVos[firstMatch.id] = firstMatch
                    val actionFrames = LinkedHashMap<Int, ActionFrames>()
                    val f = ActionFrames(ArrayList())
                    f.setMan(GenderUtil.isMale())
                    f.setActionId(firstMatch.id)
                    actionFrames[firstMatch.id] = f
                    WorkoutVo(workoutId, ArrayList(), actionFrames, exerciseVos)
                } else null
            } else {
                // Any other id builds the workout from the plan and day ids.
                ExerciseLookup.build(hostContext(), workoutId, planId, dayId)
            }
        }

        // A single exercise always starts at index 0. Otherwise a restored position wins over the
        // EXTRA_INDEX argument.
        currentIndex = if (workoutId == -1L) 0
        else savedPosition ?: arguments?.getInt(EXTRA_INDEX) ?: 0

        workout?.dataList?.let {
            actionList.addAll(it)
            if (workoutId == 100000L && actionList.size > 1) {
                // Orders the actions by ascending id, so that ids 12, 3 and 7 become 3, 7 and 12.
                actionList.sortWith { o1, o2 -> o1.actionId - o2.actionId }
            }
        }
    }

    override fun refreshUi() {
        if (!isAttached()) return
        if (workoutId != -1L) {
            // An out-of-range index leaves the previous currentAction in place, and
            // updateNavArrows clamps the index later in this method.
            if (currentIndex < actionList.size) {
                val action = actionList.getOrNull(currentIndex)
                if (action != null) {
                    currentAction = action
                }
            }
        } else {
            val ex = ActionListVo()
            ex.actionId = targetActionId
            currentAction = ex
        }

        val entry =
            requireActivity().intent?.getIntExtra(StringUtils.decode("", ""), 2) ?: 2
        val logActionId = currentAction?.actionId ?: -1
        val entryName = when (entry) {
            0 -> StringUtils.decode("", "")
            1 -> StringUtils.decode("", "")
            2 -> StringUtils.decode("", "")
            3 -> StringUtils.decode("", "")
            4 -> StringUtils.decode("", "")
            else -> entry.toString()
        }
        writeLog(
            "" + logActionId + "" + workoutId + "" + planId + "" + dayId + "" +
                currentIndex + "" + entryName + ""
        )

        // Becomes the value of getExerciseTitle. It stays null when the exercise has no videoUrl,
        // and getExerciseTitle then throws.
        exerciseTitle = workout?.exerciseVoMap?.get(currentAction?.actionId)?.videoUrl

        // currentAction and exerciseTitle are set before this call, so any use of getActionId() or
        // getExerciseTitle() from the base class sees the new action.
        super.refreshUi()
        adjustTabMargins()
        if (isAttached()) {
            val workoutVo = workout
            if (workoutVo != null && currentAction != null) {
                val exerciseVoMap = workoutVo.exerciseVoMap
                if (exerciseVoMap != null) {
                    val exercise = exerciseVoMap[currentAction?.actionId]
                    currentExercise = exercise
                    if (exercise != null) {
                        var title = exercise.name
                        // In the all-exercises mode the action id is appended to the exercise
                        // name.
                        if (workoutId == 100000L) title = title + "" + getActionId() + ""
                        binding.tvTitle.text = title
                        binding.tvIndex.text = (currentIndex + 1).toString()
                        binding.tvTotal.text =
                            StringUtils.decode("", "") + actionList.size
                    }
                }
            }
        }

        ToolkitUtils.setDrawableResource(binding.btnPrevious, R.drawable.ic_baseline_arrow_back_ios_18)
        // Both arrows use a 600 ms throttle, so a quick double tap does not move two actions at
        // once.
        ViewClicks.setThrottledClick(
            binding.btnPrevious, 600L
        ) { prevAction() }

        ToolkitUtils.setDrawableResource(binding.btnNext, R.drawable.ic_baseline_arrow_forward_ios_18)
        ViewClicks.setThrottledClick(
            binding.btnNext, 600L
        ) { nextAction() }

        // Returns the instructions to the top whenever a new action is shown.
        binding.contentScroll.scrollTo(0, 0)
        if (isAttached()) {
            // The first call builds the pager with the preview and video pages, a 16 dp page
            // margin and a page listener. Later calls only return the pager to the preview page.
            if (pageViews.isEmpty()) {
                pageViews.clear()
                pageViews.add(previewView)
                pageViews.add(videoView)
                val viewPager = binding.viewPager
                viewPager.adapter = pagerAdapter
                viewPager.pageMargin = AssetUtils.dpToPx(viewPager.context, 16f)
                viewPager.addOnPageChangeListener(PageListener(this))
            } else {
                if (pageViews.size == 3) {
                    pageViews.removeAt(1)
                    pagerAdapter.notifyDataSetChanged()
                }
                binding.viewPager.currentItem = 0
            }
        }
        if (isAttached()) {
            val tabLayout = binding.tabLayout
            // The tabs are taken from the pager pages. The first tab gets the selected style and
            // the rest get the unselected style, to match the pager being on page 0.
            tabLayout.setupWithViewPager(binding.viewPager)
            val tabCount = binding.tabLayout.tabCount
            for (code in 0 until tabCount) {
                val tabAt = binding.tabLayout.getTabAt(code)
                if (code == 0) styleSelectedTab(requireActivity(), tabAt)
                else styleUnselectedTab(requireActivity(), tabAt)
            }
            tabLayout.addOnTabSelectedListener(TabListener(this))
        }

        if (isAttached()) {
            val flow = binding.tagFlow
            val parent = flow.parent
            if (parent is ViewGroup) {
                // Tag views from the previous action are removed both from the parent and from the
                // flow before new tags are added, so tags do not pile up across actions.
                flow.referencedIds.forEach {
                    val viewById = parent.findViewById<View>(it)
                    if (viewById != null) {
                        parent.removeView(viewById)
                        flow.removeView(viewById)
                    }
                }
            }
            currentExercise?.let {
                // Tag ids whose text is empty are dropped, so they never produce blank chips.
                val tagIds = it.tagIds?.filter { tagId ->
                    StringUtils.tagText(requireActivity(), tagId).isNotEmpty()
                } ?: emptyList()
                tagIds.forEach { tagId ->
                    val w = StringUtils.tagText(
                        requireActivity(),
                        tagId
                    )
                    val inflate = LayoutInflater.from(requireActivity())
                        .inflate(R.layout.item_exercise_instruction_tag, null) as TextView
                    inflate.text = w
                    // Each tag gets a generated id and is added to the parent as well as to the
                    // flow, because a ConstraintLayout helper positions only views that are
                    // children of its parent and that it references by id.
                    inflate.id = View.generateViewId()
                    val tagParent = binding.tagFlow.parent
                    if (tagParent is ViewGroup) {
                        tagParent.addView(inflate)
                        binding.tagFlow.addView(inflate)
                    }
                }
            }
        }

        if (isAttached()) {
            val exercise = currentExercise
            if (exercise != null) {
                val util = ExerciseInfoRecyclerViewUtil(
                    requireActivity(),
                    binding.instructionList,
                    exercise,
                    this::onVideoShown
                )
                val exerciseVo = util.exercise
                val description = exerciseVo.description
                val context = util.context
                val items = util.items
                // Adds a header item, marked 1, then one line item, marked 2, for each non-blank
                // description line, numbered from 1. "Stand\n\nBend\n" gives items 1 "Stand" and 2
                // "Bend".
                if (description != null && !description.isBlank()) {
                    val header = context.getString(2131952217)
                    items.add(ExerciseInfoItem(0, 1, "", header))
                    val lines = description.split("\n").filter { !it.isBlank() }
                    lines.forEachIndexed { index, line ->
                        val text = line.trim().replace("\n", "").replace("\r", "")
                        if (text.isNotEmpty()) {
                            items.add(ExerciseInfoItem(index + 1, 2, "", text))
                        }
                    }
                }
                // At most three tips, in order
                val tips = exerciseVo.tips.filter { it.priority < 10 }
                    .sortedWith(compareBy { it.priority })
                    .take(3)
                // Priorities 5, 12, 1, 3 and 8 are filtered to 5, 1, 3 and 8, sorted to 1, 3, 5
                // and 8, and the first three are kept. A tip whose text is empty is skipped but
                // still uses up its number.
                if (tips.isNotEmpty()) {
                    val header = context.getString(2131952266)
                    items.add(ExerciseInfoItem(0, 1, "", header))
                    tips.forEachIndexed { index, tip ->
                        val text = tip.text.trim().replace("\n", "").replace("\r", "")
                        if (text.isNotEmpty()) {
                            items.add(ExerciseInfoItem(index + 1, 2, "", text))
                        }
                    }
                }
                val recyclerView = util.recyclerView
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                val adapter = ExerciseInfoAdapter(util)
                // Item clicks reach util.onItemClick, which is the onVideoShown reference passed
                // to the util.
                adapter.listener = ItemClickHandler(util.onItemClick, false)
                recyclerView.adapter = adapter
            }
        }

        binding.previewGroup.visibility = if (showPreview) View.VISIBLE else View.GONE
        ToolkitUtils.setDrawableResource(binding.btnClose, R.drawable.btn_back_w)
        ViewClicks.setThrottledClick(
            binding.btnClose, 600L
        ) { closeView() }
        // Runs after the index has already been used above, so the clamp takes effect for the next
        // navigation.
        updateNavArrows()

        currentAction?.let {
            EventLogger.log(StringUtils.decode("", ""), it.actionId.toString())
        }

        val playView = actionPlayView
        if (playView != null) {
            // Stops the current playback before a new player is chosen for this action.
            playView.stop()
            val activity = requireActivity()
            val actionId = getActionId()
            // Type 0 uses the frame player with animation on, and type 1 uses it with animation
            // off. Any other type turns animation on and picks ListedActionPlayer for ids in
            // SpecialActions.ids, or DefaultActionPlayer for all other ids. PlayerMode.isAnimated
            // is shared state set here.
            val player = when (PlayerConfig.instance.getPlayerType()) {
                0 -> {
                    PlayerMode.isAnimated = true
                    FrameActionPlayer(activity)
                }
                1 -> {
                    PlayerMode.isAnimated = false
                    FrameActionPlayer(activity)
                }
                else -> {
                    PlayerMode.isAnimated = true
                    if (SpecialActions.ids.contains(actionId)) ListedActionPlayer(activity)
                    else DefaultActionPlayer(activity)
                }
            }
            playView.setPlayer(player)
        }

        // Cancelling first keeps a slow download for an earlier action from playing over the
        // current one.
        launchedScope?.cancel(null)
        launchedScope = UiUtils.launchWhenAlive(this) { loadActionFrames() }
    }

    private fun adjustTabMargins() {
        val context = context
        // Applies only on large screens in landscape and outside split mode. In that case the tabs
        // and the content become side-by-side columns.
        if (context != null && UiUtils.isLargeScreen(context) && UiUtils.isLandscape(context) && !UiUtils.isSplitMode()) {
            val margin = UiUtils.getSideMargin(context)
            val tabLayout = binding.tabLayout
            val layoutParams = tabLayout.layoutParams as zw0
            layoutParams.marginStart = margin
            // In a horizontal chain these weights share the width 6 to 4.5, about 57% and 43%.
            layoutParams.horizontalWeight = 6.0f
            tabLayout.layoutParams = layoutParams

            val contentScroll = binding.contentScroll
            val secondParams = contentScroll.layoutParams as zw0
            secondParams.marginEnd = margin
            secondParams.horizontalWeight = 4.5f
            contentScroll.layoutParams = secondParams
        }
    }

    override fun getActionId(): Int {
        // Throws until refreshUi has chosen an action, for example before the first refresh or
        // when the workout has no action at the index.
        return currentAction?.actionId ?: throw NullPointerException()
    }

    override fun getExerciseTitle(): String {
        return exerciseTitle ?: throw NullPointerException()
    }

    override fun onVideoShown() {}

    override fun onVideoHidden() {}

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so a non-null bundle without the key restores
        // index 0.
        savedPosition = savedInstanceState?.getInt(STATE_INDEX)
    }

    override fun onPauseView() {
        super.onPauseView()
        // Visibility goes to false on pause and back to true in onStartView.
        videoController.setVisible(false)
    }

    override fun onResumeView() {
        super.onResumeView()
        val controller = videoController
        // The controller is resumed only when its state is 1.
        if (controller.state == 1) {
            controller.resume()
        }
    }

    override fun onStartView() {
        super.onStartView()
        videoController.setVisible(true)
    }

    override fun onDestroyViewCleanup() {
        super.onDestroyViewCleanup()
        val controller = videoController
        // Cancels the controller's current job and then its whole scope, which stops any coroutine
        // started in it.
        controller.job?.cancel(null)
        controller.scope.cancel(null)
    }

    override fun inflateViews() {
        // The pages are inflated without a parent because the pager adapter attaches them itself.
        videoView =
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_info_video, null)
        previewView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_info_preview, null)
        // actionPlayView and webViewContainer are taken from these pages, so refreshUi and
        // loadActionFrames depend on this method having run.
        actionPlayView = previewView.findViewById<ActionPlayView>(R.id.action_view)
        webViewContainer = videoView.findViewById<ViewGroup>(R.id.info_webview_container)
    }

    override fun saveState(outState: Bundle) {
        // The index stored here is read back in restoreState as savedPosition.
        outState.putInt(STATE_INDEX, currentIndex)
        fragmentDelegate.onSaveState(outState)
    }

    companion object {
        /**
         * The argument keys are decoded once, when the class loads.
         */
        private val EXTRA_SHOW_PREVIEW = StringUtils.decode("", "")
        val EXTRA_WORKOUT_ID = StringUtils.decode("", "")
        val EXTRA_PLAN_ID = StringUtils.decode("", "")
        val EXTRA_DAY_ID = StringUtils.decode("", "")
        val EXTRA_INDEX = StringUtils.decode("", "")
        val EXTRA_ACTION_ID = StringUtils.decode("", "")
        val STATE_INDEX = StringUtils.decode("", "")

        fun styleSelectedTab(activity: Activity, tab: TabLayout.Tab?) {
            if (tab != null) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val textView = tab.customView?.findViewById<TextView>(android.R.id.text1)
                if (textView != null) {
                    // -1 as an ARGB colour is opaque white. Size unit 0 is pixels, so the pixel
                    // value from getDimension is used as it is.
                    textView.setTextColor(-1)
                    textView.setTextSize(0, textView.resources.getDimension(R.dimen.sp_16))
                    val typeface = Typeface.create(ResourcesCompat.getFont(activity, R.font.montserrat_bold), 0)
                    textView.typeface = typeface
                }
            }
        }

        /**
         * Same as the selected style except for the white_50 text colour. The custom view is set
         * only when the tab has none, so repeated calls reuse it.
         */
        fun styleUnselectedTab(activity: Activity, tab: TabLayout.Tab?) {
            if (tab != null) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val textView = tab.customView?.findViewById<TextView>(android.R.id.text1)
                if (textView != null) {
                    textView.setTextSize(0, textView.resources.getDimension(R.dimen.sp_16))
                    textView.setTextColor(activity.resources.getColor(R.color.white_50))
                    val typeface = Typeface.create(ResourcesCompat.getFont(activity, R.font.montserrat_bold), 0)
                    textView.typeface = typeface
                }
            }
        }
    }
}
