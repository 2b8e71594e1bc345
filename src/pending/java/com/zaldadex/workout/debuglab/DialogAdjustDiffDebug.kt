/*
 * Opens a debug dialog that lists each workout type's difficulty value with a seek bar and writes
 * the edited values back when the dialog closes. The constructor inflates the list layout and
 * shows the dialog. Meanwhile a background coroutine reads the difficulty map, turns each entry
 * into an Item bounded by AdjustDiffUtil.round, and sets the adapter on the main thread. Each
 * row's seek listener receives the adapter, the position and the item itself. On dismiss, the
 * shared items list becomes a new map saved through createAdjustDiffRepo.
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
import androidx.recyclerview.widget.RecyclerView
import app.base.data.db.DBUtil
import app.core.workout.debug.AdjustDiffSeekListener
import com.zaldadex.adjustdifficult.model.WorkoutDiff
import com.zaldadex.adjustdifficult.model.WorkoutDiffMap
import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil
import com.cylalor.workoutprocesslib.view.ThemedAlertDialog
import evbevex.workoutplanner.weightloss.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogAdjustDiffDebug(private val context: Context) {

    private val dialog: AlertDialog

    private val recyclerView: RecyclerView

    /**
     * Set by the loading coroutine; if the dialog is dismissed before loading finishes it is still
     * null, and the dismiss handler saves nothing.
     */
    var items: List<Item>? = null

    init {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.dialog_recycleview_debug, null)
        recyclerView = layout.findViewById<RecyclerView>(R.id.recyclerView)

        val builder = ThemedAlertDialog.Builder(context)
        builder.setView(layout)
        dialog = builder.create()

        GlobalScope.launch {
            val map = AdjustDiffUtil.getWorkoutDiffMap()
            val mMap = map.mMap

            val resultArray = ArrayList<Item>(mMap.size)
            for ((workoutType, workoutDiff) in mMap) {
                val l = workoutDiff.kfactorl

                // Min and max come from rounding kfactorl and become the seek bar's bounds for
                // this row.
                val round = AdjustDiffUtil.round(l)
                val min = round.min
                val dmax = round.max

                // The starting value is k scaled by the rounded max and truncated to Int, so k 0.5
                // with max 20.0 gives current 10.
                val item = Item(
                    workoutDiff.name, workoutType.toLong(),
                    (workoutDiff.k * dmax).toInt(),
                    dmax.toInt(), min.toInt()
                )
                resultArray.add(item)
            }
            items = resultArray
            val adapter = CustomAdapter(context, resultArray)
            // The adapter is assigned on the main thread because the coroutine runs off it and
            // views may only be changed on the UI thread.
            withContext(Dispatchers.Main) { recyclerView.adapter = adapter }
        }

        // Rebuilds the map from items, one WorkoutDiff per workout type with the same save-time
        // timestamp; if two items shared a type, the later one would win.
        dialog.setOnDismissListener {
            GlobalScope.launch {
                if (items == null) return@launch
                DBUtil.workoutRepo.clear()

                val newMap = mutableMapOf<Long, WorkoutDiff>()

                for (item in items ?: emptyList()) {
                    val workoutType = item.workoutType

                    newMap[workoutType] = WorkoutDiff(workoutType, item.current, System.currentTimeMillis())
                }

                AdjustDiffUtil.createAdjustDiffRepo.save(WorkoutDiffMap(newMap))
            }
        }
        dialog.show()
    }

    /**
     * One row: min and max bound the seek bar, and current is the mutable value the seek listener
     * edits and the dismiss handler saves.
     */
    data class Item(
        val name: String,
        val workoutType: Long,
        var current: Int,
        val max: Int,
        val min: Int
    )

    class CustomAdapter(private val context: Context, val dataSet: List<Item>) :
        RecyclerView.Adapter<CustomAdapter.ViewHolder>() {
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val nameView: TextView = view.findViewById(R.id.tvName)
            val valueView = view.findViewById<TextView>(R.id.tvValue)
            val seekBar = view.findViewById<SeekBar>(R.id.seekbar)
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
            viewHolder.valueView.text =
                Html.fromHtml(
                    context.getString(
                        R.string.adjust_diff_value,
                        item.min, item.current, item.max
                    )
                )

            // SeekBar progress starts at zero, so the range is shifted by min: min 5, max 25 and
            // current 12 give seek max 20 and progress 7.
            viewHolder.seekBar.max = item.max - item.min
            viewHolder.seekBar.progress = item.current - item.min

            viewHolder.seekBar.setOnSeekBarChangeListener(
                AdjustDiffSeekListener(
                    this,
                    position,
                    item
                )
            )
        }
    }
}
