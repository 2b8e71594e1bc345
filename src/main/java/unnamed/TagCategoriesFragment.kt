/*
 * Shows the workout cards of one tag category, chosen by an int argument, and routes a tap either
 * to a level chooser or straight to the instruction screen. setupRecyclerView switches to a spaced
 * two-column grid on landscape tablets, attaches the lazily created adapter and launches a
 * coroutine in lifecycleScope with TaskContinuation. The category index is read once from the
 * arguments and mapped by getCategoryTitle to the title used in the analytics calls made on click
 * and on resume.
 */
package unnamed

import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity
import evbevex.workoutplanner.weightloss.feature.workouts.TagCategoriesAdapter

import base.common.core.utils.android.AppContext
import com.zaldadex.workout.framework.base.BaseViewModel
import com.chad.library.adapter.base.listener.OnItemClickListener

class TagCategoriesFragment : BaseListFragment(), OnItemClickListener {
    /**
     * The binding is rebuilt on every access and needs the view to exist, since requireView throws
     * otherwise.
     */
    private val binding get() = FragmentTagCategoriesBinding.bind(requireView())

    /**
     * Read once on first use. requireArguments throws if no arguments were set, and a missing key
     * gives 0.
     */
    private val categoryIndexLazy = lazy {
        requireArguments().getInt(CATEGORY_INDEX)
    }

    /**
     * Created empty on first access. Later calls to getAdapter return the same instance.
     */
    private val adapterLazy = lazy { TagCategoriesAdapter(ArrayList()) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tag_categories
    }

    override fun setupRecyclerView() {
        val isSupportDualExercise = AdConfig2.isTablet(requireActivity())
        // Only landscape tablets get the two-column grid with 50dp spacing. In any other case the
        // recycler's layout manager is not changed here.
        if (isSupportDualExercise && AdConfig2.isLandscape(requireActivity())) {
            val cutoutSize = resources.getDimensionPixelSize(R.dimen.dp_50)
            val decoration = GridSpacingItemDecoration(cutoutSize)
            decoration.spanCount = 2
            decoration.spacing = cutoutSize
            binding.recyclerTags.addItemDecoration(decoration)
            binding.recyclerTags.layoutManager = GridLayoutManager(requireActivity(), 2)
        }
        binding.recyclerTags.adapter = getAdapter()
        getAdapter().setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        getAdapter().setOnItemClickListener(this)

        CoroutineBuilders.launch(lifecycleScope, null, TaskContinuation(this, null, 21), 3)
    }

    fun getAdapter(): TagCategoriesAdapter {
        return adapterLazy.value
    }

    fun getCategoryIndex(): Int {
        return categoryIndexLazy.value
    }

    /**
     * Listed indices map to titles. Index 13 picks a variant by gender, and any unlisted index
     * falls to the else branch.
     */
    fun getCategoryTitle(index: Int): String {
        return when (index) {
            0 -> ViewPagerModel.decode("", "")
            10 -> ViewPagerModel.decode("", "")
            11 -> ViewPagerModel.decode("", "")
            12 -> ViewPagerModel.decode("", "")
            13 -> {
                if (GenderUtil.isMale())
                    ViewPagerModel.decode("", "") else ViewPagerModel.decode("", "")
            }
            21 -> ViewPagerModel.decode("", "")
            22 -> ViewPagerModel.decode("", "")
            23 -> ViewPagerModel.decode("", "")
            24 -> ViewPagerModel.decode("", "")
            25 -> ViewPagerModel.decode("", "")
            26 -> ViewPagerModel.decode("", "")
            27 -> ViewPagerModel.decode("", "")
            31 -> ViewPagerModel.decode("", "")
            32 -> ViewPagerModel.decode("", "")
            33 -> ViewPagerModel.decode("", "")
            34 -> ViewPagerModel.decode("", "")
            else -> ViewPagerModel.decode("", "")
        }
    }

    override fun createViewModel(): BaseViewModel {
        return TagCategoriesViewModel()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position with no item ends the handler without logging or navigating.
        val model = getAdapter().getItem(position) as CardModel? ?: return
        val mainTraining = model.parts.getOrNull(0)
        // Logging uses the first part's id as the key and is skipped when the card has no parts.
        if (mainTraining != null) {
            val key = mainTraining.id
            AnalyticsLogger.log(
                ViewPagerModel.decode("", ""),
                "${getCategoryTitle(getCategoryIndex())}${ViewPagerModel.decode("", "")}${key}"
            )

            AnalyticsLogger.logEvent(AppContext.get(), ViewPagerModel.decode("", ""), null, getCategoryTitle(getCategoryIndex()), 0)
            AnalyticsLogger.logEvent(AppContext.get(), ViewPagerModel.decode("", ""), null, key.toString(), 0)
        }

        // With more than one part the level dialog is shown and its listener is set. With exactly
        // one part, the instruction screen opens for that part's id.
        if (model.parts.size > 1) {
            val dialog = LevelChooseDialog(requireActivity(), model.parts)
            dialog.show()
            dialog.listener = PickerCallback(this, model, 1)
        } else {
            DisWorkoutInstructionActivity.Companion.start(requireActivity(), model, model.parts[0].id, 0, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The logged sub-category is a gender-specific prefix followed by the current category
        // title.
        val subCategory = if (GenderUtil.isMale())
            "${ViewPagerModel.decode("", "")}${getCategoryTitle(getCategoryIndex())}"
        else
            "${ViewPagerModel.decode("", "")}${getCategoryTitle(getCategoryIndex())}"
        AnalyticsLogger.log(ViewPagerModel.decode("", ""), subCategory)

        AnalyticsLogger.logEvent(AppContext.get(), ViewPagerModel.decode("", ""), null, getCategoryTitle(getCategoryIndex()), 0)
    }

    companion object {
        val TAG = ViewPagerModel.decode("", "")
        val CATEGORY_INDEX = ViewPagerModel.decode("", "")
    }
}
