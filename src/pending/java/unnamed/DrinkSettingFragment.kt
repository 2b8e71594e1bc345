/*
 * Shows the drink-reminder settings screen and lets the user edit them. Every value is read from
 * WaterPrefs, and picking an option, a time or a mode writes the choice back to WaterPrefs. The
 * matching update method then rereads WaterPrefs and redraws the text, so the screen always shows
 * what was saved. The index and hour/minute fields cache the last saved values so each picker
 * opens on the current choice. findChildViewById only finds views between onCreateView and view
 * destruction, so every update must run after inflation.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import evbevex.workoutplanner.weightloss.R
import java.util.Locale

class DrinkSettingFragment : androidx.fragment.app.Fragment(), View.OnClickListener {

    /**
     * 0 selects millilitres and any other value selects ounces. The target click uses this cached
     * value to choose which option list to show.
     */
    var unitIndex = 0
    /**
     * Position in mlOptions or ozOptions. The same index is kept when the unit changes, so it must
     * be valid in both lists.
     */
    var targetIndex = 0

    /**
     * Index into intervalOptions. It is -1 when the saved interval matches none of the listed
     * minute values.
     */
    var intervalIndex = 0
    /**
     * Interval choices in minutes; the position here is what the interval picker reports back.
     */
    val intervalOptions = arrayOf(30, 60, 90, 120, 150, 180, 210, 240, 270, 300)
    var intervalMinutes = 0

    var reminderStartHour = 0
    var reminderStartMinute = 0

    var reminderEndHour = 0
    var reminderEndMinute = 0

    /**
     * Returns null while the fragment has no view, so the ?. calls that use it skip updates
     * silently instead of throwing.
     */
    fun <T : View> findChildViewById(id: Int): T? {
        val root = view
        if (root != null) {
            return root.findViewById(id)
        }
        return null
    }

    fun updateIntervalText() {
        // Integer division turns stored milliseconds into whole minutes, e.g. 5,400,000 ms / 1000
        // / 60 = 90.
        intervalMinutes = WaterPrefs.intervalMillis() / 1000 / 60
        val intervalText = intervalMinutes.formatMinutes(context!!)
        findChildViewById<TextView>(R.id.wp_drink_setting_interval_minute_tv)?.text = intervalText
    }

    fun updateUnitAndTarget() {
        unitIndex = WaterPrefs.unit()
        targetIndex = WaterPrefs.targetIndex

        // Both branches build the same labels, e.g. "500 ml", from the unit's option list and pick
        // the entry at targetIndex. They differ only in the unit string and the example amount in
        // the tip.
        if (unitIndex == 0) {
            // ml
            findChildViewById<TextView>(R.id.wp_drink_setting_unit_tv)?.text = getString(R.string.ml)
            val targetOptions = CoroutineLauncher.mlOptions.map { "$it ${resources.getString(R.string.ml)}" }
            // Throws if targetIndex is outside the ml list, so WaterPrefs.targetIndex must stay
            // within its bounds.
            findChildViewById<TextView>(R.id.wp_drink_setting_target_unit_tv)?.text = targetOptions[targetIndex]
            findChildViewById<TextView>(R.id.wp_drink_setting_tip_tv)?.text =
                    getString(R.string.wp_drink_setting_tip, "2000 ${getString(R.string.ml)}")
        } else {
            // oz
            findChildViewById<TextView>(R.id.wp_drink_setting_unit_tv)?.text = getString(R.string.oz)
            val targetOptions = CoroutineLauncher.ozOptions.map { "$it ${resources.getString(R.string.oz)}" }
            // Uses the same targetIndex as the ml branch, so it must also be within the oz list.
            findChildViewById<TextView>(R.id.wp_drink_setting_target_unit_tv)?.text = targetOptions[targetIndex]
            findChildViewById<TextView>(R.id.wp_drink_setting_tip_tv)?.text =
                    getString(R.string.wp_drink_setting_tip, "64 ${getString(R.string.oz)}")
        }
    }

    fun updateReminderTimes() {
        reminderStartHour = WaterPrefs.reminderStartHour
        reminderStartMinute = WaterPrefs.reminderStartMinute
        // Locale.ENGLISH keeps Western digits whatever the device locale; %02d pads each part,
        // e.g. hour 7 and minute 5 give "07:05".
        findChildViewById<TextView>(R.id.wp_drink_reminder_start_hours_tv)?.text =
                String.format(Locale.ENGLISH, "%02d:%02d", reminderStartHour, reminderStartMinute)

        reminderEndHour = WaterPrefs.reminderEndHour
        reminderEndMinute = WaterPrefs.reminderEndMinute
        findChildViewById<TextView>(R.id.wp_drink_reminder_end_hours_tv)?.text =
                String.format(Locale.ENGLISH, "%02d:%02d", reminderEndHour, reminderEndMinute)
    }

    fun updateReminderModeText() {
        // Modes 0, 1 and 2 each set a different string resource. Any other value leaves the
        // previous text unchanged.
        when (WaterPrefs.reminderMode()) {
            0 -> findChildViewById<TextView>(R.id.wt_reminder_mode_state_tv)?.setText(2131953220)
            1 -> findChildViewById<TextView>(R.id.wt_reminder_mode_state_tv)?.setText(2131953219)
            2 -> findChildViewById<TextView>(R.id.wt_reminder_mode_state_tv)?.setText(2131953218)
        }
    }

    /**
     * Picks a separate right-to-left layout instead of relying on automatic mirroring; context!!
     * requires the fragment to be attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            if (context!!.isRtl()) {
                R.layout.wt_fragment_drink_setting_rtl
            } else {
                R.layout.wt_fragment_drink_setting
            }, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Saves the switch immediately on every change. The listener is attached before isChecked
        // is set further down, so setting that initial state can trigger it and store the same
        // value again.
        findChildViewById<SwitchCompat>(R.id.wp_setting_switch)?.setOnCheckedChangeListener { _, isChecked ->
            WaterPrefs.reminderEnabled = isChecked
        }

        // All six rows share this fragment's onClick, which tells them apart by view id.
        findChildViewById<View>(R.id.ll_drink_setting_capacity_tv)?.setOnClickListener(this)
        findChildViewById<View>(R.id.const_drink_setting_target)?.setOnClickListener(this)
        findChildViewById<View>(R.id.ll_drink_setting_interval)?.setOnClickListener(this)
        findChildViewById<View>(R.id.ll_drink_setting_reminder_start)?.setOnClickListener(this)
        findChildViewById<View>(R.id.ll_drink_setting_reminder_end)?.setOnClickListener(this)
        findChildViewById<View>(R.id.ll_drink_setting_reminder_mode)?.setOnClickListener(this)

        // 状态栏高度
        findChildViewById<View>(R.id.status_bar_space_view)?.let {
            val lp = it.layoutParams
            // Sizes the spacer to the status bar height of the host activity; waterPlanActivity!!
            // throws if that host is not available.
            lp?.height = waterPlanActivity!!.statusBarHeight()
        }

        val hostActivity = activity
        val toolbar = findChildViewById<Toolbar>(R.id.setting_toolbar)
        if (toolbar != null) {
            // The cast throws unless the host is an AppCompatActivity, which setSupportActionBar
            // needs.
            val appCompatActivity = hostActivity as AppCompatActivity
            appCompatActivity.setSupportActionBar(toolbar)
            val supportActionBar = appCompatActivity.supportActionBar!!
            supportActionBar.o(true)
            // Alpha 0 makes the toolbar background fully transparent while keeping its title and
            // navigation icon.
            toolbar.background.alpha = 0
            toolbar.setTitle(R.string.wp_drink_reminder_settings)
            toolbar.setTitleTextColor(resources.getColor(R.color.wp_drink_title_text_color))
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        }

        // The labels are filled only after the listeners are attached and the toolbar is set up;
        // each update reads WaterPrefs again rather than relying on the field defaults.
        updateUnitAndTarget()
        updateReminderTimes()
        updateReminderModeText()

        findChildViewById<SwitchCompat>(R.id.wp_setting_switch)?.isChecked = WaterPrefs.reminderEnabled

        // Converts stored milliseconds to minutes and finds that value's position, e.g. 3,600,000
        // ms → 60 → index 1.
        intervalIndex = intervalOptions.indexOf(WaterPrefs.intervalMillis() / 60 / 1000)

        updateIntervalText()
    }

    override fun onClick(v: View?) {
        // A null view is ignored so the when below can use v.id directly.
        v ?: return
        when (v.id) {
            R.id.ll_drink_setting_capacity_tv -> {
                // Reloads the unit from WaterPrefs so the picker preselects the saved unit even if
                // the cached field is out of date.
                unitIndex = WaterPrefs.unit()
                val unitOptions = arrayOf(resources.getString(R.string.ml), resources.getString(R.string.oz))
                context.showOptions(
                    findChildViewById(R.id.wp_drink_setting_unit_tv),
                    unitOptions,
                    unitIndex
                ) {
                    // The callback saves the new unit and redraws the labels. targetIndex is left
                    // unchanged, so the target moves to the same position in the other unit's
                    // list.
                    unitIndex = it
                    WaterPrefs.setUnit(unitIndex)
                    updateUnitAndTarget()
                }
            }
            R.id.const_drink_setting_target -> {
                // Uses the cached unitIndex, which updateUnitAndTarget refreshes each time it
                // runs, to build the same labels the target text shows.
                val targetOptions = if (unitIndex == 0) {
                    CoroutineLauncher.mlOptions.map { "$it ${resources.getString(R.string.ml)}" }
                } else {
                    CoroutineLauncher.ozOptions.map { "$it ${resources.getString(R.string.oz)}" }
                }
                context.showOptions(
                        findChildViewById(R.id.wp_drink_setting_target_unit_tv),
                        targetOptions.toTypedArray(),
                        targetIndex
                ) {
                    // The new index is cached, saved, then shown by rereading WaterPrefs.
                    targetIndex = it
                    WaterPrefs.targetIndex = targetIndex
                    updateUnitAndTarget()
                }
            }
            R.id.ll_drink_setting_interval -> {
                context.showOptions(
                    findChildViewById(R.id.wp_drink_setting_interval_minute_tv),
                    intervalOptions.map { it.formatMinutes(context!!) }.toTypedArray(),
                    intervalIndex
                ) {
                    intervalIndex = it
                    // Minutes back to milliseconds, e.g. 120 * 60 * 1000 = 7,200,000.
                    // updateIntervalText then rereads the value to confirm what was saved.
                    WaterPrefs.setIntervalMillis(intervalOptions[it] * 60 * 1000)
                    updateIntervalText()
                }
            }
            R.id.ll_drink_setting_reminder_start -> {
                // Opens on the cached start time. The callback caches and saves the picked hour
                // and minute, then redraws both times from WaterPrefs.
                TimePickerDialog(activity,
                        reminderStartHour, reminderStartMinute
                ) { _, hour, minute ->
                    reminderStartHour = hour
                    reminderStartMinute = minute
                    WaterPrefs.reminderStartHour = hour
                    WaterPrefs.reminderStartMinute = minute
                    updateReminderTimes()
                }.also {
                    it.titleText = getString(R.string.wp_drink_reminder_start_time)
                }.show()
            }
            R.id.ll_drink_setting_reminder_end -> {
                // Same flow as the start time, but for the end-time fields and preferences.
                TimePickerDialog(activity,
                        reminderEndHour, reminderEndMinute
                ) { _, hour, minute ->
                    reminderEndHour = hour
                    reminderEndMinute = minute
                    WaterPrefs.reminderEndHour = hour
                    WaterPrefs.reminderEndMinute = minute
                    updateReminderTimes()
                }.also {
                    it.titleText = getString(R.string.wp_drink_reminder_end_time)
                }.show()
            }
            R.id.ll_drink_setting_reminder_mode -> {
                val dialogContext = context
                // The mode dialog saves its own choice; this screen only redraws the mode label
                // through onModeChanged once the dialog reports a change.
                val adb = AlertDialogBuilder(dialogContext, R.style.v7_alert_dialog_theme_drink)
                adb.fromType = 1
                adb.showType = 2
                adb.hostContext = dialogContext
                adb.onModeChanged = { updateReminderModeText() }
                adb.show()
            }
        }
    }
}
