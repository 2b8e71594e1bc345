/*
 * A bottom sheet that collects why a user disliked an exercise. readArguments copies five values
 * from g into fields, and initViews finds the option views and gives each one a
 * DislikeClickListener with its own index. initViews also shows or hides the extra option based on
 * durationMillis, so it reflects whatever readArguments stored before it ran. onFeedbackSubmitted
 * hands the reaction to whichever fragment the hosting ExerciseActivity is currently showing.
 */
package unnamed

import android.view.View
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity
import kotlin.reflect.KProperty

class DislikeFragment : BaseBottomSheetFragment() {

    /**
     * Set only in initViews; reading any of these four views before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tooHardView: View

    lateinit var dontKnowView: View

    lateinit var hurtedView: View

    lateinit var closeView: View

    /**
     * dayIndex, durationMillis, level, count and total are filled only by readArguments, each
     * under its own decoded key.
     */
    @JvmField
    var dayIndex: Int = 0

    @JvmField
    var durationMillis: Long = 0L

    @JvmField
    var level: Int = 0

    @JvmField
    var count: Int = 0

    @JvmField
    var total: Int = 0

    @JvmField
    val bindingDelegate = ViewBindingProperty(1, DislikeViewBinder(1, 8))

    override fun getLayoutId(): Int {
        return R.layout.layout_dislike
    }

    override fun readArguments() {
        // When g is null nothing is read, and all five fields keep their initial 0.
        g?.let {
            this.dayIndex = it.getInt(StringDecoder.decode("", ""))
            this.durationMillis = it.getLong(StringDecoder.decode("", ""))
            this.level = it.getInt(StringDecoder.decode("", ""))
            this.count = it.getInt(StringDecoder.decode("", ""))
            this.total = it.getInt(StringDecoder.decode("", ""))
        }
    }

    override fun initViews() {
        tooHardView = getRootView().findViewById(R.id.tv_too_hard)
        dontKnowView = getRootView().findViewById(R.id.tv_dont_know)
        hurtedView = getRootView().findViewById(R.id.tv_hurted)
        closeView = getRootView().findViewById(R.id.tv_close)

        // Uses VISIBLE (0) or GONE (8) for both the extra option and its divider, so the two
        // always appear or disappear together.
        val showExtra: Boolean = AnalyticsHelper.shouldShowExtraOption(this.durationMillis)
        this.binding.tvExtraOption.setVisibility(if (showExtra) 0 else 8)
        this.binding.extraOptionDivider.setVisibility(if (showExtra) 0 else 8)
        this.binding.rootView.setOnClickListener(SimpleClickListener(2))
        ActivityHelper.setupLabel(this.binding.tvAdLabel)
        // Indices run from 0 for close to 4 for the extra option, which lets one
        // DislikeClickListener class tell the five views apart.
        this.closeView.setOnClickListener(DislikeClickListener(this, 0))
        this.tooHardView.setOnClickListener(DislikeClickListener(this, 1))
        this.dontKnowView.setOnClickListener(DislikeClickListener(this, 2))
        this.hurtedView.setOnClickListener(DislikeClickListener(this, 3))
        this.binding.tvExtraOption.setOnClickListener(DislikeClickListener(this, 4))
    }

    // Lets the running exercise screen react to the submitted feedback.
    fun onFeedbackSubmitted() {
        // Nothing happens unless P() is true, D() is non-null and the host is an ExerciseActivity;
        // the current fragment's type then decides the reaction.
        if (P() && D() != null && getHostActivity() is ExerciseActivity) {
            val activity = getHostActivity()
            val presenter = (activity as ExerciseActivity).currentFragment
            // A DoActionFragment only shows its own success toast, and the method returns early.
            if (presenter is DoActionFragment) {
                presenter.showSuccessToast()
                return
            }
            if (presenter is ExerciseVerticalFragment) {
                // The vertical fragment is paused and its timer stopped before anything else; the
                // toast is then built from that fragment's host activity.
                presenter.setPlaying(false)
                presenter.timer.stop()
                val manager = presenter.E()
                val transaction = BackStackRecord(manager)
                // If J finds a fragment under the decoded tag, that fragment is passed to j on a
                // new BackStackRecord and then e(true, true) is called; otherwise the record is
                // left unused.
                val fragment = presenter.E().J(StringDecoder.decode("", ""))
                if (fragment != null) {
                    transaction.j(fragment)
                    transaction.e(true, true)
                }
                val hostActivity = presenter.r0()
                val message = presenter.K(2131952894, "")
                try {
                    val configuration = hostActivity.resources.configuration
                    // Configuration.orientation 2 is ORIENTATION_LANDSCAPE; a null configuration
                    // counts as not landscape.
                    val landscape = configuration != null && configuration.orientation == 2
                    ToastFactory.make(
                        ToastOptions(landscape, message, hostActivity, R.drawable.icon_toast_success),
                        hostActivity
                    ).show()
                } catch (e: Exception) {
                    // A failure while building or showing the toast is printed and does not
                    // propagate to the caller.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Resolved through bindingDelegate with delegatedProperties[0] on every read.
     */
    val binding: LayoutDislikeBinding
        get() = bindingDelegate.getValue(this, delegatedProperties[0]) as LayoutDislikeBinding

    companion object {

        init {
            StringDecoder.decode("", "")
        }

        /**
         * Holds the property reference that the binding getter passes to its delegate, so it has
         * to stay at index 0.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            DailyBindingPropertyRef(
                DislikeFragment::class.java,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        )

        @JvmField
        val adCallbacks: AdCallbacks = AdCallbacks(7)
    }
}
