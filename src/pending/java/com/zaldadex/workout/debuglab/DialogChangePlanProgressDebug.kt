/*
 * Opens a debug dialog listing each non-deleted plan with a seek bar for its current day, and
 * writes the chosen days back when the dialog closes. generateData loads plan statuses in a
 * background coroutine, builds an Item per plan with a day cap from daysForPlanId, and posts the
 * adapter to the list. Each seek listener receives the adapter and the row position. On dismiss,
 * updatePlanProgress saves each PlanStatus again with fresh timestamps, then calls
 * DBUtil.updateDayProgress for every day before dayCurrent. It ends by sending a
 * "plan_refresh_data" event.
 */
package com.zaldadex.workout.debuglab

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.ui.base.event.EventManager
import androidx.recyclerview.widget.RecyclerView
import app.base.data.db.DBUtil
import app.core.workout.data.plan.Repository
import app.core.workout.debug.PlanSeekListener
import com.zaldadex.workout.framework.db.PlanStatus
import com.cylalor.workoutprocesslib.view.ThemedAlertDialog
import evbevex.workoutplanner.weightloss.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DialogChangePlanProgressDebug(private val context: Context) {
    private val recyclerView: RecyclerView
    private val dialog: AlertDialog

    data class Item(
        val name: String,
        val planId: Long,
        var dayCurrent: Int,
        val maxDay: Int,
        val planStatus: PlanStatus
    )

    /**
     * Set by generateData; while it is still null, updatePlanProgress returns without writing
     * anything.
     */
    var items: List<Item>? = null

    init {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.dialog_recycleview_debug, null)
        recyclerView = layout.findViewById<RecyclerView>(R.id.recyclerView)

        val builder = ThemedAlertDialog.Builder(context)
        builder.setView(layout)
        dialog = builder.create()

        generateData()

        dialog.setOnDismissListener {
            updatePlanProgress()
        }
        dialog.show()
    }

    private fun generateData() {
        GlobalScope.launch {
            val planStatusList = Repository.planRepo.getPlanStatusList(withoutDeleted = true)

            val newItems = mutableListOf<Item>()
            for (planStatus in planStatusList) {
                val planId = planStatus.planId
                // dayNo is treated as zero-based: the row shows it plus one, and the seek bar's
                // progress uses it directly.
                val dayCurrent = planStatus.dayNo
                val max = daysForPlanId(planId)

                // Fetches the display name for every plan inside the coroutine.
                val planName: String = FitProvider.planHandler.getPlanName(context, planId)

                val item = Item(
                    name = planName,
                    planId = planId,
                    dayCurrent = dayCurrent,
                    maxDay = max,
                    planStatus = planStatus
                )
                newItems.add(item)
            }
            items = newItems

            val adapter = CustomAdapter(context, newItems)
            // post puts the adapter assignment on the view's UI thread, because this coroutine
            // runs off it.
            recyclerView.post { recyclerView.adapter = adapter }
        }
    }

    private fun updatePlanProgress() {
        GlobalScope.launch {
            if (items == null) return@launch
            DBUtil.workoutRepo.clear()

            // Each item keeps the PlanStatus instance loaded in generateData, and that same object
            // is saved with joinedTime and updateTime both set to now.
            for (item in items ?: emptyList()) {
                val currentTimeMs = System.currentTimeMillis()
                item.planStatus.joinedTime = currentTimeMs
                item.planStatus.updateTime = currentTimeMs
                Repository.planRepo.savePlanStatus(context.applicationContext, item.planStatus)

                // Writes one progress call per day from 0 up to dayCurrent minus one: dayCurrent 3
                // writes days 0, 1 and 2, and dayCurrent 0 writes none.
                for (i in 0 until item.dayCurrent) {
                    DBUtil.updateDayProgress(
                        item.planStatus.id,
                        i,
                        1,
                        1
                    )
                }
            }

            // Sent only after every plan in this coroutine has been saved.
            EventManager.getInstance().notify("plan_refresh_data")
        }
    }

    /**
     * Plan id 7 is capped at 28 days, id 10 at 60, and any other id at 30.
     */
    private fun daysForPlanId(planId: Long): Int {
        return when (planId) {
            7L -> 28
            10L -> 60
            else -> 30
        }
    }

    class CustomAdapter(private val context: Context, val dataSet: List<Item>) :
        RecyclerView.Adapter<CustomAdapter.ViewHolder>() {
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val nameView: TextView = view.findViewById(R.id.tvName)
            val valueView: TextView = view.findViewById(R.id.tvValue)
            val seekBar: SeekBar = view.findViewById(R.id.seekbar)
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_change_progress_debug, viewGroup, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return dataSet.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val item = dataSet[position]
            viewHolder.nameView.text = item.name
            // The text shows a 1-based day over the cap: maxDay 28 with dayCurrent 5 reads as day
            // 6 of 28.
            viewHolder.valueView.text = Html.fromHtml(context.getString(R.string.progress_value, item.dayCurrent + 1, item.maxDay))

            // A seek max of maxDay minus one lets progress 0 through 27 cover days 1 through 28
            // when maxDay is 28.
            viewHolder.seekBar.max = item.maxDay - 1
            viewHolder.seekBar.progress = item.dayCurrent

            viewHolder.seekBar.setOnSeekBarChangeListener(
                PlanSeekListener(
                    this,
                    position
                )
            )
        }
    }
}
