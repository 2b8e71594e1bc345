/*
 * Shows a panel of reasons for disliking an exercise and sends each choice through one shared
 * click listener type. readArguments fills the exercise fields from the arguments bundle, and
 * bindViews then uses timestamp to show or hide the extra option and its hint, so the two must run
 * in that order. showSuccessToast acts on the host ExerciseActivity's current fragment: a
 * DoActionFragment finishes and shows its own toast, while an ExerciseReadyFragment is stopped,
 * loses a tagged child fragment and gets a success toast here.
 */
package unnamed

import android.app.Activity
import android.view.View
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity
import util.ViewUtils

class DislikeDialogFragment : BasePanelFragment() {
    val binding: DividerBinding by ViewBindingDelegate(1, BindingCreator(1, 21))
    /**
     * These fields keep their zero defaults when no arguments bundle is set, because readArguments
     * only writes them inside arguments?.let.
     */
    @JvmField
    var exerciseLevel: Int = 0
    @JvmField
    var timestamp: Long = 0L
    var sets: Int = 0
    @JvmField
    var reps: Int = 0
    @JvmField
    var duration: Int = 0
    @JvmField
    var category: Int = 0
    /**
     * Assigned in bindViews; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tooHardView: View
    lateinit var dontKnowView: View
    lateinit var hurtedView: View
    lateinit var closeView: View

    override fun getLayoutResId(): Int = R.layout.layout_dislike

    override fun readArguments() {
        arguments?.let { args ->
            exerciseLevel = args.getInt(decodeString("", ""))
            timestamp = args.getLong(decodeString("", ""))
            sets = args.getInt(decodeString("", ""))
            category = sets
            reps = args.getInt(decodeString("", ""))
            duration = args.getInt(decodeString("", ""))
        }
    }

    override fun bindViews() {

        // The !! makes a layout without one of these ids fail here with a NullPointerException.
        tooHardView = requireView().findViewById<View>(R.id.tv_too_hard)!!
        dontKnowView = requireView().findViewById<View>(R.id.tv_dont_know)!!
        hurtedView = requireView().findViewById<View>(R.id.tv_hurted)!!
        closeView = requireView().findViewById<View>(R.id.tv_close)!!

        val isActionSpid = ActionIdUtils.isSpecialAction(timestamp)
        if(isActionSpid){
            binding.extraOptionView.visibility = View.VISIBLE
        }else{
            binding.extraOptionView.visibility = View.GONE
        }
        if(isActionSpid){
            binding.extraOptionHint.visibility = View.VISIBLE
        }else{
            binding.extraOptionHint.visibility = View.GONE
        }

        binding.backgroundView.setOnClickListener(ConsumeClickListener(2))
        ViewUtils.setupPanel(binding.panelView)
        // The index passed to ActionClickListener is all that tells the five actions apart, so
        // changing one changes what that view does.
        closeView.setOnClickListener(ActionClickListener(this, 0))
        tooHardView.setOnClickListener(ActionClickListener(this, 1))
        dontKnowView.setOnClickListener(ActionClickListener(this, 2))
        hurtedView.setOnClickListener(ActionClickListener(this, 3))
        binding.extraOptionView.setOnClickListener(ActionClickListener(this, 4))
    }

    fun showSuccessToast() {
        // Returns quietly when the fragment is detached.
        if (!isAdded || context == null) return
        if (hostActivity is ExerciseActivity) {
            val activity: Activity = hostActivity!!
            val f = (activity as ExerciseActivity).currentFragment!!
            if (f is DoActionFragment) {
                f.finishAndShowToast()
            }else if (f is ExerciseReadyFragment) {
                f.setRunning(false)
                f.countdown.stop()
                val manager = f.childFragmentManager
                val transaction = manager.beginTransaction()
                // The remove is committed only when the tagged child exists;
                // commitAllowingStateLoss avoids the exception a plain commit throws after state
                // is saved.
                val existing = f.childFragmentManager.findFragmentByTag(decodeString("", ""))
                if (existing != null) {
                    transaction.remove(existing)
                    transaction.commitAllowingStateLoss()
                }
                val host = f.requireActivity()
                val message = f.getString(2131952815, "")
                // Any exception while reading the configuration or building and showing the toast
                // is printed and swallowed, so the method still returns normally.
                try {
                    val configuration = host.resources.configuration
                    val isLandscape = configuration != null && configuration.orientation == 2

                    val toastConfigurator = ToastConfigurator(isLandscape, message, host, R.drawable.icon_toast_success)
                    val toast = ToastFactory.create(toastConfigurator, host)
                    toast.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        @JvmField
        val defaultBuffer: AppMiscHelper = AppMiscHelper(4)
    }
}
