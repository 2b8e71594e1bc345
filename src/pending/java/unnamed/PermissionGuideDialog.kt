/*
 * Shows a dialog that guides the user through two permission rows, each with an allow button and a
 * checked mark, driven by a GuideState taken from the shared GuideStateHolder. onCreateView binds
 * the views by hand. onViewCreated loads the state, fills the rows and registers an observer on
 * the holder that refreshes them. An allow tap marks a status as pending on the state; the next
 * onResume either grants that status or leaves it pending, and when it decides, it clears it and
 * hands the state back to the holder. onResume also builds prefixText, which onDestroyView
 * combines with the granted flags into one analytics event before the binding is released.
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
import android.widget.RelativeLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import evbevex.workoutplanner.weightloss.R

class PermissionGuideDialog : BaseDialogFragment() {

    /**
     * Set only in onCreateView and nulled in onDestroyView, so the `binding!!` reads in
     * updateRowVisibility and onViewCreated assume the view exists.
     */
    var binding: DialogFirstGuideBinding? = null
    /**
     * Taken from the holder in onViewCreated; every `guideState!!` use depends on that having run
     * first.
     */
    var guideState: GuideState? = null
    /**
     * Set true by onResume when the status it resolves as granted matches the first key;
     * onDestroyView reports it only if that row is also present.
     */
    var autoStartChecked = false
    var protectAppChecked = false
    val delayMillis = 500L
    /**
     * Rebuilt from scratch on each onResume and read once in onDestroyView as the start of the
     * logged detail.
     */
    var prefixText = ""
    /**
     * Appended to the analytics detail only when non-empty.
     */
    var extraText = ""
    var canDismiss = true

    // Returns the shared holder, creating it with an empty state on first use
    private fun obtainGuideStateHolder(): GuideStateHolder {
        var holder = GuideStateHolder.instance
        if (holder == null) {
            holder = GuideStateHolder()
            val initialState = GuideState()
            // The list starts empty, so a freshly created holder makes onViewCreated dismiss the
            // dialog until guides are added elsewhere.
            initialState.guides = ArrayList(3)
            holder.j(initialState)
            GuideStateHolder.instance = holder
        }
        return holder
    }

    /**
     * Makes the looked-up status the state's pending one, sets the FLAG_STATUS_SET bit without
     * touching other bits, and passes the same state object back to the holder through j; onResume
     * later resolves that pending status.
     */
    fun openAutoStartGuide() {
        val found = guideState!!.findStatus(StringUtils.joinStrings("", ""))
        val state = guideState!!
        state.status = found
        state.changedFlags = state.changedFlags or GuideState.FLAG_STATUS_SET
        obtainGuideStateHolder().j(guideState!!)
    }

    /**
     * Same steps as openAutoStartGuide, using its own lookup key, so the pending status comes from
     * the lookup made here.
     */
    fun openProtectAppGuide() {
        val found = guideState!!.findStatus(StringUtils.joinStrings("", ""))
        val state = guideState!!
        state.status = found
        state.changedFlags = state.changedFlags or GuideState.FLAG_STATUS_SET
        obtainGuideStateHolder().j(guideState!!)
    }

    /**
     * The isAdded guard lets the holder observer call this safely after the fragment is detached,
     * since binding would then be null.
     */
    fun updateRowVisibility() {
        if (!isAdded) return
        val binding = binding!!
        val b = binding.items

        // Each text is a string resource formatted with a second string resource as its argument.
        binding.subTitle.text = requireContext().getString(2131952560, requireContext().getString(2131951688))
        b.autoStartDes.text = requireContext().getString(2131952334, requireContext().getString(2131951688))
        b.protectDes.text = requireContext().getString(2131952548, requireContext().getString(2131951688))

        val autoStartStatus = guideState?.findStatus(StringUtils.joinStrings("", ""))
        val hasAutoStart = autoStartStatus != null
        val protectAppStatus = guideState?.findStatus(StringUtils.joinStrings("", ""))
        val hasProtectApp = protectAppStatus != null

        // A row is GONE when the state has no status for its key, so an absent permission takes no
        // space.
        b.autoStartRow.visibility = if (hasAutoStart) View.VISIBLE else View.GONE
        // Only switches toward the checked look; INVISIBLE rather than GONE keeps the allow
        // button's space, so the checked mark stays where the button was.
        if (autoStartStatus != null && autoStartStatus.granted) {
            b.autoStartChecked.visibility = View.VISIBLE
            b.autoStartAllow.visibility = View.INVISIBLE
        }
        b.protectAppRow.visibility = if (hasProtectApp) View.VISIBLE else View.GONE
        if (protectAppStatus != null && protectAppStatus.granted) {
            b.protectAppChecked.visibility = View.VISIBLE
            b.protectAppAllow.visibility = View.INVISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): View? {
        // Views are bound by hand: before each lookup the id about to be checked is stored, so a
        // failed lookup leaves the id of the missing view for the error message.
        val rootView = inflater.inflate(R.layout.dialog_first_guide, viewGroup, false)
        // Stays dialog_permission_items if the items container itself is missing, which sends
        // control straight to the final error block.
        var missingId = R.id.dialog_permission_items
        val itemsView = ViewLookup.findChildViewById(R.id.dialog_permission_items, rootView)
        if (itemsView != null) {
            var missingItemId = R.id.btn_auto_start_allow
            // Any failed lookup in this block exits the labelled run, skipping to the item error
            // report; e.g. if btn_protect_app_allow is absent, missingItemId holds that id and its
            // resource name is reported.
            run items@{
                val autoStartAllow = ViewLookup.findChildViewById(R.id.btn_auto_start_allow, itemsView) as FrameLayout?
                    ?: return@items
                missingItemId = R.id.btn_auto_start_checked
                val autoStartCheckedView = ViewLookup.findChildViewById(R.id.btn_auto_start_checked, itemsView) as FrameLayout?
                    ?: return@items
                missingItemId = R.id.btn_protect_app_allow
                val protectAppAllow = ViewLookup.findChildViewById(R.id.btn_protect_app_allow, itemsView) as FrameLayout?
                    ?: return@items
                missingItemId = R.id.btn_protect_app_checked
                val protectAppCheckedView = ViewLookup.findChildViewById(R.id.btn_protect_app_checked, itemsView) as FrameLayout?
                    ?: return@items
                missingItemId = R.id.iv_auto_start
                // Views checked only for presence are not kept, yet a missing one still aborts
                // binding.
                ViewLookup.findChildViewById(R.id.iv_auto_start, itemsView) as ImageView? ?: return@items
                missingItemId = R.id.iv_auto_start_check
                ViewLookup.findChildViewById(R.id.iv_auto_start_check, itemsView) as ImageView? ?: return@items
                missingItemId = R.id.iv_protect_app
                ViewLookup.findChildViewById(R.id.iv_protect_app, itemsView) as ImageView? ?: return@items
                missingItemId = R.id.iv_protect_app_check
                ViewLookup.findChildViewById(R.id.iv_protect_app_check, itemsView) as ImageView? ?: return@items
                missingItemId = R.id.tr_row_1
                val firstRow = ViewLookup.findChildViewById(R.id.tr_row_1, itemsView) as TableRow?
                    ?: return@items
                missingItemId = R.id.tr_row_2
                val secondRow = ViewLookup.findChildViewById(R.id.tr_row_2, itemsView) as TableRow?
                    ?: return@items
                missingItemId = R.id.tv_auto_start
                ViewLookup.findChildViewById(R.id.tv_auto_start, itemsView) as TextView? ?: return@items
                missingItemId = R.id.tv_auto_start_des
                val autoStartDes = ViewLookup.findChildViewById(R.id.tv_auto_start_des, itemsView) as TextView?
                    ?: return@items
                missingItemId = R.id.tv_protect_app
                ViewLookup.findChildViewById(R.id.tv_protect_app, itemsView) as TextView? ?: return@items
                missingItemId = R.id.tv_protect_des
                val protectDes = ViewLookup.findChildViewById(R.id.tv_protect_des, itemsView) as TextView?
                    ?: return@items

                val items = DialogPermissionItemsBinding(
                    autoStartAllow, autoStartCheckedView, protectAppAllow, protectAppCheckedView,
                    firstRow, secondRow, autoStartDes, protectDes
                )
                missingId = R.id.flBg
                // Root-level lookups use their own labelled run; a failure lands at the report
                // that uses missingId, not missingItemId.
                run root@{
                    ViewLookup.findChildViewById(R.id.flBg, rootView) as CardView? ?: return@root
                    missingId = R.id.iv_icon
                    ViewLookup.findChildViewById(R.id.iv_icon, rootView) as ImageView? ?: return@root
                    missingId = R.id.rlContent
                    ViewLookup.findChildViewById(R.id.rlContent, rootView) as RelativeLayout? ?: return@root
                    missingId = R.id.tv_cancel_button
                    val cancelButton = ViewLookup.findChildViewById(R.id.tv_cancel_button, rootView) as ImageView?
                        ?: return@root
                    missingId = R.id.tv_confirm_button
                    val confirmButton = ViewLookup.findChildViewById(R.id.tv_confirm_button, rootView) as TextView?
                        ?: return@root
                    missingId = R.id.tv_sub_title
                    val subTitle = ViewLookup.findChildViewById(R.id.tv_sub_title, rootView) as TextView?
                        ?: return@root
                    missingId = R.id.tv_title
                    ViewLookup.findChildViewById(R.id.tv_title, rootView) as TextView? ?: return@root

                    // Reached only when all lookups succeeded; the root is cast to
                    // ConstraintLayout, so a different root type throws here instead of being
                    // reported as missing.
                    val layout = rootView as ConstraintLayout
                    binding = DialogFirstGuideBinding(layout, items, cancelButton, confirmButton, subTitle)
                    return layout
                }
                val resourceName = rootView.resources.getResourceName(missingId)
                BindingErrors.missingView(StringUtils.joinStrings("", "") + resourceName)
                // Returning null means no view, so onViewCreated is not called for this failure.
                return null
            }
            val resourceName = itemsView.resources.getResourceName(missingItemId)
            BindingErrors.missingView(StringUtils.joinStrings("", "") + resourceName)
            return null
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        BindingErrors.missingView(StringUtils.joinStrings("", "") + resourceName)
        return null
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        // Lets a tap outside the dialog cancel it, which ends in onDismiss as the buttons do.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val context = this.context
        if (context != null) {
            // The detail is assembled only while a context exists; the binding is cleared whatever
            // happens.
            val b = StringBuilder(StringUtils.joinStrings("", ""))
            if (extraText.isNotEmpty()) {
                b.append(StringUtils.joinStrings("", ""))
                b.append(extraText)
            }
            val hasAutoStart = (guideState?.findStatus(StringUtils.joinStrings("", ""))) != null
            val hasProtectApp = (guideState?.findStatus(StringUtils.joinStrings("", ""))) != null
            // A flag counts only if its row is still present, so a granted status whose entry has
            // gone is not reported.
            if (hasAutoStart && autoStartChecked) b.append(StringUtils.joinStrings("", ""))
            if (hasProtectApp && protectAppChecked) b.append(StringUtils.joinStrings("", ""))

            Analytics2.log(
                context,
                StringUtils.joinStrings("", ""),
                StringBuilderUtils.builderOf(prefixText).append(StringUtils.joinStrings("", "")).append(b).toString()
            )
        }
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reset each time, so repeated resumes do not keep growing the prefix.
        prefixText = StringUtils.joinStrings("", "")
        val context = this.context ?: return
        val shownKey = StringUtils.joinStrings("", "")
        // Both the read and the write lock on the PreferenceStore class, so the check and the
        // later put do not interleave with other users holding that lock.
        val cachedShownFlag = synchronized(PreferenceStore::class.java) {
            PreferenceStore.get(context).preferences.getBoolean(shownKey, false)
        }
        // The first resume after install sees false, takes the other prefix and stores true, so
        // later resumes keep the default prefix.
        if (!cachedShownFlag) {
            prefixText = StringUtils.joinStrings("", "")
            val saveKey = StringUtils.joinStrings("", "")
            synchronized(PreferenceStore::class.java) {
                val editor = PreferenceStore.get(context).edit()
                editor.putBoolean(saveKey, true)
                editor.apply()
            }
        }

        val currentHasAutoStart = (guideState?.findStatus(StringUtils.joinStrings("", ""))) != null
        val currentHasProtectApp = (guideState?.findStatus(StringUtils.joinStrings("", ""))) != null

        // One segment is appended for each present row; with both present, two segments follow the
        // base prefix.
        if (currentHasAutoStart) {
            prefixText = StringBuilderUtils.appendAndBuild(StringBuilderUtils.builderOf(prefixText), "", "")
        }
        if (currentHasProtectApp) {
            prefixText = StringBuilderUtils.appendAndBuild(StringBuilderUtils.builderOf(prefixText), "", "")
        }

        if (!isAdded) return
        val currentContext = this.context ?: return
        // Prefers the pending status set by an allow tap; if there is none, it falls back to the
        // looked-up entry, but only when that entry is marked required.
        var status = guideState!!.status
        if (status == null) {
            val gd = guideState!!.findStatus(StringUtils.joinStrings("", ""))
            if (gd != null && gd.required) {
                status = gd
            }
        }
        // Nothing to resolve: the state is not handed back and the flags stay unchanged.
        if (status == null || status.granted) {
            return
        }
        // For required statuses the grant is decided by the power manager; if the service is
        // unavailable or the app is not exempt, the status stays ungranted but is still cleared
        // below, so a new tap is needed.
        if (status.required) {
            val applicationContext = currentContext.applicationContext
            val packageName = applicationContext.packageName
            val powerManager = applicationContext.getSystemService(StringUtils.joinStrings("", "")) as PowerManager?
            if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(packageName)) {
                status.granted = true
                if (status.key == StringUtils.joinStrings("", "")) {
                    autoStartChecked = true
                } else if (status.key == StringUtils.joinStrings("", "")) {
                    protectAppChecked = true
                }
            }
            val state = guideState!!
            state.status = null
            state.changedFlags = GuideState.FLAG_STATUS_CLEARED or state.changedFlags
        } else {
            // Not required: granted unless the first config flag is true while the count is still
            // null, in which case it returns early and the status stays pending for a later
            // resume.
            val isFirstLogin = (AssetUtils.instance().config as ConfigHolder).flagState.value
            val loginCount = (AssetUtils.instance().config as ConfigHolder).countState.value
            if (isFirstLogin != null && isFirstLogin && loginCount == null) {
                return
            }
            status.granted = true
            if (status.key == StringUtils.joinStrings("", "")) {
                autoStartChecked = true
            } else if (status.key == StringUtils.joinStrings("", "")) {
                protectAppChecked = true
            }
            val state = guideState!!
            state.status = null
            state.changedFlags = GuideState.FLAG_STATUS_CLEARED or state.changedFlags
        }
        // Reached only when a status was resolved; the updated state goes back through h.
        obtainGuideStateHolder().h(guideState!!)
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        // Only dialogs of type DismissibleDialog are logged; any other dialog is dismissed without
        // the call.
        val dialog = dialogInterface as? DismissibleDialog
        if (dialog != null) {
            AdEventTracker.logDismiss(dialog, null, 22)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // A null value or an empty guides list dismisses at once, so the rows are never shown with
        // nothing in them.
        val b = obtainGuideStateHolder().value
        guideState = b
        if (b == null || b.guides.size == 0) {
            dismissSafely()
            return
        }

        updateRowVisibility()

        val b2 = binding!!
        val b3 = b2.items

        // Each button's action goes through AdEventTracker.trackClick with 600L; both close
        // buttons only dismiss.
        AdEventTracker.trackClick(b3.autoStartAllow, 600L) {
            openAutoStartGuide()
        }
        AdEventTracker.trackClick(b3.protectAppAllow, 600L) {
            openProtectAppGuide()
        }
        AdEventTracker.trackClick(b2.confirmButton, 600L) {
            dismissSafely()
        }
        AdEventTracker.trackClick(b2.cancelButton, 600L) {
            dismissSafely()
        }

        // Tied to viewLifecycleOwner, so the observer belongs to this view instance and each
        // recreated view registers its own.
        obtainGuideStateHolder().observe(viewLifecycleOwner, ObserverAdapter {
            updateRowVisibility()
        })
    }
}
