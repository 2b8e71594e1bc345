/*
 * Lets the user pick one of three plan levels (0, 1, 2) for planId in a bottom sheet and reports
 * the choice through listener. Each level gets a card bound to its strength and cardio levels, its
 * progress, and whether its status id is among the joined plan statuses. With showAllCards true,
 * all three cards show and every tap is a plain selection. Otherwise levels at 100 or more
 * progress are grouped first under a restart heading, and tapping one reports a restart. Every
 * card tap notifies listener and then dismisses.
 */
package evbevex.workoutplanner.weightloss.widget

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cytevex.widget.picker.WorkoutBottomSheetDialog
import evbevex.workoutplanner.weightloss.R
import lib.common.ui.setOnSafeClickListener
import lib.common.workout.plan.WeightUnitUtils
import lib.common.workout.plan.data.PlanStatusRepository
import planner.app.common.plan.PlanInstructions

class LevelChooseDialog(context: Context, val planId: Long, val showAllCards: Boolean) : WorkoutBottomSheetDialog(context) {
    /**
     * Optional receiver of card taps. Set it before the user taps, because a null listener drops
     * the choice.
     */
    var listener: LevelSelectListener? = null

    init {
        val view = layoutInflater.inflate(R.layout.layout_level_choose_dialog, null)
        setContentView(view)
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        val bottomSheetBehavior = BottomSheetBehavior.from((view.parent as View))
        // With dragging off and an Int.MAX_VALUE peek height, the sheet stays fully open and
        // offers no collapse gesture.
        bottomSheetBehavior.isDraggable = false
        bottomSheetBehavior.peekHeight = Int.MAX_VALUE

        // The result is force-unwrapped, so this throws if planId has no instruction.
        val planInstruction = PlanInstructions.instructionFor(context, planId)!!

        // Level 卡片
        val levelCard1 = LevelChooseCard(context)
        val levelCard2 = LevelChooseCard(context)
        val levelCard3 = LevelChooseCard(context)
        val progress1 = WeightUnitUtils.levelProgress(planId, 0)
        val progress2 = WeightUnitUtils.levelProgress(planId, 1)
        val progress3 = WeightUnitUtils.levelProgress(planId, 2)
        // Ids of the statuses marked joined. Each card checks whether its own statusId for this
        // plan and level appears in this list.
        val joinedIds = PlanStatusRepository.getPlanStatuses(context, planInstruction.id).filter { it.joined }.map { it.id }
        levelCard1.bindLevel(
            0, planInstruction.getStrengthLevel(0), planInstruction.getCardioLevel(0),
            progress1
        , joinedIds.contains(WeightUnitUtils.statusId(planInstruction.id,0))
        )

        levelCard2.bindLevel(
            1, planInstruction.getStrengthLevel(1), planInstruction.getCardioLevel(1),
            progress2 , joinedIds.contains(WeightUnitUtils.statusId(planInstruction.id,1))
        )

        levelCard3.bindLevel(
            2, planInstruction.getStrengthLevel(2), planInstruction.getCardioLevel(2),
            progress3, joinedIds.contains(WeightUnitUtils.statusId(planInstruction.id,2))
        )

        // Keyed by level index. The map decides which group each card goes in below, and whether a
        // tap handler reports a restart or a selection.
        val levelProgress = hashMapOf(0 to progress1, 1 to progress2, 2 to progress3)


        if(showAllCards) {
            findViewById<LinearLayout>(R.id.levelCardLayout)!!.addView(levelCard1)
            findViewById<LinearLayout>(R.id.levelCardLayout)!!.addView(levelCard2)
            findViewById<LinearLayout>(R.id.levelCardLayout)!!.addView(levelCard3)
        }else{
            // A progress of 100 or more counts as completed. For example, progress 100, 40 and 100
            // puts levels 0 and 2 in the completed group and level 1 in the other.
            val completedLevels = levelProgress.filter { it.value >= 100 }
            val notCompletedLevels = levelProgress.filter { it.value < 100 }
            if(completedLevels.isNotEmpty()){
                findViewById<TextView>(R.id.tvTitle)!!.text = context.getString(R.string.start_again)
                val textview = TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    gravity = Gravity.CENTER
                    setTextColor(WeightUnitUtils.colorOf(context, R.color.white))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_16))
                    typeface = ResourcesCompat.getFont(context, R.font.montserrat_regular)
                    setPadding( 0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.dp_10) )
                    text = context.getString(R.string.restart_a_finished_level)
                }
                val textview2 = TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    gravity = Gravity.CENTER
                    setTextColor(WeightUnitUtils.colorOf(context, R.color.white))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_16))
                    typeface = ResourcesCompat.getFont(context, R.font.montserrat_regular)
                    setPadding( 0, context.resources.getDimensionPixelSize(R.dimen.dp_10), 0, context.resources.getDimensionPixelSize(R.dimen.dp_10) )
                    text = context.getString(R.string.or_continue_with)
                }
                findViewById<LinearLayout>(R.id.levelCardLayout)!!.addView(textview)
                completedLevels.forEach {
                    when(it.key){
                        0-> findViewById<LinearLayout>(R.id.levelCardLayout)!!.addView(levelCard1)
                        1-> findViewById<LinearLayout>(R.id.levelCardLayout)!!.addView(levelCard2)
                        2-> findViewById<LinearLayout>(R.id.levelCardLayout)!!.addView(levelCard3)
                    }
                }
                // The "or continue" separator is added only when some level is not completed. With
                // all three at 100 it is left out and no cards follow.
                if(completedLevels.size < 3) {
                    findViewById<LinearLayout>(R.id.levelCardLayout)!!.addView(textview2)
                }
            }
            // Cards for levels not yet completed come after the completed group. If nothing is
            // completed, they appear alone under the layout's own title.
            notCompletedLevels.forEach {
                when(it.key){
                    0-> findViewById<LinearLayout>(R.id.levelCardLayout)!!.addView(levelCard1)
                    1-> findViewById<LinearLayout>(R.id.levelCardLayout)!!.addView(levelCard2)
                    2-> findViewById<LinearLayout>(R.id.levelCardLayout)!!.addView(levelCard3)
                }
            }
        }

        findViewById<ImageView>(R.id.ivClose)!!.setOnSafeClickListener {
            dismiss()
        }

        levelCard1.setOnSafeClickListener {
            // A restart is reported only for a completed level in filtered mode. With
            // showAllCards, every tap calls onLevelSelected, even at 100 progress.
            if (levelProgress[0]!! >= 100&& !showAllCards ){
                listener?.onLevelRestart(0)
            }else{
                listener?.onLevelSelected(0)
            }

            // Because dismissal comes after the notification, the listener is called while the
            // dialog is still open.
            dismiss()
        }

        levelCard2.setOnSafeClickListener {
            if (levelProgress[1]!! >= 100&& !showAllCards ){
                listener?.onLevelRestart(1)
            }else{
                listener?.onLevelSelected(1)
            }
            dismiss()
        }

        levelCard3.setOnSafeClickListener {
            if (levelProgress[2]!! >= 100&& !showAllCards){
                listener?.onLevelRestart(2)
            }else {
                listener?.onLevelSelected(2)
            }
            dismiss()
        }
    }

    /**
     * Both callbacks receive the level index 0 to 2. onLevelRestart is called only when a
     * completed level is tapped in filtered mode.
     */
    interface LevelSelectListener {
        fun onLevelSelected(level: Int)
        fun onLevelRestart(level: Int)
    }
}
