/*
 * Binds each PlanStatus as a horizontal card in the in-progress row that PlanAdapter nests. Each
 * card shows a level badge or coached label, a level-colored progress bar, and a finish or
 * continue button. The card's size and side spacing depend on item count and right-to-left layout.
 * The level from CollectorHandle and the percent from ProgressCalculator drive colors and labels,
 * and both go to the image and start-button click handlers. The constructor list is copied into a
 * mutable list for the base adapter, and PlanAdapter later replaces rows through setNewData.
 */
package evbevex.workoutplanner.weightloss.feature.main

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldadex.workout.framework.db.PlanStatus
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundClipConstraintLayout
import unnamed.AdConfig2
import unnamed.AdEventTracker
import unnamed.BuilderHelper
import unnamed.CollectorHandle
import unnamed.ErrorReporter2
import unnamed.LocalizedDataLoader
import unnamed.PlanBannerClick
import unnamed.PlanClickListener
import unnamed.PlanIconHelper
import unnamed.PlanLaunchHandler
import unnamed.PlanSnapshot
import unnamed.ProgressCalculator
import unnamed.ReminderScheduler
import unnamed.StringUtils

class PlanInProgressListAdapter(val items: List<PlanStatus>, val listener: PlanClickListener) : BaseQuickAdapter<PlanStatus, BaseViewHolder>(R.layout.item_plan_horizontal_card, items.toMutableList()) {

    /** The tab that shows the list (the listener's host), which the start button opens the plan from. */
    @JvmField
    val host: Any? = listener.host

    init {
        StringUtils.join("", "")
        StringUtils.join("", "")
    }

    public override fun convert(holder: BaseViewHolder, item: PlanStatus) {
        val pin = item
        val jsonIndex = LocalizedDataLoader.indexJson
        val meta: PlanSnapshot? = LocalizedDataLoader.getDayData(context, pin.planId)
        // title level
        val tvLevel = holder.getView<TextView>(R.id.tvLevel)
        val tvCoachedPlan = holder.getView<TextView>(R.id.tvCoachedPlan)
        val tvFinished = holder.getView<TextView>(R.id.tvFinished)
        val btnStart = holder.getView<TextView>(R.id.btnStart)
        // The level is looked up by the status record's id, while the pro check, snapshot, icon
        // and progress use planId.
        val level: Int = CollectorHandle.levelOf(pin.id)
        val pro = CollectorHandle.isPro(pin.planId)

        //header
        if (pro) {
            tvLevel.visibility = View.GONE
            tvCoachedPlan.visibility = View.VISIBLE
        } else {
            // Plan ID 6 hides the level badge even when the plan is not pro.
            tvLevel.visibility = if (pin.planId == 6L) View.GONE else View.VISIBLE
            tvCoachedPlan.visibility = View.GONE

            // Levels are zero-based: level 1 gets level_2 colors and label "2"; any value other
            // than 1 or 2 falls back to level_1 colors.
            tvLevel.setBackgroundColor(when (level) {
                1 -> context.getColor(R.color.level_2_bg)
                2 -> context.getColor(R.color.level_3_bg)
                else -> context.getColor(R.color.level_1_bg)
            })
            tvLevel.text = context.getString(R.string.x_plan_25m_05_lv_7, (level + 1).toString())
        }

        holder.setText(R.id.tvName, meta?.title)
        val iv = holder.getView<ImageView>(R.id.iv_banner)
        val pb = holder.getView<ProgressBar>(R.id.dayProgressBar)
        val p = ProgressCalculator.progressFor(level,pin.planId)
        pb.progress = p
        // At 100 percent or more the bar becomes a solid ColorDrawable in the level color,
        // otherwise the level's progress drawable; pro plans always use level-1 styling.
        if (CollectorHandle.isPro(pin.planId)) {
            pb.progressDrawable = if (p >= 100) ColorDrawable(context.getColor(R.color.level_1_bg))
            else context.getDrawable(R.drawable.progressbar_level_1)
        } else {
            when (level) {
                1 -> pb.progressDrawable =
                        if (p >= 100) ColorDrawable(context.getColor(R.color.level_2_bg))
                        else context.getDrawable(R.drawable.progressbar_level_2)
                2 -> pb.progressDrawable =
                        if (p >= 100) ColorDrawable(context.getColor(R.color.level_3_bg))
                        else context.getDrawable(R.drawable.progressbar_level_3)
                else -> pb.progressDrawable =
                        if (p >= 100) ColorDrawable(context.getColor(R.color.level_1_bg))
                        else context.getDrawable(R.drawable.progressbar_level_1)
            }
        }
        if (p >= 100) {
            tvFinished.visibility = View.VISIBLE
            // Compares only the lowest five digits of the ID, so for example 100006 % 100000 = 6
            // takes the first label.
            if (pin.planId % 100000L == 6L) {
                btnStart.setText(R.string.plan_12m_35_07_x)
            } else {
                btnStart.setText(R.string.x_plan_25m_05_lv_6)
            }
            holder.setVisible(R.id.btnDetail, true)
        } else {
            tvFinished.visibility = View.GONE
            val color = PlanIconHelper.icons
            // The day shown is one past the progress index, so index 0 reads as day 1.
            val day = context.getString(R.string.plan_26m_10_x,
                        (PlanIconHelper.progressIndex(
                                level,
                                pin.planId
                        ) + 1).toString())
            val startI = context.getString(R.string.x_plan_25m_05_lv_2)
            btnStart.text = BuilderHelper.create(day).append(StringUtils.join("", "")).append(startI).toString()
            holder.setVisible(R.id.btnDetail, false)
        }

        val clImg = holder.getView<DJRoundClipConstraintLayout>(R.id.card_img)
        var isRtl = AdConfig2.isRtl(context)
        val screenWidth = context.resources.displayMetrics.widthPixels
        val width: Int
        var magin = context.resources.getDimensionPixelSize(R.dimen.dp_8)
        var maginRtl = if (isRtl) ReminderScheduler.margin(context) else 0
        if (isRtl) {
            magin = maginRtl - magin
        }
        val height: Int

        // A lone card spans almost the full screen width: a 1080 px screen with dp_30 resolving to
        // 90 px gives 990 px left-to-right, or the screen minus two RTL margins. With several
        // cards the width is fixed at dp_310, or dp_320 in right-to-left layout.
        if (itemCount <= 1) {
            width = if (isRtl) {
                screenWidth - maginRtl * 2
            } else {
                screenWidth - context.resources.getDimensionPixelSize(R.dimen.dp_30)
            }
            height = context.resources.getDimensionPixelSize(R.dimen.dp_270)
        } else {
            width = if (isRtl) {
                context.resources.getDimensionPixelSize(R.dimen.dp_320)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.dp_310)
            }

            height = context.resources.getDimensionPixelSize(R.dimen.dp_270)
        }

        var clp = clImg.layoutParams
        // Missing params are reported and the bind stops, leaving the image, spacers and click
        // handlers unbound for this card.
        if (clp == null) {
            ErrorReporter2.report(StringUtils.join("", ""))
            return
        }
        clp.width = width
        clp.height = height
        clImg.layoutParams = clp
        // Decodes the banner at the card's exact size so the image matches the card's frame.
        Glide.with(context).load(PlanIconHelper.iconFor(pin.planId))
                .override(width, height)
                .into(iv!!)
        clp = holder.getView<View>(R.id.space_start).layoutParams
        if (clp == null) {
            ErrorReporter2.report(StringUtils.join("", ""))
            return
        }
        clp.width = magin
        holder.getView<View>(R.id.space_start).layoutParams = clp

        clp = holder.getView<View>(R.id.space_end).layoutParams
        if (clp == null) {
            ErrorReporter2.report(StringUtils.join("", ""))
            return
        }
        clp.width = magin
        holder.getView<View>(R.id.space_end).layoutParams = clp
        // The first card drops its start spacer and the last drops its end spacer; a single card
        // loses both.
        holder.setGone(R.id.space_start, holder.layoutPosition == 0)
        holder.setGone(R.id.space_end, holder.layoutPosition == itemCount - 1)

        AdEventTracker.bindClick(clImg, PlanBannerClick(meta, this, level, 0))
        // The start handler gets the progress percent so it can act on the card's completion
        // state; the snapshot passed in may be null.
        AdEventTracker.bindClick(btnStart, PlanLaunchHandler(meta, this, level, p))    //levelProgress
    }

}
