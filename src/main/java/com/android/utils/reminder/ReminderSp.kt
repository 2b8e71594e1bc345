/*
 * Keeps the reminder list as one Gson JSON array in the private "reminder_sp" preferences under
 * "reminders", with the last string read from a static cache. getAllReminderItems decodes the
 * cached string, or the stored one when the cache is null. saveReminders merges the given list
 * with every stored item, writes the result and refreshes the cache.
 */
package com.android.utils.reminder

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.ErrorLogger
import java.util.Arrays

object ReminderSp {
    fun getPrefs(context: Context): SharedPreferences = context.getSharedPreferences(
        "reminder_sp", Context.MODE_PRIVATE
    )

    /**
     * Once set, reads use this string and ignore the preferences file; saveReminders sets it to
     * each JSON string it writes.
     */
    @JvmField
    var cachedReminders: String? = null

    fun getAllReminderItems(context: Context, ignoreDeleted: Boolean): List<ReminderItem> {
        val existJson: String = cachedReminders ?: getPrefs(context).getString("reminders", "") ?: ""
        // A missing key gives "", which like "[]" yields an empty list without calling Gson.
        val array = if (existJson.startsWith("[") && existJson != "[]") {
            try {
                val list = Gson().fromJson<ArrayList<ReminderItem>>(
                    existJson, object : TypeToken<ArrayList<ReminderItem>>() {}.type
                ) as ArrayList<ReminderItem>

                if (ignoreDeleted) {
                    list.filter {
                        !it.isDeleted
                    }
                } else {
                    list
                }
            } catch (e: Exception) {
                // A parse failure logs the raw JSON and returns an empty list instead of throwing.
                ErrorLogger.logException(context, Exception("existJson is $existJson", e))
                arrayListOf<ReminderItem>()
            }
        } else {
            arrayListOf<ReminderItem>()
        }
        return array as List<ReminderItem>
    }

    /**
     * Caller items come first and win any match; stored items that match none are appended, so
     * leaving an item out of reminderList does not remove it.
     */
    fun saveReminders(context: Context, reminderList: List<ReminderItem>) {
        val allItems = ArrayList<ReminderItem>()

        allItems.addAll(reminderList)

        // 将已保存但不在列表中的闹钟重新添加到列表中
        getAllReminderItems(context, false).forEach {
            val createTime = it.createTime
            // 避免重复添加
            val exist = allItems.any { item ->
                // 没有 createTime 时按时间、开关状态和重复日期比较
                if (createTime == 0L) {
                    item.hour == it.hour && item.minute == it.minute && item.isSelected == it.isSelected && Arrays.equals(
                        item.repeat, it.repeat
                    )
                } else {
                    // With a nonzero createTime, only createTime is compared, so an edited hour
                    // still counts as the same reminder.
                    item.createTime == createTime
                }
            }
            if (!exist) {
                allItems.add(it)
            }
        }

        val json = Gson().toJson(allItems)
        getPrefs(context).edit().putString("reminders", json).apply()
        // The cache is set after apply(), so later reads return this JSON even before the
        // asynchronous disk write ends.
        cachedReminders = json
    }
}
