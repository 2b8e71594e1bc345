/*
 * Screen for turning a daily reminder on or off and picking its time. The initial reminder is
 * loaded lazily and shown in the switch, the time picker and a sample view, and the switch
 * controls whether the picker accepts touch. Nothing is saved on each change. Instead, onPause
 * rebuilds a reminder from the views, and if its JSON differs from the initial one, it replaces
 * the stored reminders with that single item and reschedules. On Android 13 and later the
 * notification permission is requested, and once it is granted the exact-alarm permission is
 * checked as well.
 */
package com.zaldadex.workout.framework.feature.me

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.picker.NumberPickerView
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.android.utils.reminder.ReminderItem
import com.android.utils.reminder.ReminderSp
import evbevex.workoutplanner.weightloss.R
import kotlinx.coroutines.launch
import unnamed.AdActivityHost
import unnamed.AdConfig2
import unnamed.AnalyticsLogger
import unnamed.DayTimeUtils
import unnamed.AppLocale
import unnamed.InsetsListener
import unnamed.PermissionHelper
import unnamed.ReminderChangeListener
import unnamed.ReminderBinding
import unnamed.ReminderScheduler
import unnamed.TaskInvoker
import unnamed.ViewBinderFactory
import unnamed.ViewBindingDelegate
import unnamed.WorkoutPrefs

class ReminderSetActivity : AdActivityHost() {
    val binding: ReminderBinding by ViewBindingDelegate(0, ViewBinderFactory(1, 15))
    /**
     * Loaded on first access, which happens through the analytics call in initViews, and used as
     * the baseline for detecting edits in onPause.
     */
    val initialReminder: ReminderItem by lazy { TaskInvoker(this, 11).invoke() as ReminderItem }

    override fun initToolbar() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(27))
        val title = getString(R.string.reminders).uppercase(AppLocale.locale)
        toolbar?.title = title
        setupToolbarNavigation()
    }

    override fun getLayoutResId(): Int {
        enableEdgeToEdge(
            SystemBarStyle.dark(0x00000000),
            SystemBarStyle.dark(0x00000000))
        return R.layout.activity_reminder_set
    }

    override fun initViews() {
        // The event value is the initial reminder's time as formatted by getHMTime(false).
        AnalyticsLogger.logEvent("reminder_show", initialReminder.getHMTime(false))
        // The runtime notification permission only exists from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionHelper.isGranted(this)) {
                PermissionHelper.requestPermission(this)
            }
        }
        binding.reminderSwitch.isChecked = initialReminder.isSelected
        // Syncs the picker with the restored switch state before the listener is attached, because
        // setting isChecked earlier does not reach a listener that is not yet registered.
        setPickerEnabled(binding.reminderSwitch.isChecked)
        binding.reminderSwitch.setOnCheckedChangeListener { _, isChecked ->
            setPickerEnabled(isChecked)
        }
        binding.timePicker.setTime(initialReminder.hour, initialReminder.minute)
        binding.sampleReminderView.setReminder(initialReminder)
        binding.sampleReminderView.changedListener = ReminderChangeListener()

        // Making the container focusable and requesting focus puts focus on the container rather
        // than on a child view when the screen opens.
        binding.contentLayout.isFocusableInTouchMode = true

        binding.contentLayout.requestFocus()
        AnalyticsLogger.logEvent("rempage_show", "")

        // With ads shown the default margins stay; the thinner side margins below apply only when
        // ads are closed.
        if (!AdConfig2.isTablet(this)) {
            return
        }
        val startEndMargin = AdConfig2.getTabletPadding(this)
        binding.headerLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = startEndMargin
            marginEnd = startEndMargin
        }

        binding.overlayTouch.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = startEndMargin
            marginEnd = startEndMargin
        }
    }


    /**
     * Copies the switch state and the picker's hour and minute onto the reminder held by the
     * sample view and returns it, so all other fields come from that view's reminder.
     */
    fun getReminderFromViews(): ReminderItem {
        val time = binding.timePicker.time
        val reminderItem = binding.sampleReminderView.getReminder()
        reminderItem.isSelected = binding.reminderSwitch.isChecked
        reminderItem.hour = time.hour
        reminderItem.minute = time.minute
        return reminderItem
    }

    /**
     * Enabling restores full opacity, sets divider colours on the hour, minute and AM/PM pickers,
     * shows the overlay and allows touch. Disabling dims the picker to 60% opacity, hides the
     * overlay and blocks touch, and leaves the divider colours as they were.
     */
    fun setPickerEnabled(enable: Boolean) {
        if (enable) {
            binding.timePicker.alpha = 1f
            val picker = binding.timePicker
            (picker.findViewById<View>(R.id.hourPicker) as NumberPickerView)
                .setDividerColor(picker.context.getColor(R.color.picker_divider_color))
            (picker.findViewById<View>(R.id.minutePicker) as NumberPickerView)
                .setDividerColor(picker.context.getColor(R.color.picker_divider_color))
            (picker.findViewById<View>(R.id.amPicker) as NumberPickerView)
                .setDividerColor(picker.context.getColor(R.color.picker_divider_color))
            binding.overlayTouch.visibility = View.VISIBLE
            binding.timePicker.setEnableTouch(true)
        } else {
            binding.timePicker.alpha = 0.6f
            binding.overlayTouch.visibility = View.GONE
            binding.timePicker.setEnableTouch(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logs y or n for whether the reminder was switched on when the screen is destroyed.
        AnalyticsLogger.logEvent("rempage_click_save", if (binding.reminderSwitch.isChecked) "y" else "n")
    }

    override fun onPause() {
        super.onPause()
        val realTime = getReminderFromViews()
        // The comparison uses the JSON strings, so any change to a serialized field counts as an
        // edit; for example, moving 07:30 to 07:45 triggers the save below, while leaving
        // everything untouched skips it.
        val same = realTime.toJson().toString() == initialReminder.toJson().toString()
        if (!same) {
            val r = getReminderFromViews()  // 获取当前 UI 上的 ReminderItem

            // 清空旧数据
            getSharedPreferences("reminder_sp", MODE_PRIVATE)
                .edit().putString("reminders", "").apply()
            // The persisted string and the in-memory cache are both cleared so that earlier
            // reminders are dropped before the one-item list from this screen is saved.
            ReminderSp.cachedReminders = ""

            // 添加新的提醒项
            val list = arrayListOf(r)
            ReminderSp.saveReminders(this, list)
            // Scheduling gets the current time, then every reminder is rescheduled. The flag
            // marking that a reminder has been set is written only when something actually
            // changed.
            ReminderScheduler.saveRemindersUpdateTime(this, System.currentTimeMillis())

            // 重新调度所有
            DayTimeUtils.cleanUp(this)

            // 标记设置状态
            WorkoutPrefs.INSTANCE.setHasSetReminder()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for request code 666 are handled here; other codes are passed to the base
        // class and nothing more.
        if (requestCode == 666) {
            val flag = NotificationManagerCompat.from(this).areNotificationsEnabled()
            if (flag) {
                // 通知被允许
                // 判断精确闹钟权限
                val hasExactAlarmPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    alarmManager.canScheduleExactAlarms()
                } else {
                    true
                }

                if (!hasExactAlarmPermission) {
                    // The request runs in a coroutine tied to this activity's lifecycle, so it is
                    // cancelled if the activity is destroyed.
                    lifecycleScope.launch {
                        PermissionHelper.requestAlarmsPermission(this@ReminderSetActivity)
                    }
                }
            }
        }
    }
}
