/*
 * Customizes the workout history list so the more button on workout rows opens a delete popup
 * anchored at that button. Confirming the deletion edits the inherited dataList in place and
 * deletes the stored workout. It then refreshes the adapter, broadcasts a daily summary refresh
 * event, rebinds the header calendar and logs an analytics event. Long clicks are consumed without
 * action.
 */
package evbevex.workoutplanner.weightloss.feature.daily

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.ui.base.event.EventManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldadex.daily.detail.workouts.WorkoutDataDetailActivity
import com.zaldadex.daily.detail.workouts.WorkoutHistoryFragment
import evbevex.workoutplanner.weightloss.R
import workoutlib.core.daily.detail.workouts.model.HistoryItem
import workoutlib.core.daily.detail.workouts.model.WorkoutItem
import workoutlib.core.store.DensityUtils
import workoutlib.stats.event.Analytics

class MyWorkoutHistoryFragment : WorkoutHistoryFragment() {

  override fun onItemMoreClick(
    view: View,
    position: Int
  ) {
    val item = mAdapter.getItem(position)
    // Only item types 0 and 3 are cast to WorkoutItem; other row types get no popup.
    if (item != null && (item.itemType == 0 || item.itemType == 3)) {
      val workoutItem = item as WorkoutItem
      val workout = workoutItem.workout
      val menu = MyDeletePopup(activity!!)
      val l = object : MyDeletePopup.Listener {

        override fun onDelete() {
          if ((item as HistoryItem).itemType == 3) {
            // A type-3 row preceded by a type-2 row is removed together with that row and the one
            // before it. Indices are removed highest first so the lower ones stay valid; for
            // example, position 5 removes 5, then 4, then 3.
            if ((dataList[position - 1] as HistoryItem).itemType == 2) {
              dataList.removeAt(position)
              dataList.removeAt(position - 1)
              dataList.removeAt(position - 2)
            } else if ((dataList[position - 1] as HistoryItem).itemType == 0) {
              // When the previous row is type 0, only this row is removed, and the previous row is
              // rebuilt as a WorkoutItem with its second argument set to true.
              dataList.removeAt(position)
              val historyItem = dataList[position - 1] as WorkoutItem
              dataList[position - 1] = WorkoutItem(historyItem.workout, true)
            }
          } else {
            dataList.removeAt(position)
          }
          // A single leftover entry is cleared so the list shows as empty.
          if (dataList.size == 1) {
            dataList.clear()
          }
          DensityUtils.deleteWorkout(workout)
          if (mActivity is WorkoutDataDetailActivity) {
            (mActivity as WorkoutDataDetailActivity)
          }
          mAdapter.notifyDataSetChanged()
          EventManager.getInstance().notify("daily_summary_refresh")
          bindCalendar(mHeaderView, true)
          Analytics.logEvent(activity, "count_workout_his_delete", "")
        }

        override fun onCancel() {
        }
      }
      // Measure the popup first so it can be aligned to the right edge of the anchor view
      val contentView = menu.contentView
      val width = menu.width
      // WRAP_CONTENT maps to UNSPECIFIED so the content reports its natural size; fixed sizes are
      // measured exactly.
      val widthMode = if (width == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
      val height = menu.height
      val heightMode = if (height == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
      contentView.measure(
        View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(width), widthMode),
        View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(height), heightMode)
      )
      // The x offset puts the popup's right edge at the anchor's right edge plus dp_4. For
      // example, a 200px popup on a 48px anchor with dp_4 of 8px gives an offset of -144.
      menu.showAsDropDown(
        view,
        -menu.contentView.measuredWidth + view.width + (menu.context.resources.getDimensionPixelSize(
          R.dimen.dp_4
        )),
        0
      )
      menu.listener = l
    }
  }

  override fun onItemLongClick(
    adapter: BaseQuickAdapter<*, *>?,
    view: View,
    position: Int
  ): Boolean {
    // Returning true consumes long clicks so nothing else reacts to them.
    return true
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
