/*
 * Debug screen for setting streak state in shared preferences by hand. It pre-fills today's date
 * and 1 for both day-number bounds. On each tap it parses all five fields and rejects bad ranges.
 * It then takes one of three paths: store a date that differs from the BuildConfig date, reset the
 * streak when the max is zero or less, or store the max as the debug day number with a
 * last-workout timestamp. A parse failure shows a toast instead of crashing.
 */
package com.zaldadex.workout.debuglab

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.core.content.edit
import base.BaseActivity
import com.zaldadex.workout.debuglab.databinding.ActivityDebugDaystreakBinding
import delegate.ActivityBindingDelegate
import util.ActivityUtils
import java.util.Calendar

class DebugDayStreakActivity : BaseActivity() {


    /**
     * The binding looks up the activity's root view, so it works only after setContentView in
     * onCreate.
     */
    private val binding by ActivityBindingDelegate { activity: ComponentActivity ->
        ActivityDebugDaystreakBinding.bind(ActivityUtils.findRootView(activity))
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_daystreak)

        val instance = Calendar.getInstance()
        instance.timeInMillis = System.currentTimeMillis()
        val day = instance.get(Calendar.DAY_OF_MONTH)
        val month = instance.get(Calendar.MONTH)
        val year = instance.get(Calendar.YEAR)

        binding.etYear.setText("$year")
        // Calendar.MONTH counts from 0, so January shows as 1, which matches the 1..12 check
        // below.
        binding.etMonth.setText((month + 1).toString())
        binding.etDay.setText("$day")

        binding.etMaxNum.setText("1")
        binding.etMinNum.setText("1")

        binding.btnSet.setOnClickListener {
            try {
                // toInt throws on empty or non-numeric text, and the catch at the end turns that
                // into the INPUT ILLEGAL toast.
                val year: Int = binding.etYear.getText().toString().toInt()
                val month: Int = binding.etMonth.getText().toString().toInt()
                val day: Int = binding.etDay.getText().toString().toInt()
                val minVal: Int = binding.etMinNum.getText().toString().toInt()
                val maxVal: Int = binding.etMaxNum.getText().toString().toInt()
                // For example, month 13 fails, and min 2 with max 1 fails, but min 0 with max 0
                // passes because max may equal min.
                if (year < 2023 || month < 1 || month > 12 || day < 1 || day > 31 || maxVal < minVal) {
                    Toast.makeText(this, "Param invalid", Toast.LENGTH_SHORT).show()
                } else {

                    // A date that differs from the build-time debug date is only written to prefs.
                    // The click stops here, and the day number and last workout date stay
                    // untouched.
                    if (
                        year != BuildConfig.DEBUG_YEAR
                        || month != BuildConfig.DEBUG_MONTH
                        || day != BuildConfig.DEBUG_DAY
                    ) {
                        // commit = true writes synchronously, so the values are saved before the
                        // toast appears.
                        sp.edit(commit = true) {
                            putInt(Constant.PREF_DEBUG_YEAR, year)
                            putInt(Constant.PREF_DEBUG_MONTH, month)
                            putInt(Constant.PREF_DEBUG_DAY, day)
                        }
                        Toast.makeText(this, "INVALID YEAR & MONTH & DAY", Toast.LENGTH_SHORT)
                            .show()
                        return@setOnClickListener;
                    }

                    // For example, min 0 and max 0 reach this branch. The last workout date
                    // becomes today at 00:00:00, and the day number is marked DAY_NUM_INVALID.
                    if (maxVal <= 0) {
                        Calendar.getInstance().apply {
                            this.timeInMillis = System.currentTimeMillis()
                            set(Calendar.SECOND, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.HOUR_OF_DAY, 0)
                        }
                            .apply {
                                sp.edit(commit = true) {
                                    putLong(Constant.USER_DAILY_LAST_WORKOUT_DATE, this@apply.timeInMillis)
                                    putInt(Constant.PREF_DEBUG_DAY_NUM, DAY_NUM_INVALID)
                                    Toast.makeText(this@DebugDayStreakActivity, "RESET SP", Toast.LENGTH_SHORT).show()
                                }
                            }
                    } else {
                        // When no day number is stored yet, the generateYesterdayStart already in
                        // scope is used. Otherwise the start of yesterday is computed, for example
                        // midnight on the 14th when today is the 15th.
                        val generateYesterdayStart = if (sp.getInt(
                                Constant.PREF_DEBUG_DAY_NUM,
                                DAY_NUM_INVALID
                            ) == DAY_NUM_INVALID
                        ) {
                            generateYesterdayStart
                        } else {
                            Calendar.getInstance().apply {
                                this.timeInMillis = System.currentTimeMillis()
                                set(Calendar.SECOND, 0)
                                set(Calendar.MINUTE, 0)
                                set(Calendar.HOUR_OF_DAY, 0)
                                // Adding -1 to DAY_OF_MONTH carries over month and year
                                // boundaries, so March 1 gives the last day of February.
                                add(Calendar.DAY_OF_MONTH, -1)
                            }
                        }
                        sp.edit(commit = true) {
                            // Only the max bound is stored; the min bound takes part in the range
                            // check alone.
                            putInt(Constant.PREF_DEBUG_DAY_NUM, maxVal)
                            putLong(
                                Constant.USER_DAILY_LAST_WORKOUT_DATE,
                                generateYesterdayStart.timeInMillis
                            )
                            Toast.makeText(this@DebugDayStreakActivity, "SET SP SUCCESS", Toast.LENGTH_SHORT).show()
                        }
                    }


                }
            } catch (t: Throwable) {
                Toast.makeText(this.applicationContext, "INPUT ILLEGAL", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
