package unnamed

import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity
import evbevex.workoutplanner.weightloss.feature.workouts.TagCategoriesAdapter

import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemClickListener

class TagCategoriesFragment : BaseListFragment(), OnItemClickListener {
    private val binding by FragmentBindingDelegate(1) { FragmentTagCategoriesBinding.bind(it.requireView()) }

    private val categoryIndexLazy = lazy {
        requireArguments().getInt(CATEGORY_INDEX)
    }

    private val adapterLazy = lazy { TagCategoriesAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tag_categories
    }

    override fun setupRecyclerView() {
        val isSupportDualExercise = AdConfig2.isTablet(requireActivity())
        if (isSupportDualExercise && AdConfig2.isLandscape(requireActivity())) {
            val cutoutSize = resources.getDimensionPixelSize(R.dimen.dp_50)
            val decoration = SpaceItemDecoration()
            decoration.spanCount = 2
            decoration.spacing = cutoutSize
            binding.recyclerTags.addItemDecoration(decoration)
            binding.recyclerTags.layoutManager = GridLayoutManager(requireActivity(), 2)
        }
        binding.recyclerTags.adapter = getAdapter()
        getAdapter().openLoadAnimation(1)
        getAdapter().setOnItemClickListener(this)

        lifecycleScope.launch {
            getAdapter().setNewData(TagCategoriesRepository.loadCategories(getCategoryIndex()))
        }
    }

    fun getAdapter(): TagCategoriesAdapter {
        return adapterLazy.value
    }

    fun getCategoryIndex(): Int {
        return categoryIndexLazy.value
    }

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
        val model = getAdapter().getItem(position) ?: return
        val mainTraining = model.workouts.getOrNull(0)
        if (mainTraining != null) {
            val key = mainTraining.id
            EventTracker.track(
                ViewPagerModel.decode("", ""),
                "${getCategoryTitle(getCategoryIndex())}${ViewPagerModel.decode("", "")}${key}"
            )

            EventTracker.trackValue(App.getContext(), ViewPagerModel.decode("", ""), null, getCategoryTitle(getCategoryIndex()))
            EventTracker.trackValue(App.getContext(), ViewPagerModel.decode("", ""), null, key.toString())
        }

        if (model.workouts.size > 1) {
            val dialog = OnDialog(requireActivity(), model.workouts)
            dialog.show()
            dialog.listener = { training ->
                DisWorkoutInstructionActivity.start(requireActivity(), model, training.id, 0, false)
            }
        } else {
            DisWorkoutInstructionActivity.start(requireActivity(), model, model.workouts[0].id, 0, false)
        }
    }

    override fun onResume() {
        super.onResume()
        val subCategory = if (GenderUtil.isMale())
            "${ViewPagerModel.decode("", "")}${getCategoryTitle(getCategoryIndex())}"
        else
            "${ViewPagerModel.decode("", "")}${getCategoryTitle(getCategoryIndex())}"
        EventTracker.track(ViewPagerModel.decode("", ""), subCategory)

        EventTracker.trackValue(App.getContext(), ViewPagerModel.decode("", ""), null, getCategoryTitle(getCategoryIndex()))
    }

    companion object {
        val TAG = ViewPagerModel.decode("", "")
    }
}
