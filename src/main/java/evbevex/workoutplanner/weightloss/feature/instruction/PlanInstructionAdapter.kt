/*
 * Binds one row per plan day, where each item is a zero-based day index and dayList holds the
 * matching DayVo entries. The row layout and the day label format are picked from the current
 * language. For each row, convert looks up the day, works out its workout seconds and scales the
 * progress bar width by progressScale. In full mode it also asks ProgressCalculator and
 * PlanIconHelper for the day's progress and the unlocked day, which choose the start, continue,
 * done or lock markers. Callers set dayList, progressScale and activity before rows bind.
 */
package evbevex.workoutplanner.weightloss.feature.instruction

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.cylalor.workouthelper.vo.DayVo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import evbevex.workoutplanner.weightloss.R

import unnamed.PlanDays as AppHelper
import unnamed.AppLocale
import unnamed.DayClickListener
import unnamed.DebugLogger
import unnamed.LogMessageBuilder
import unnamed.MessageBuilder
import unnamed.PlanIconHelper
import unnamed.ProgressCalculator
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.StringUtils
import unnamed.ToolkitUtils
import unnamed.ViewClickHelper
import unnamed.mContext

class PlanInstructionAdapter(list: MutableList<Any?>,
                             val isCompact: Boolean,
                             val startTime: Long,
                             val stage: Int)
    :
    // the item layout depends on the current language
    BaseQuickAdapter<Any?, BaseViewHolder>(
        if (AppLocale.current.language != AppLocale.DAY_FORMAT_MAIN.locale.language &&
            AppLocale.current.language != AppLocale.DAY_FORMAT_ALT.locale.language
        ) {
            /**
             * Only reached for languages outside the two DAY_FORMAT ones: TOP_LAYOUT_MAIN,
             * TOP_LAYOUT_ALT and DAY_SUFFIX languages get the top layout, and every other language
             * gets the bottom one. The choice is made once, at construction.
             */
            if (AppLocale.current.language != AppLocale.TOP_LAYOUT_MAIN.locale.language &&
                AppLocale.current.language != AppLocale.TOP_LAYOUT_ALT.locale.language &&
                AppLocale.current.language != AppLocale.DAY_SUFFIX.locale.language
            ) R.layout.item_stage_days_bottom
            else R.layout.item_stage_days_top
        } else R.layout.item_stage_days_center,
        list) {

    // Divisor for each day's bar width: a day of 300 seconds with progressScale 600 fills 0.5 of
    // its constraint width. Set it before dayList is filled, since every bound day divides by it.
    var progressScale: Float = 0f
    // While this is null, tapping a full-mode row does nothing.
    @JvmField var activity: PlanInstructionActivity? = null
    // While this is empty, convert stops right after writing the day label.
    var dayList: List<*> = emptyList<Any>()

    public override fun convert(holder: BaseViewHolder, item: Any?) {
        // Items are zero-based day indexes shown one-based, so item 0 is labelled 1.
        val dayNum = (item as Number).toInt()
        // DAY_SUFFIX languages get the number with a suffix appended, other languages outside the
        // DAY_FORMAT pair get the bare number, and the DAY_FORMAT pair use the main_day_num
        // template.
        if (AppLocale.current.language != AppLocale.DAY_FORMAT_MAIN.locale.language &&
            AppLocale.current.language != AppLocale.DAY_FORMAT_ALT.locale.language
        ) {
            if (AppLocale.current.language == AppLocale.DAY_SUFFIX.locale.language) {
                holder.setText(R.id.tvDayNum,
                    MessageBuilder.of(dayNum + 1).append(StringUtils.decode("", "")).toString())
            } else {
                holder.setText(R.id.tvDayNum, (dayNum + 1).toString())
            }
        } else {
            holder.setText(R.id.tvDayNum, mContext.getString(R.string.main_day_num,
                (dayNum + 1).toString()))
        }
        if (dayList.isEmpty()) return
        if (isCompact) {
            // An index past the end of dayList gives a null day, which is still passed to the
            // AppHelper calls.
            val day = if (dayNum < dayList.size) dayList[dayNum] as DayVo? else null
            // Rest days count as zero seconds, so their bar width becomes 0.
            val minSec = if (AppHelper.isRestDay(day)) 0 else AppHelper.workoutSeconds(day)
            DebugLogger.log(LogMessageBuilder.build("", "", StringBuilder(), minSec))
            if (AppHelper.isRestDay(day)) {
                holder.setVisible(R.id.normalLayout, false)
                holder.setGone(R.id.restLayout, true)
            } else {
                val shortTime = ToolkitUtils.formatMinutesSeconds(minSec)
                holder.setText(R.id.tvWorkoutTime, shortTime)
                holder.setGone(R.id.normalLayout, true)
                holder.setGone(R.id.restLayout, false)
            }
            // In compact mode only the first day gets the arrow and a cleared lock flag, and every
            // later day gets the lock flag set.
            if (dayNum == 0) {
                holder.setGone(R.id.ivLock, false)
                holder.setVisible(R.id.ivRightArrow, true)
                ToolkitUtils.setDrawableResource(holder.getView<ImageView>(R.id.ivRightArrow),
                    R.drawable.icon_general_circleright)
            } else {
                holder.setGone(R.id.ivLock, true)
                holder.setVisible(R.id.ivRightArrow, false)
            }
            val dayProgressBar = holder.getView<ProgressBar>(R.id.dayProgressBar)
            val layoutParams = dayProgressBar.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentWidth = minSec / progressScale
            dayProgressBar.layoutParams = layoutParams
        } else {
            val day = if (dayNum < dayList.size) dayList[dayNum] as DayVo? else null
            val minSec = if (AppHelper.isRestDay(day)) 0 else AppHelper.workoutSeconds(day)
            DebugLogger.log(LogMessageBuilder.build("", "", StringBuilder(), minSec))
            if (AppHelper.isRestDay(day)) {
                holder.setVisible(R.id.normalLayout, false)
                holder.setGone(R.id.restLayout, true)
                holder.setText(R.id.tvStart, R.string.plans_dayDesc_Rest)
            } else {
                val shortTime = ToolkitUtils.formatMinutesSeconds(minSec)
                holder.setText(R.id.tvWorkoutTime, shortTime)
                holder.setGone(R.id.normalLayout, true)
                holder.setGone(R.id.restLayout, false)
                holder.setText(R.id.tvStart, R.string.plans_dayDesc_Start)
            }
            val dayProgressBar = holder.getView<ProgressBar>(R.id.dayProgressBar)
            val layoutParams = dayProgressBar.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentWidth = minSec / progressScale
            dayProgressBar.layoutParams = layoutParams
            //拿到阶段、完成情况，展示出来
            val progress = ProgressCalculator.dayProgress(dayNum, stage, startTime)
            dayProgressBar.setProgress(progress)
            val unLockDayNum = PlanIconHelper.unlockDayNum(stage, startTime)
            // All three markers are first reset with setGone(false) so a recycled holder carries
            // nothing over from an earlier day. At most one of them then gets setGone(true).
            holder.setGone(R.id.flStart, false)
            holder.setGone(R.id.flContinue, false)
            holder.setGone(R.id.ivDone, false)
            // With unLockDayNum 3, days 0 to 2 are marked done, day 3 shows start, continue or
            // done by its progress, and days 4 onward get the lock flag.
            if (dayNum <= unLockDayNum) {
                //需要展示继续或者是完成的
                holder.setGone(R.id.ivLock, false)
                if (dayNum == unLockDayNum) {
                    //就是当前阶段进度
                    if (progress == 0) {
                        holder.setGone(R.id.flStart, true)
                    } else {
                        if (progress < 100) {
                            //继续
                            holder.setGone(R.id.flContinue, true)
                        } else {
                            //完成
                            holder.setGone(R.id.ivDone, true)
                        }
                    }
                } else {
                    //已通过
                    holder.setGone(R.id.ivDone, true)
                }
            } else {
                holder.setGone(R.id.ivLock, true)
            }
            // The Start text and the whole row open the same DayClickListener, built with the
            // unlock day and progress captured when the row was bound.
            ViewClickHelper.setOnClick(holder.getView<View>(R.id.tvStart)) {
                DayClickListener(activity ?: return@setOnClick, dayNum, unLockDayNum, day, progress).show()
            }
            ViewClickHelper.setOnClick(holder.itemView) {
                DayClickListener(activity ?: return@setOnClick, dayNum, unLockDayNum, day, progress).show()
            }
        }
    }

}
