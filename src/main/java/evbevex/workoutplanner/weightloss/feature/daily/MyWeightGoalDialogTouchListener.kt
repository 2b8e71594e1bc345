/*
 * Logs each touched view at debug level and returns false, leaving the touch unconsumed for normal
 * handling.
 */
package evbevex.workoutplanner.weightloss.feature.daily

import android.util.Log
import android.view.MotionEvent
import android.view.View

object MyWeightGoalDialogTouchListener : View.OnTouchListener {
  override fun onTouch(view: View?, event: MotionEvent?): Boolean {

    Log.d("jorin", view.toString())
    return false
  }
}
