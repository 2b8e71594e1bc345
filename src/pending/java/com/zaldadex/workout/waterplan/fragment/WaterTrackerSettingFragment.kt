/*
 * Builds the water-tracker settings screen, where the user edits the unit, daily target, reminder
 * interval, reminder start and end times, reminder mode and the reminder switch. onCreateView
 * picks a layout based on text direction. onViewCreated wires the clicks and the toolbar, then
 * fills the labels and the cached index and time fields from WaterSettings through the update
 * methods. Each click opens an option dialog or a time picker whose listener carries a kind number
 * that decides which setting it writes. After a listener saves its choice to WaterSettings, it
 * refreshes the labels, logs an analytics event, and for interval and time changes also commits
 * the WaterDataManager session.
 */
package com.zaldadex.workout.waterplan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zaldadex.workout.waterplan.dialog.ModeAlertDialog
import com.zaldadex.workout.waterplan.dialog.PCTimePickerDialog
import common.fitness.modules.base.utils.LocaleUtils
import common.fitness.modules.water.DialogHelper
import common.fitness.modules.water.WaterDataManager
import common.fitness.modules.water.WaterUnitsHelper
import common.fitness.modules.water.callbacks.OnOptionSelectedListener
import common.fitness.modules.water.listeners.ModeSelectListener
import common.fitness.modules.water.listeners.NavigationClickListener
import common.fitness.modules.water.listeners.ReminderSwitchListener
import common.fitness.modules.water.settings.WaterSettings
import common.fitness.ui.DensityUtils
import common.tracking.events.Analytics
import evbevex.workoutplanner.weightloss.R
import kotlinx.android.synthetic.main.wt_fragment_drink_setting.*
import me.yokeyword.fragmentation.SupportFragment

class WaterTrackerSettingFragment : SupportFragment(), View.OnClickListener {

    companion object {
        /**
         * Starting position for the unit, target and interval choices until onViewCreated reads
         * the saved settings.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * In updateUnitText, 0 selects millilitres and any other value selects fluid ounces.
     */
    var unitIndex = DEFAULT_INDEX
    /**
     * Position in the option list for the current unit, from WaterUnitsHelper.getMlOptions or
     * getFlOzOptions.
     */
    var targetIndex = DEFAULT_INDEX

    /**
     * Position of the saved interval in intervalOptions, used to preselect the dialog row; indexOf
     * gives -1 if the saved interval is not one of the listed values.
     */
    var intervalIndex = DEFAULT_INDEX
    var intervalMinutes = 0

    /**
     * Interval choices in minutes; a pick is stored as minutes * 60 * 1000, so 90 becomes
     * 5,400,000 ms.
     */
    val intervalOptions = arrayOf<Int>(30, 60, 90, 120, 150, 180, 210, 240, 270, 300)

    /**
     * Cached copy of the stored start time, reloaded by updateReminderHoursText and used to preset
     * the time picker.
     */
    var startHour: Int = 0
    var startMinute: Int = 0

    /**
     * Cached copy of the stored end time, handled the same way as the start time.
     */
    var endHour: Int = 0
    var endMinute: Int = 0

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Kind 0 writes the start time and kind 1 writes the end time; any other kind does nothing.
     */
    private class ReminderTimeListener(
        private val kind: Int, private val fragment: WaterTrackerSettingFragment
    ) : PCTimePickerDialog.TimeSetListener {

        override fun onTimeSet(hour: Int, minute: Int) {
            when (kind) {
                0 -> {
                    fragment.startHour = hour
                    fragment.startMinute = minute
                    // The time is saved before updateReminderHoursText runs, because that method
                    // reloads the fields from WaterSettings; calling it first would redisplay the
                    // old time.
                    WaterSettings.setStartHour(fragment.startHour)
                    WaterSettings.setStartMinute(fragment.startMinute)

                    fragment.updateReminderHoursText()
                    // activity!! throws if the picker returns after the fragment has detached from
                    // its activity.
                    fragment.apply {
                        WaterDataManager.forActivity(
                            activity!!
                        ).session().commit()
                    }
                    // The event value is not zero-padded, so 07:05 is logged as "7:5".
                    Analytics.logEvent(
                        fragment._mActivity,
                        "drink_set_start",
                        "${fragment.startHour}:${fragment.startMinute}"
                    )

                }
                1 -> {
                    fragment.endHour = hour
                    fragment.endMinute = minute
                    WaterSettings.setEndHour(fragment.endHour)
                    WaterSettings.setEndMinute(fragment.endMinute)

                    fragment.updateReminderHoursText()
                    fragment.apply {
                        WaterDataManager.forActivity(
                            activity!!
                        ).session().commit()
                    }
                    Analytics.logEvent(
                        fragment._mActivity,
                        "drink_set_end",
                        "${fragment.endHour}:${fragment.endMinute}"
                    )
                }
            }
        }
    }

    /**
     * A stored mode outside 0–2 leaves the label as it was.
     */
    fun updateReminderModeText() {
        // Reminder mode: 0 = off, 1 = mute, 2 = auto
        when (WaterSettings.getReminderMode()) {
            0 -> {
                wt_reminder_mode_state_tv.setText(R.string.wt_reminder_mode_turn_off)
            }
            1 -> {
                wt_reminder_mode_state_tv.setText(R.string.wt_reminder_mode_mute)
            }
            2 -> {
                wt_reminder_mode_state_tv.setText(R.string.wt_reminder_mode_auto)
            }
        }
    }

    fun updateIntervalText() {
        // Integer division truncates to whole minutes, for example 5,400,000 / 60000 = 90.
        intervalMinutes = WaterSettings.getIntervalMillis() / 60000
        wp_drink_setting_interval_minute_tv.text =
            WaterUnitsHelper.format(context!!, intervalMinutes)
    }

    /**
     * Reloads the unit and target from WaterSettings before labelling. The whole option list is
     * mapped to labels only to pick the one at targetIndex, so an index past the end of the list
     * throws.
     */
    fun updateUnitText() {
        unitIndex = WaterSettings.getUnitIndex()
        targetIndex = WaterSettings.getTargetIndex()

        if (unitIndex == 0) {
            wp_drink_setting_unit_tv.text = getString(R.string.wt_unit_ml)
            wp_drink_setting_target_unit_tv.text =
                WaterUnitsHelper.getMlOptions().map {
                    "$it ${resources.getString(R.string.wt_unit_ml)}"
                }.get(targetIndex)

            wp_drink_setting_tip_tv.text = getString(
                R.string.wt_target_desc, "2000 " + getString(R.string.wt_unit_ml)
            )
        } else {
            wp_drink_setting_unit_tv!!.text = getString(R.string.wt_unit_fl_oz)
            wp_drink_setting_target_unit_tv.text =
                WaterUnitsHelper.getFlOzOptions().map {
                    "$it ${resources.getString(R.string.wt_unit_fl_oz)}"
                }.get(targetIndex)

            wp_drink_setting_tip_tv.text = getString(
                R.string.wt_target_desc,
                "64 " + getString(R.string.wt_unit_fl_oz)
            )
        }
    }

    /**
     * Reloads both time pairs from WaterSettings so the cached fields match what is shown.
     */
    fun updateReminderHoursText() {
        startHour = WaterSettings.getStartHour()
        startMinute = WaterSettings.getStartMinute()
        wp_drink_reminder_start_hours_tv.text = DialogHelper.formatTime(startHour, startMinute)

        endHour = WaterSettings.getEndHour()
        endMinute = WaterSettings.getEndMinute()
        wp_drink_reminder_end_hours_tv.text = DialogHelper.formatTime(endHour, endMinute)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.ll_drink_setting_capacity_tv -> {
                // Re-read here so the dialog preselects the stored unit, not a stale cached value.
                unitIndex = WaterSettings.getUnitIndex()
                val options =
                    arrayOf(
                        resources.getString(R.string.wt_unit_ml),
                        resources.getString(R.string.wt_unit_fl_oz)
                    )
                DialogHelper.showOptionDialog(
                    context,
                    wp_drink_setting_unit_tv,
                    options,
                    unitIndex,
                    OptionPickListener(0, this)
                )
            }

            // The list follows the cached unitIndex, which updateUnitText keeps in step with the
            // stored unit.
            R.id.const_drink_setting_target -> {
                val options: Array<String>
                if (unitIndex == 0) {
                    options = WaterUnitsHelper.getMlOptions().map {
                        "$it ${resources.getString(R.string.wt_unit_ml)}"
                    }.toTypedArray()
                } else {
                    options = WaterUnitsHelper.getFlOzOptions().map {
                        "$it ${resources.getString(R.string.wt_unit_fl_oz)}"
                    }.toTypedArray()
                }

                DialogHelper.showOptionDialog(
                    context,
                    wp_drink_setting_target_unit_tv,
                    options,
                    targetIndex,
                    OptionPickListener(1, this)
                )
            }

            R.id.ll_drink_setting_interval -> {
                // Each minute value is formatted with WaterUnitsHelper.format, the same formatter
                // updateIntervalText uses for the label.
                val options = intervalOptions.map {
                    WaterUnitsHelper.format(context!!, it)
                }.toTypedArray()
                DialogHelper.showOptionDialog(
                    context,
                    wp_drink_setting_interval_minute_tv,
                    options,
                    intervalIndex,
                    OptionPickListener(2, this)
                )
            }

            // The picker opens at the cached start time; its result goes to ReminderTimeListener
            // kind 0.
            R.id.ll_drink_setting_reminder_start -> {
                val dialog =
                    PCTimePickerDialog(
                        activity,
                        startHour,
                        startMinute,
                        ReminderTimeListener(0, this)
                    )

                dialog.title = getString(R.string.wt_reminder_start)
                dialog.show()
            }

            // The end-time picker works the same way but uses kind 1.
            R.id.ll_drink_setting_reminder_end -> {
                val dialog =
                    PCTimePickerDialog(
                        activity, endHour, endMinute, ReminderTimeListener(1, this)
                    )
                dialog.title = getString(R.string.wt_reminder_end)
                dialog.show()
            }

            R.id.ll_drink_setting_reminder_mode -> {
                // ModeSelectListener receives the chosen mode and gets this fragment.
                val modeDialog = ModeAlertDialog(context)
                modeDialog.listener = ModeSelectListener(this)
                modeDialog.show()
            }

        }
    }

    /**
     * A right-to-left locale gets the mirrored layout; both layouts need the same view ids, since
     * onViewCreated reaches them through the synthetic accessors.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = if (LocaleUtils.isRtl(context!!)) {
        inflater.inflate(
            R.layout.wt_fragment_drink_setting_rtl, container, false
        )
    } else {
        inflater.inflate(
            R.layout.wt_fragment_drink_setting, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wp_setting_switch!!
            .setOnCheckedChangeListener(ReminderSwitchListener(this))

        ll_drink_setting_capacity_tv.setOnClickListener(this)
        const_drink_setting_target.setOnClickListener(this)
        ll_drink_setting_interval.setOnClickListener(this)
        ll_drink_setting_reminder_start.setOnClickListener(this)
        ll_drink_setting_reminder_end.setOnClickListener(this)
        ll_drink_setting_reminder_mode.setOnClickListener(this)

        // The layout params are changed in place so the spacer height matches the status bar.
        val lp = status_bar_space_view.layoutParams
        lp.height = DensityUtils.statusBarHeight(_mActivity)

        (activity as AppCompatActivity).apply {
            setSupportActionBar(setting_toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // Alpha 0 on the background drawable makes the toolbar see-through, so the content behind
        // it shows.
        setting_toolbar.background.alpha = 0
        setting_toolbar.setTitle(R.string.wt_setting_title)
        setting_toolbar.setTitleTextColor(resources.getColor(R.color.wp_drink_title_text_color))
        setting_toolbar.setNavigationOnClickListener(NavigationClickListener(this))

        // These calls fill the labels and cached fields from WaterSettings before the user can
        // interact with the screen.
        updateUnitText()
        updateReminderHoursText()
        updateReminderModeText()

        wp_setting_switch.isChecked = WaterSettings.isReminderEnabled()
        // The stored milliseconds are turned back into minutes to find the preselected row, so
        // 3,600,000 → 60 → index 1.
        intervalIndex = intervalOptions.indexOf(WaterSettings.getIntervalMillis() / 60 / 1000)
        updateIntervalText()
    }

    /**
     * Kind 0 is the unit, 1 the target and 2 the interval; which is the chosen row position.
     */
    private class OptionPickListener(
        private val kind: Int, private val fragment: WaterTrackerSettingFragment
    ) : OnOptionSelectedListener {
        override fun onClick(which: Int) {
            when (kind) {
                0 -> {
                    Analytics.logEvent(
                        fragment._mActivity, "drink_set_units_click",
                        if (which == 0) "ml" else "fl oz"
                    )
                    // targetIndex stays the same, so after a unit switch it selects the same
                    // position in the other unit's list.
                    WaterSettings.setUnit(which)
                    fragment.updateUnitText()
                }

                1 -> {
                    // The new target is saved first; the event then logs the refreshed label text,
                    // such as the chosen amount with its unit.
                    fragment.targetIndex = which
                    WaterSettings.setTargetIndex(fragment.targetIndex)
                    fragment.updateUnitText()

                    Analytics.logEvent(
                        fragment._mActivity, "drink_set_target_click",
                        fragment.wp_drink_setting_target_unit_tv!!.text.toString()
                    )

                }

                2 -> {
                    fragment.intervalIndex = which
                    // The minute value is converted to milliseconds for storage, so index 3 → 120
                    // min → 7,200,000 ms.
                    WaterSettings.setIntervalMillis(fragment.intervalOptions[fragment.intervalIndex] * 60 * 1000)
                    fragment.updateIntervalText()
                    // activity!! throws here if the fragment is detached, just as in the time
                    // listener.
                    fragment.apply {
                        WaterDataManager.forActivity(
                            activity!!
                        ).session().commit()
                    }

                    Analytics.logEvent(
                        fragment._mActivity,
                        "drink_set_interval",
                        fragment.intervalOptions[fragment.intervalIndex].toString()
                    )
                }
            }
        }
    }
}
