/*
 * Shows a sheet dialog with up to two permission rows, built from resources named for auto-start
 * and app protection. Their visibility and checked state come from a GuidePermissionState shared
 * through GuideStateHolder.instance. onCreateView inflates the layout and collects its views into
 * EmptyViewBinding. onViewCreated then reads the holder's state, dismisses when there is nothing
 * to show, binds the rows, wires debounced GuideDialogAction handlers and observes the holder.
 * onResume checks whether the selected item is now granted, records it, clears the selection and
 * posts the state back. onDestroyView reports the collected result text through EventReporter and
 * drops the binding.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import evbevex.workoutplanner.weightloss.R
import java.util.ArrayList

class AutoStartGuideDialog : BaseSheetDialogFragment() {

    /**
     * Holds the views collected in onCreateView; it is non-null only between onCreateView and
     * onDestroyView, and the !! uses in bindStatusRows and onViewCreated rely on that window.
     */
    @JvmField
    var binding: EmptyViewBinding? = null
    /**
     * Copied from the shared holder in onViewCreated; the !! accesses in the other methods throw
     * if they run before that.
     */
    @JvmField
    var state: GuidePermissionState? = null
    /**
     * Set in onResume when a newly granted item's type matches the first decoded type string, and
     * read in onDestroyView to add its marker to the reported status.
     */
    @JvmField
    var autoStartChecked = false
    /**
     * Counterpart of autoStartChecked for the second type comparison in onResume.
     */
    @JvmField
    var protectAppChecked = false
    @JvmField
    val debounceMillis = 500L

    /**
     * Rebuilt in onResume from the first-show preference and the rows present, then sent as the
     * start of the event payload in onDestroyView.
     */
    @JvmField
    var resultText = ""

    /**
     * Added after a separator to the reported status, but only when non-empty.
     */
    @JvmField
    var extraText = ""

    @JvmField
    var cancelable: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A tap outside the sheet cancels it.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (dialog as? SheetDialog)?.let {
            ComposeUtils.configureDialogSheet(it, null, 22)
        }
    }

    /**
     * Marks the item returned by findItem as current and ORs in SELECTED_FLAG, keeping any other
     * flag bits. It then hands the whole state to the shared holder, creating the holder first if
     * none exists. It throws if onViewCreated has not yet set state.
     */
    fun subscribeState() {
        val permissionItem = state!!.findItem(StringCodec.decode("", ""))
        val guideState = state!!
        guideState.current = permissionItem
        guideState.flags = guideState.flags or GuidePermissionState.SELECTED_FLAG
        var holder = GuideStateHolder.instance
        // The holder is created lazily and seeded with an empty GuidePermissionState, whose item
        // list has initial capacity 3, before it becomes the shared instance; every holder lookup
        // in this class repeats this seeding.
        if (holder == null) {
            holder = GuideStateHolder()
            val emptyState = GuidePermissionState()
            emptyState.items = ArrayList(3)
            holder.setState(emptyState)
            GuideStateHolder.instance = holder
        }
        holder.setState(state!!)
    }

    /**
     * Runs the same steps as subscribeState: select the item, set the flag, push the state to the
     * holder.
     */
    fun refreshState() {
        val permissionItem = state!!.findItem(StringCodec.decode("", ""))
        val guideState = state!!
        guideState.current = permissionItem
        guideState.flags = guideState.flags or GuidePermissionState.SELECTED_FLAG
        var holder = GuideStateHolder.instance
        if (holder == null) {
            holder = GuideStateHolder()
            val emptyState = GuidePermissionState()
            emptyState.items = ArrayList(3)
            holder.setState(emptyState)
            GuideStateHolder.instance = holder
        }
        holder.setState(state!!)
    }

    fun bindStatusRows() {
        // Returns early when detached, since requireContext would throw.
        if (!isAdded) return
        val binding = binding!!
        val views = binding.permissionItems
        // Each text is a format string filled in with the app name.
        binding.subTitle.text =
            requireContext().getString(R.string.text_permission_dialog_title, requireContext().getString(R.string.app_name))
        views.secondDescription.text =
            requireContext().getString(R.string.des_auto_start, requireContext().getString(R.string.app_name))
        views.firstDescription.text =
            requireContext().getString(R.string.text_permission_dialog_des, requireContext().getString(R.string.app_name))
        // A row is shown only when findItem returns an item for it, so a null state hides both
        // rows.
        val displayState = state?.findItem(StringCodec.decode("", ""))
        val showAuto = displayState != null
        val protectState = state?.findItem(StringCodec.decode("", ""))
        val showProtect = protectState != null

        views.firstRow.isVisible = showAuto
        // A granted item shows the checked button in place of the allow button; INVISIBLE keeps
        // the allow button's space, so the row does not reflow.
        if (displayState != null && displayState.granted) {
            views.secondCheckedButton.isVisible = true
            views.secondAllowButton.visibility = View.INVISIBLE
        }
        views.secondRow.isVisible = showProtect
        if (protectState != null && protectState.granted) {
            views.firstCheckedButton.isVisible = true
            views.firstAllowButton.visibility = View.INVISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.dialog_first_guide, container, false)

        // Reports a child view that is missing from the inflated layout.
        fun missingView(root: View, id: Int): View? {
            val resourceName = root.resources.getResourceName(id)
            ErrorUtils.throwNullPointer(StringCodec.decode("", "") + resourceName)
            return null
        }

        // Each required child is looked up by id. When one is absent, missingView reports its
        // resource name through ErrorUtils.throwNullPointer, and onCreateView returns null instead
        // of a view.
        val dialogPermissionItems =
            RootUtils.findChildView(R.id.dialog_permission_items, view)
                ?: return missingView(view, R.id.dialog_permission_items)

        val autoStartAllowButton =
            RootUtils.findChildView(R.id.btn_auto_start_allow, dialogPermissionItems) as FrameLayout?
                ?: return missingView(dialogPermissionItems, R.id.btn_auto_start_allow)
        val autoStartCheckedButton =
            RootUtils.findChildView(R.id.btn_auto_start_checked, dialogPermissionItems) as FrameLayout?
                ?: return missingView(dialogPermissionItems, R.id.btn_auto_start_checked)
        val protectAppAllowButton =
            RootUtils.findChildView(R.id.btn_protect_app_allow, dialogPermissionItems) as FrameLayout?
                ?: return missingView(dialogPermissionItems, R.id.btn_protect_app_allow)
        val protectAppCheckedButton =
            RootUtils.findChildView(R.id.btn_protect_app_checked, dialogPermissionItems) as FrameLayout?
                ?: return missingView(dialogPermissionItems, R.id.btn_protect_app_checked)
        // These lookups keep no reference; they only make inflation stop early when the layout
        // lacks the view.
        RootUtils.findChildView(R.id.iv_auto_start, dialogPermissionItems) as ImageView?
            ?: return missingView(dialogPermissionItems, R.id.iv_auto_start)
        RootUtils.findChildView(R.id.iv_auto_start_check, dialogPermissionItems) as ImageView?
            ?: return missingView(dialogPermissionItems, R.id.iv_auto_start_check)
        RootUtils.findChildView(R.id.iv_protect_app, dialogPermissionItems) as ImageView?
            ?: return missingView(dialogPermissionItems, R.id.iv_protect_app)
        RootUtils.findChildView(R.id.iv_protect_app_check, dialogPermissionItems) as ImageView?
            ?: return missingView(dialogPermissionItems, R.id.iv_protect_app_check)
        val autoStartRow =
            RootUtils.findChildView(R.id.tr_row_1, dialogPermissionItems) as TableRow?
                ?: return missingView(dialogPermissionItems, R.id.tr_row_1)
        val protectRow =
            RootUtils.findChildView(R.id.tr_row_2, dialogPermissionItems) as TableRow?
                ?: return missingView(dialogPermissionItems, R.id.tr_row_2)
        RootUtils.findChildView(R.id.tv_auto_start, dialogPermissionItems) as TextView?
            ?: return missingView(dialogPermissionItems, R.id.tv_auto_start)
        val desAutoStart =
            RootUtils.findChildView(R.id.tv_auto_start_des, dialogPermissionItems) as TextView?
                ?: return missingView(dialogPermissionItems, R.id.tv_auto_start_des)
        RootUtils.findChildView(R.id.tv_protect_app, dialogPermissionItems) as TextView?
            ?: return missingView(dialogPermissionItems, R.id.tv_protect_app)
        val dialogPermissionDes =
            RootUtils.findChildView(R.id.tv_protect_des, dialogPermissionItems) as TextView?
                ?: return missingView(dialogPermissionItems, R.id.tv_protect_des)
        // This cast throws ClassCastException if the container is not a LinearLayout.
        dialogPermissionItems as LinearLayout
        // The constructor takes the auto-start views before the protect-app views, and allow
        // buttons before checked ones, so the argument order matters.
        val autoStartGuideViews =
            AutoStartGuideViews(
                autoStartAllowButton,
                autoStartCheckedButton,
                protectAppAllowButton,
                protectAppCheckedButton,
                autoStartRow,
                protectRow,
                desAutoStart,
                dialogPermissionDes
            )
        RootUtils.findChildView(R.id.flBg, view) as CardView?
            ?: return missingView(view, R.id.flBg)
        RootUtils.findChildView(R.id.iv_icon, view) as ImageView?
            ?: return missingView(view, R.id.iv_icon)
        RootUtils.findChildView(R.id.rlContent, view) as RelativeLayout?
            ?: return missingView(view, R.id.rlContent)
        val tvCancelButton =
            RootUtils.findChildView(R.id.tv_cancel_button, view) as ImageView?
                ?: return missingView(view, R.id.tv_cancel_button)
        val tvConfirmButton =
            RootUtils.findChildView(R.id.tv_confirm_button, view) as TextView?
                ?: return missingView(view, R.id.tv_confirm_button)
        val tvSubTitle =
            RootUtils.findChildView(R.id.tv_sub_title, view) as TextView?
                ?: return missingView(view, R.id.tv_sub_title)
        RootUtils.findChildView(R.id.tv_title, view) as TextView?
            ?: return missingView(view, R.id.tv_title)
        // The layout root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        // Storing the binding here makes it available to onViewCreated, which runs next.
        binding =
            EmptyViewBinding(
                root,
                autoStartGuideViews,
                tvCancelButton,
                tvConfirmButton,
                tvSubTitle
            )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reporting needs a context; without one, only the binding is cleared.
        context?.let {
            // The status starts with a decoded prefix, then extraText if any, then one marker for
            // each row that was both present and checked. For example, with both rows present and
            // only autoStartChecked true, it holds the prefix plus the auto-start marker.
            val status = StringBuilder(StringCodec.decode("", ""))
            if (extraText.isNotEmpty()) {
                status.append(StringCodec.decode("", ""))
                status.append(extraText)
            }
            val displayState = state?.findItem(StringCodec.decode("", ""))
            val showAuto = displayState != null
            val showProtect = state?.findItem(StringCodec.decode("", "")) != null
            if (showAuto && autoStartChecked) {
                status.append(StringCodec.decode("", ""))
            }
            if (showProtect && protectAppChecked) {
                status.append(StringCodec.decode("", ""))
            }
            // The payload is resultText, then a decoded separator, then the status string.
            EventReporter.sendLanguageEvent(
                it,
                StringCodec.decode("", ""),
                AppConfig.builderOf(resultText).append(StringCodec.decode("", "")).append(status).toString()
            )
        }
        // Clearing the binding stops the fragment from holding the destroyed view tree.
        binding = null
    }

    override fun onResume() {
        // Marks the callback as handled without running the base implementation.
        superCalled = true
        // resultText starts again from a decoded default on every resume.
        resultText = StringCodec.decode("", "")

        context?.also { context ->
            val shownKey = StringCodec.decode("", "")
            // Preference reads and writes lock on the PreferenceStore class, so they cannot
            // interleave with other code that locks the same class.
            val shown = synchronized(PreferenceStore::class.java) {
                PreferenceStore.of(context).prefs.getBoolean(shownKey, false)
            }
            // On the first showing, the flag is stored with apply(), so later resumes read shown =
            // true and keep the default resultText.
            if (!shown) {
                resultText = StringCodec.decode("", "")
                val markKey = StringCodec.decode("", "")
                synchronized(PreferenceStore::class.java) {
                    val editor = PreferenceStore.of(context).edit() as PreferencesEditor
                    editor.putBoolean(markKey, true)
                    editor.apply()
                }
            }
            val showAuto = state?.findItem(StringCodec.decode("", "")) != null
            val showProtect = state?.findItem(StringCodec.decode("", "")) != null

            // Each row that is present extends resultText through AppConfig.appendAndBuild.
            if (showAuto) {
                resultText = AppConfig.appendAndBuild("", "", AppConfig.builderOf(resultText))
            }
            if (showProtect) {
                resultText = AppConfig.appendAndBuild("", "", AppConfig.builderOf(resultText))
            }

            // The grant check below runs only while the fragment is attached and has a context.
            if (isAdded) {
                val guideContext = this.context ?: return@also
                // The item to check is the selected one. Failing that, the fallback item is used
                // only if it is a battery-optimization item.
                var checkState = state!!.current
                if (checkState == null) {
                    val item = state!!.findItem(StringCodec.decode("", ""))
                    if (item != null && item.batteryOptimization) {
                        checkState = item
                    }
                }

                // Only an item that is not yet granted is checked; a granted or missing item
                // leaves the state and the holder untouched.
                if (checkState != null && !checkState.granted) {
                    // Battery-optimization items are confirmed with
                    // PowerManager.isIgnoringBatteryOptimizations. A missing service or a false
                    // answer leaves granted false, yet the selection is cleared either way.
                    if (checkState.batteryOptimization) {
                        val applicationContext = guideContext.applicationContext
                        val packageName = applicationContext.packageName
                        val powerManager =
                            applicationContext.getSystemService(StringCodec.decode("", "")) as PowerManager?
                        if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(packageName)) {
                            checkState.granted = true
                            // Only types that match one of the two decoded strings set a checked
                            // flag; other types are marked granted without one.
                            if (checkState.type == StringCodec.decode("", "")) {
                                autoStartChecked = true
                            } else if (checkState.type == StringCodec.decode("", "")) {
                                protectAppChecked = true
                            }
                        }
                        val guideState = state!!
                        guideState.current = null
                        guideState.flags = GuidePermissionState.CLEARED_FLAG or guideState.flags
                    } else {
                        // Other items are taken as granted, unless AdsInitializer still reports
                        // pending with no result code.
                        val pending =
                            (AppComponents.get().initializer as AdsInitializer).pending.currentValue() as Boolean?
                        val resultCode =
                            (AppComponents.get().initializer as AdsInitializer).resultCode.currentValue() as Int?
                        if (pending != null && pending && resultCode == null) {
                            // This returns from onResume itself; current stays set, so the next
                            // resume repeats the check.
                            return
                        }
                        checkState.granted = true
                        if (checkState.type == StringCodec.decode("", "")) {
                            autoStartChecked = true
                        } else if (checkState.type == StringCodec.decode("", "")) {
                            protectAppChecked = true
                        }
                        val guideState = state!!
                        guideState.current = null
                        guideState.flags = GuidePermissionState.CLEARED_FLAG or guideState.flags
                    }
                    // The updated state is sent with postState, where subscribeState and
                    // refreshState use setState.
                    var holder = GuideStateHolder.instance
                    if (holder == null) {
                        holder = GuideStateHolder()
                        val emptyState = GuidePermissionState()
                        emptyState.items = ArrayList(3)
                        holder.setState(emptyState)
                        GuideStateHolder.instance = holder
                    }
                    holder.postState(state!!)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The state is read from the shared holder before anything is bound.
        var holder = GuideStateHolder.instance
        if (holder == null) {
            holder = GuideStateHolder()
            val emptyState = GuidePermissionState()
            emptyState.items = ArrayList(3)
            holder.setState(emptyState)
            GuideStateHolder.instance = holder
        }
        val currentState = holder.currentValue() as GuidePermissionState?
        state = currentState
        // With no state or no items, the dialog dismisses before bindStatusRows and the listeners
        // touch the binding.
        if (currentState == null || currentState.items.isEmpty()) {
            dismiss()
            return
        }
        bindStatusRows()
        val binding = binding!!
        val guideViews = binding.permissionItems
        // Each control gets a GuideDialogAction with its own code from 1 to 4, registered through
        // ViewUtils.setDebouncedClickListener with a 600 ms window.
        ViewUtils.setDebouncedClickListener(
            guideViews.secondAllowButton,
            600L,
            GuideDialogAction(this, 1)
        )

        ViewUtils.setDebouncedClickListener(
            guideViews.firstAllowButton,
            600L,
            GuideDialogAction(this, 2)
        )

        ViewUtils.setDebouncedClickListener(
            binding.confirmButton,
            600L,
            GuideDialogAction(this, 3)
        )

        ViewUtils.setDebouncedClickListener(
            binding.cancelButton,
            600L,
            GuideDialogAction(this, 4)
        )

        var observedHolder = GuideStateHolder.instance
        if (observedHolder == null) {
            observedHolder = GuideStateHolder()
            val emptyState = GuidePermissionState()
            emptyState.items = ArrayList(3)
            observedHolder.setState(emptyState)
            GuideStateHolder.instance = observedHolder
        }
        // The observer is tied to viewLifecycleOwner, so it follows the view's lifetime rather
        // than the fragment's, and its action uses code 0.
        val owner = viewLifecycleOwner
        val action = GuideDialogAction(this, 0)
        observedHolder.observeState(
            owner,
            StateObserver(action)
        )
    }
}
