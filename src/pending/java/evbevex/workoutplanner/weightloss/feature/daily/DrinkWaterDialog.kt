/*
 * Bottom sheet that shows today's cup count against the daily goal and plays a fill animation on
 * DrinkWaterAnimView. setContentView does all the wiring once the content exists. It keeps the
 * sheet expanded, binds both buttons to dismiss, then reads today's cups on the main dispatcher,
 * writes the title and posts the animation. dismiss clears the animation view's state.
 */
package evbevex.workoutplanner.weightloss.feature.daily

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import evbevex.workoutplanner.weightloss.R
import i.c.b.l.WaterTracker
import i.c.b.l.g.DrinkRecordRepository
import i.c.b.l.g.WaterSettings
import i.c.f.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import q.a.a.a.c.DrinkWaterAnimCallback
import q.a.a.a.c.DrinkWaterAnimRunnable

class DrinkWaterDialog(context: Context) : BottomSheetDialog(context) {
    private var currentCount = defaultCount
    private var goalCount = defaultCount

    companion object {
        const val defaultCount = 0

        /**
         * Wraps "current/goal" in a colored font tag and renders it with Html.fromHtml. Only
         * counts above 1 use the plural string. So 0/8 and 1/8 use x_cup_today, and 3/8 uses
         * x_cups_today.
         */
        private fun updateCountText(dialog: DrinkWaterDialog, currentCount: Int, goalCount: Int) {
            val yellowCount = "<font color='#0077FF'>$currentCount/$goalCount</font>"
            val yellowText =
                if (currentCount > 1) dialog.context.getString(R.string.x_cups_today, yellowCount) else dialog.context.getString(R.string.x_cup_today, yellowCount)
            dialog.findViewById<TextView>(R.id.tv_title)!!.text = Html.fromHtml(yellowText)
        }
    }

    override fun dismiss() {
        super.dismiss()
        findViewById<DrinkWaterAnimView>(R.id.drink_anim)!!.animState = null
    }

    override fun setContentView(view: View) {
        super.setContentView(view)

        val parent = view.parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        // The very large peek height makes the sheet open at full height. The callback turns any
        // drag straight back into STATE_EXPANDED, so the sheet snaps back instead of following the
        // finger.
        behavior.peekHeight = DensityUtils.dp2px(context, 10000.0f)
        behavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        goalCount = WaterSettings.getGoalCount()

        //历史记录
        val tvHistory = findViewById<AppCompatTextView>(R.id.tv_history)!!
        tvHistory.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_done)!!.setOnClickListener {
            dismiss()
        }
        tvHistory.setOnClickListener {
            dismiss()
        }


        GlobalScope.launch(Dispatchers.Main) {
            currentCount = DrinkRecordRepository.getTodayCups(context)
            // The title and the animation both take the goal from WaterTracker preferences, not
            // from the goalCount read from WaterSettings above.
            updateCountText(
                this@DrinkWaterDialog,
                currentCount,
                WaterTracker.getInstance(context).preferences.getDailyGoal()
            )
            val dailyGoal = WaterTracker.getInstance(context).preferences.getDailyGoal()
            val drinkAnimView = findViewById<DrinkWaterAnimView>(R.id.drink_anim)!!
            // The runnable receives the animation view, today's count, the goal and a callback
            // bound to this dialog. It is posted on the main looper with a 100 ms delay.
            Handler(Looper.getMainLooper()).postDelayed(
                DrinkWaterAnimRunnable(
                    drinkAnimView, currentCount, dailyGoal,
                    DrinkWaterAnimCallback(this@DrinkWaterDialog, dailyGoal)
                ), 100L
            )
        }
    }
}
