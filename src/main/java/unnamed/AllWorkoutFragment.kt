/*
 * Shows workout cards in a recycler view and sends card taps to an instruction screen or a workout
 * screen. initViewModel must run before initView, because initView uses the lateinit viewModel to
 * launch loadAllPlans on the IO dispatcher. observeViewModel then hands viewModel.cards to an
 * ActionDispatcher bound to this fragment. The adapter reports taps back through the
 * CardClickListener methods. recyclerHelper exists only from initView until onDestroyView.
 */
package unnamed

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cylalor.explore.view.ScrollRecyclerView
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity
import evbevex.workoutplanner.weightloss.feature.workouts.AllWorkoutAdapter
import evbevex.workoutplanner.weightloss.feature.workouts.FastWorkoutsActivity
import evbevex.workoutplanner.weightloss.feature.workouts.WorkoutsTagActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.internals.AnkoInternals

class AllWorkoutFragment : BaseListFragment(), CardClickListener {
    /**
     * Created on first access and kept in a fragment field, so the same adapter is reused when the
     * view is recreated.
     */
    @JvmField val adapterLazy = lazy { AllWorkoutAdapter() }
    private lateinit var viewModel: CardListModel
    /**
     * Set to null in onDestroyView, so the helper does not keep a RecyclerView from a view that
     * has been destroyed.
     */
    @JvmField var recyclerHelper: RecyclerHelper? = null

    override fun getLayoutId() =
        R.layout.fragment_all_workout

    /** Attached to its activity: the sections can be shown (ActionDispatcher 3). */
    fun isReady(): Boolean = isAdded && context != null

    override fun initView() {
        val view = requireView()
        val recyclerView =
            ViewLookup.findChildViewById(R.id.recyclerView, view) as ScrollRecyclerView?
        if (recyclerView != null) {
            // The layout root is expected to be a ConstraintLayout
            view as ConstraintLayout
            recyclerHelper = RecyclerHelper(recyclerView)
            recyclerView.adapter = adapterLazy.value
            adapterLazy.value.callback = this@AllWorkoutFragment
            // The activity is taken on the main thread before the launch, so the background job
            // never calls requireActivity itself.
            val activity = requireActivity()
            // The job runs in viewModelScope on the IO dispatcher, so it is cancelled when the
            // view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadAllPlans(activity)
            }
            return
        }
        // Reached only when the recycler view id is not found; the report includes that id's
        // resource name.
        ErrorReporter2.report(
            StringUtils.decodeString("", "").plus(
                view.resources.getResourceName(R.id.recyclerView)
            )
        )
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[CardListModel::class.java]
    }

    override fun observeViewModel() {
        this.apply {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // even though the fragment lives on.
            viewModel.cards.observe(
                viewLifecycleOwner, ActionDispatcher(this, 3)
            )
        }
    }

    override fun createPresenter(): Presenter = DailyPresenter()

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerHelper = null
    }

    override fun openInstructions(cardItem: CardItemTemplate) {
        if (!isAdded) return
        // If no card matches the type, nothing is opened.
        CardCatalog.INSTANCE.findCardByType(
            requireActivity(), cardItem.cardType
        )?.let {
            val parts = it.parts
            // With more than one part, the user picks a level in a dialog; the listener is
            // attached right after show().
            if (parts.size > 1) {
                LevelChooseDialog(
                    requireActivity(), parts
                ).apply {
                    val selectedListener = PickerCallback(
                        this@AllWorkoutFragment, it, 1
                    )
                    show()
                    listener = selectedListener
                }
            } else {
                // With a single part, the instruction screen opens directly with the first part's
                // id.
                DisWorkoutInstructionActivity.Companion.start(
                    requireActivity(), it, parts[0].id, 0, false
                )
            }
        }
    }

    override fun openWorkout(cardItem: CardItemTemplate) {
        val id = cardItem.id
        if (!isAdded) return
        // Card id 34 opens FastWorkoutsActivity with the whole card item as an extra; every other
        // id opens WorkoutsTagActivity with only the id.
        if (id == 34) {
            Intent(
                requireActivity(), FastWorkoutsActivity::class.java
            ).apply {
                putExtra(
                    StringUtils.decodeString("", ""), cardItem
                )
                startActivity(this)
            }
        } else {
            val extras = arrayOf(
                Pair(
                    StringUtils.decodeString("", ""), id
                )
            )
            // If the fragment has no activity at this point, the method returns without starting
            // anything.
            AnkoInternals.internalStartActivity(
                activity ?: return,
                WorkoutsTagActivity::class.java, extras
            )
        }
    }
}
