/*
 * Shows a sheet dialog whose content is a composition host view and, in landscape, reshapes it
 * into a full-height panel on the right, restoring the saved bottom-sheet layout back in portrait.
 * onViewCreated configures the system bars first and then this layout, and configuration changes
 * post a runnable to the view. Cancel and back press record a reason in dismissReason, which
 * onDismiss logs to analytics only when dismissedExplicitly is false and the permission check
 * passes. When the arguments ask for it, onDismiss also publishes a fragment result carrying
 * dismissedExplicitly, delivering it at once to a started listener or storing it.
 */
package unnamed

import android.app.Dialog
import android.content.res.Configuration
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import evbevex.workoutplanner.weightloss.R
import java.util.WeakHashMap
import androidx.fragment.app.FragmentManager
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle

class SideSheetDialogFragment : BaseSheetDialogFragment() {


    /**
     * When true, onDismiss skips its analytics event; this value is also what the dismiss result
     * carries.
     */
    var dismissedExplicitly: Boolean = false
    /**
     * Logged by onDismiss; onCancel and onBackPressed overwrite it, so the last of them before
     * dismissal wins.
     */
    var dismissReason: String = StringResolver.resolve("", "")
    /**
     * Keeps the portrait layout snapshot and the side-sheet flag across calls to
     * updateSideSheetLayout, so the original layout survives repeated landscape passes.
     */
    val stateHolder = SideSheetState()
    val callbacks: SheetCallbacks = SheetCallbacks(0)
    /**
     * Built on first access; getViewModel casts its value to NotifyTarget2 for the analytics
     * calls.
     */
    val viewModelLazy =
        LazyValue(TaskRunnable(11))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Animated dismissal is turned off on the base dialog; the cast throws if the base class
        // returns any other dialog type.
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BaseSheetDialog).dismissWithAnimation = false
        return dialog
    }

    override fun onCancel() {
        dismissReason = REASON_CANCEL
        updateDismissReason()
    }

    override fun onBackPressed() {
        dismissReason = REASON_BACK_PRESSED
        updateDismissReason()
    }

    fun getViewModel(): NotifyTarget2 {
        return viewModelLazy.value as NotifyTarget2
    }

    fun updateSideSheetLayout() {
        // Returns early, leaving the layout untouched, when the fragment is detached or the dialog
        // is not a ModalSheetDialog.
        val context = context ?: return
        val dialog = dialog as? ModalSheetDialog ?: return
        val isLandscape = ContextUtils.isLandscape(context)
        // Large tablets get 0.47 of the screen width and other tablets 0.33. Phones get 0.6 unless
        // screen height plus navigation bar reaches 2000 or is at least twice the width, in which
        // case they get 0.5. For example, 1800 over width 1000 gives 0.6, while 2200 gives 0.5.
        val widthPercent = if (ContextUtils.isTablet(context)) {
            if (ContextUtils.isLargeTablet()) 0.47f else 0.33f
        } else {
            val totalHeight = ActivityHelper.screenHeight(context) + DimensionUtils.navigationBarHeight(context)
            if (totalHeight < 2000 && !(totalHeight / DimensionUtils.screenWidth(context) >= 2.0f)) 0.6f else 0.5f
        }
        val view = dialog.findViewById<View?>(R.id.design_bottom_sheet) ?: return
        val layoutParams = view.layoutParams as? SheetLayoutParams ?: return
        val stateHolder = stateHolder
        // A null snapshot means the sheet still has its original bottom-sheet layout.
        val old = stateHolder.savedLayout as SavedSheetLayout?
        if (isLandscape) {
            // Saved only when no snapshot exists, so a second landscape pass never overwrites the
            // original values with side-sheet ones.
            if (old == null) {
                stateHolder.savedLayout = SavedSheetLayout(
                    layoutParams.width,
                    layoutParams.height,
                    layoutParams.gravity,
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin,
                    layoutParams.marginStart,
                    layoutParams.marginEnd,
                    layoutParams.behavior,
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    view.paddingBottom,
                    dialog.window?.attributes?.windowAnimations
                )
            }
            stateHolder.isSideSheet = true
            dialog.window?.setWindowAnimations(R.style.SideSheetAnimation)
            // Width is screen width times the fraction, e.g. 1080 × 0.6 = 648; height -1 is
            // match-parent and gravity 5 is right.
            layoutParams.width = (ScreenInfo.get().width * widthPercent).toInt()
            layoutParams.height = -1
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            layoutParams.gravity = 5
            layoutParams.setBehavior(null)
            // Loads the shared view cache before the listener is cleared
            val weakHashMap: WeakHashMap<*, *> = ViewCompatCache.views
            // Removes any window-insets listener from the sheet view; portrait restores the saved
            // padding but does not reattach a listener.
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
        } else {
            // Cleared before the check, so a portrait call with no snapshot returns without
            // requesting layout or posting an action.
            stateHolder.savedLayout = null
            if (old == null) return
            stateHolder.isSideSheet = false
            val window = dialog.window
            if (window != null) {
                val animations = old.windowAnimations
                // A missing saved animation style falls back to 0.
                window.setWindowAnimations(animations ?: 0)
            }
            layoutParams.width = old.width
            layoutParams.height = old.height
            layoutParams.gravity = old.gravity
            layoutParams.leftMargin = old.leftMargin
            layoutParams.topMargin = old.topMargin
            layoutParams.rightMargin = old.rightMargin
            layoutParams.bottomMargin = old.bottomMargin
            layoutParams.marginStart = old.marginStart
            layoutParams.marginEnd = old.marginEnd
            layoutParams.setBehavior(old.behavior)
            view.setPadding(
                old.paddingLeft,
                old.paddingTop,
                old.paddingRight,
                old.paddingBottom
            )
        }
        // Reassigning the params and requesting layout applies either branch's changes; the posted
        // action then receives mode 0 for landscape and 1 for portrait.
        view.layoutParams = layoutParams
        view.requestLayout()
        if (isLandscape) {
            view.post(SideSheetPostAction(stateHolder, view, 0))
        } else {
            view.post(SideSheetPostAction(stateHolder, view, 1))
        }
    }

    fun updateSystemBars() {
        val window = sheetWindow ?: return
        val decorWrapper = DecorViewWrapper(window.decorView)

        val controller:AppHelpers
        val sdk = Build.VERSION.SDK_INT

        // API 35 and up get their own controller; API 30 to 34 uses BarsController with mode 1 and
        // older versions use mode 0.
        controller = if (sdk >= 35) {
            BarsControllerApi35(window, decorWrapper, 1)
        } else if (sdk >= 30) {
            BarsController(window, decorWrapper, 1)
        } else {
            BarsController(window, decorWrapper, 0)
        }

        controller.reset()
        val context = context
        // With no context, or in portrait, setState(1) is used; only an attached fragment in
        // landscape calls setPosition(1).
        if (context == null || !ContextUtils.isLandscape(context)) {
            controller.setState(1)
        } else {
            controller.setPosition(1)
        }
    }

    /**
     * Keys and reasons shared by arguments, results and analytics: KEY_ARGS and KEY_DISMISS_RESULT
     * are read from the arguments, and RESULT_KEY and RESULT_DISMISSED_KEY name the fragment
     * result.
     */
    companion object {

        @JvmField
        val TAG_SHEET: String = StringResolver.resolve("", "")

        @JvmField
        val KEY_DISMISS_RESULT: String = StringResolver.resolve("", "")

        @JvmField
        val KEY_ARGS: String =StringResolver.resolve("", "")

        @JvmField
        val RESULT_KEY: String = StringResolver.resolve("", "")

        @JvmField
        val RESULT_DISMISSED_KEY: String = StringResolver.resolve("", "")

        // These resolved values are not kept
        init {
            StringResolver.resolve("", "")
            StringResolver.resolve("", "")
            StringResolver.resolve("", "")
        }

        @JvmField
        val REASON_BACK_PRESSED: String = StringResolver.resolve("", "")

        @JvmField
        val REASON_CANCEL: String = StringResolver.resolve("", "")
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?): View? {
        // Two blocks are nested: ContentWrapper wraps the block holding SheetContent, and an outer
        // block wrapping that becomes the host view's content.
        val content = SheetContent(this, 1)
        val block = ComposableBlock(1214105542, content, true)
        val composeView = ComposeHostView(requireContext())
        composeView.setViewCompositionStrategy(CompositionStrategies.disposeOnLifecycleDestroyed)
        val wrapper = ContentWrapper(block, 2)
        composeView.setContent(ComposableBlock(425872223, wrapper, true))
        return composeView
    }

    override fun onDestroy() {
        // mCalled is set here because the fragment framework checks it after onDestroy returns.
        mCalled = true
        // Any throwable from the permission check or the logging is caught and printed, so
        // destruction still completes.
        try {
            if (PermissionChecker.isGranted(requireContext())) {
                Analytics.logEvent(
                    getViewModel(),
                    StringResolver.resolve("", ""),
                    null,
                    arguments?.getString(KEY_ARGS) ?: "",
                    12
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window = sheetWindow
        // Below API 35 the navigation bar colour is set to 0, fully transparent; bars are
        // configured before the side-sheet layout.
        if (window != null && Build.VERSION.SDK_INT < 35) {
            window.navigationBarColor = 0
        }
        updateSystemBars()
        updateSideSheetLayout()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        this.mCalled = true
        // Nothing is posted when the fragment has no view.
        view?.post(RecyclerPostRunnable(this, 13))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only dismissals not marked explicit are logged, with the last recorded reason.
        if (!this.dismissedExplicitly) {
            val context = this.context
            if (context != null) {
                if (PermissionChecker.isGranted(context)) {
                    Analytics.logEvent(
                        getViewModel(),
                        StringResolver.resolve("", ""),
                        null,
                        this.dismissReason,
                        12
                    )
                }
            }
        }
        val args = this.arguments
        // A result is published only when the arguments hold KEY_DISMISS_RESULT as true; a missing
        // key reads as false.
        if (args != null && args.getBoolean(SideSheetDialogFragment.Companion.KEY_DISMISS_RESULT)) {
            val fragmentManager = this.parentFragmentManager
            val result = Bundle()
            result.putBoolean(RESULT_DISMISSED_KEY, this.dismissedExplicitly)
            val listener = fragmentManager.resultListeners.get(RESULT_KEY) as ResultListener?
            if (listener != null && listener.lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                listener.deliver(result, RESULT_KEY)
            } else {
                fragmentManager.results.put(RESULT_KEY, result)
            }
            // Level 2 is verbose, matching the log the fragment manager itself writes when setting
            // a result.
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v(
                    "FragmentManager",
                    "Setting fragment result with key $RESULT_KEY and result $result"
                )
            }
        }
    }




}
