/*
 * Binds the main screen's mixed plan list, which has four row types: plan cards, section titles,
 * one horizontal row of plans in progress, and a native ad slot. setPlans computes two flags
 * before it passes the list to the base adapter, and convert reads both flags while binding.
 * showUpgrade hides the ad and forces the pro and free tags visible on cards.
 * mShouldReloadProgress tells the next in-progress row bind to push the new rows into its nested
 * adapter. New data should therefore go through setPlans and not setNewData, or both flags stay
 * stale.
 */
package evbevex.workoutplanner.weightloss.feature.main

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.widget.AlphaLayoutManager
import unnamed.AdConfig2
import unnamed.AdConfig5
import unnamed.CollectorHandle
import unnamed.ErrorReporter2
import unnamed.ListItemBase
import unnamed.ListItemWrapper
import unnamed.LongAppender
import unnamed.MessageBuilder
import unnamed.NativeAdManager
import unnamed.PlanCardClick
import unnamed.PlanCardItem
import unnamed.PlanClickListener
import unnamed.PlanIconHelper
import unnamed.PlanItemEntry
import unnamed.PlanTitleItem
import unnamed.PurchaseManager
import unnamed.ReminderScheduler
import unnamed.StringUtils

class PlanAdapter(val listener: PlanClickListener) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(mutableListOf()) {
    /**
     * True when any of the four product IDs checked in setPlans is unavailable or a purchase
     * exists; it is recomputed only in setPlans.
     */
    var showUpgrade = false
    /**
     * Raised by setPlans and cleared by the first in-progress row bind, so only one bind after
     * each setPlans refreshes the nested list.
     */
    var mShouldReloadProgress: Boolean = false

    init {
        StringUtils.join("", "")
        StringUtils.join("", "")
        // 0: vertical card, 1: title, 2: in-progress list, 3: ad
        addItemType(0, R.layout.item_plan_vertical_card)
        addItemType(1, R.layout.item_plan_title)
        addItemType(2, R.layout.item_plan_inprogress_list)
        addItemType(3, R.layout.item_plan_ad)
    }

    public override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val entity = item as ListItemBase
        // Under right-to-left layout, the title text and the ad row get equal start and end
        // margins; if layout params are missing, the error is reported and the rest of this row's
        // bind is skipped.
        if (AdConfig2.isRtl(context)) {
            val margin = ReminderScheduler.margin(context)
            when (entity.itemType) {
                1 -> {
                    val view = holder.getView<View>(R.id.tv_title)
                    val lp = view.layoutParams
                    if (lp == null) {
                        ErrorReporter2.report(StringUtils.join("", ""))
                        return
                    }
                    // Assumes the parent supplies margin params; any other LayoutParams type
                    // throws ClassCastException here.
                    lp as ViewGroup.MarginLayoutParams
                    lp.marginStart = margin
                    lp.marginEnd = margin
                    view.layoutParams = lp
                }
                3 -> {
                    val view = holder.itemView
                    val lp = view.layoutParams
                    if (lp == null) {
                        ErrorReporter2.report(StringUtils.join("", ""))
                        return
                    }
                    lp as ViewGroup.MarginLayoutParams
                    lp.marginStart = margin
                    lp.marginEnd = margin
                    view.layoutParams = lp
                }
                else -> {

                }
            }
        }
        when (entity.itemType) {
            0 -> {
                val plan = (entity as PlanCardItem).plan
                val title = plan.title
                // The plan's timestamp serves as its ID for both the banner icon lookup and the
                // pro check.
                val id = plan.timestamp
                val names = PlanIconHelper.icons
                holder.setText(R.id.tv_name, title)
                val iv = holder.getView<ImageView>(R.id.iv_banner)
                Glide.with(context).load(PlanIconHelper.iconFor(id)).into(iv!!)
                holder.getView<CardView>(R.id.card_img).setOnClickListener (PlanCardClick(7, this, plan))
                var isPro = CollectorHandle.isPro(id)
                if (isPro) {
                    holder.setGone(R.id.proTag, false)
                    holder.setGone(R.id.tvCoachedPlan, false)
                    holder.setGone(R.id.freeTag, true)
                    holder.setGone(R.id.tv_info, true)
                } else {
                    // Chooses singular or plural text by count; for example, one primary item uses
                    // the singular string with "1", and three items use the plural string with
                    // "3".
                    val size = plan.primaryItems.size
                    val workoutsStr = context.getString(
                        if (size == 1) {
                            R.string.vw_35m_12_exe_info_workout_1
                        } else {
                            R.string.vw_35m_12_exe_info_workouts
                        }, size.toString())
                    val structuredWorkouts = plan.tags
                    // Builds the day range from the first and last tags; an empty tag list throws
                    // NoSuchElementException, and a tag that is not a PlanItemEntry throws
                    // ClassCastException.
                    val days = context.getString(R.string.vw_35m_12_plan_days_20,
                            LongAppender.concat("", "",
                                    MessageBuilder.dayLabel((structuredWorkouts.first() as PlanItemEntry).first),
                                    (structuredWorkouts.last() as PlanItemEntry).last))
                    holder.setGone(R.id.tv_info, false)
                    holder.setGone(R.id.freeTag, false)
                    holder.setText(R.id.tv_info, workoutsStr + StringUtils.join("", "") + days)
                    holder.setGone(R.id.proTag, true)
                    holder.setGone(R.id.tvCoachedPlan, true)
                }
                // Runs after the pro/free branch, so showUpgrade shows both tags whatever the
                // plan's tier.
                if (showUpgrade) {
                    holder.setGone(R.id.proTag, false)
                    holder.setGone(R.id.freeTag, false)
                }
            }
            1 -> {   // plan title
                holder.setText(R.id.tv_title, (entity as PlanTitleItem).title)
            }
            2 -> {
                val rows = (entity as ListItemWrapper).items
                val rv = holder.getView<MultiSnapRecyclerView>(R.id.recycler_view)
                // The first bind of this holder creates the nested adapter and a horizontal layout
                // manager, then clears the flag because the rows are already fresh; later binds
                // only swap in new rows and scroll back to the start when setPlans raised the
                // flag.
                if (rv.adapter == null) {
                    val adapter = PlanInProgressListAdapter(rows, listener)
                    val planColor = AlphaLayoutManager(context, RecyclerView.HORIZONTAL, false)  // control scroll direction
                    rv.layoutManager = planColor
                    rv.adapter = adapter
                    mShouldReloadProgress = false
                } else if (mShouldReloadProgress) {
                    mShouldReloadProgress = false
                    val adapter = rv.adapter as PlanInProgressListAdapter
                    adapter.setNewData(rows)
                    rv.scrollToPosition(0)
                }
            }
            3 -> {
                // The ad slot needs MainActivity as context; with any other context the slot is
                // left as it was.
                if (context !is MainActivity) {
                    return
                } else {
                    val adContainer = holder.getView<ConstraintLayout>(R.id.adLayout)
                    if (showUpgrade) {
                        // While upgrade is shown, the manager still gets prepare with the
                        // activity, but the slot is emptied and hidden.
                        NativeAdManager.instance.value.prepare(context as MainActivity)
                        adContainer.removeAllViews()
                        adContainer.visibility = View.GONE
                    } else {
                        adContainer.visibility = View.VISIBLE
                        val bean = NativeAdManager.instance.value
                        val activity = context as MainActivity
                        // Tests the exact negation of setPlans' showUpgrade condition, but at bind
                        // time, so it can disagree with showUpgrade if availability or purchase
                        // state changed since then.
                        if (AdConfig5.instance.isAvailable("evbevex.workoutplanner.weightloss.annual")
                                && AdConfig5.instance.isAvailable("evbevex.workoutplanner.weightloss.lifetime")
                                && AdConfig5.instance.isAvailable("evbevex.weightloss.year")
                                && AdConfig5.instance.isAvailable("evbevex.weightloss.month")
                                && !PurchaseManager.instance.isPurchased()) {
                            try {
                                val before = System.currentTimeMillis()
                                if (bean.adView != null) {
                                    // adShown is set only on the first attach; the view is still
                                    // attached on every bind.
                                    if (bean.adShown) { // Already shown, do not show repeatedly
                                    } else {
                                        val after = System.currentTimeMillis()
                                        bean.adShown = true
                                    }
                                    adContainer.removeAllViews()
                                    // A View can have only one parent, so it is removed from its
                                    // previous container first; otherwise addView throws
                                    // IllegalStateException.
                                    val vp = bean.adView?.parent
                                    if (vp is ViewGroup) {
                                        vp.removeAllViews()
                                    }
                                    adContainer.addView(bean.adView)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Sets the reload flag and recomputes showUpgrade before the data is replaced, so the binds
     * triggered by setNewData already see both values.
     */
    fun setPlans(data: MutableList<MultiItemEntity>) {
        mShouldReloadProgress = true
        showUpgrade = !AdConfig5.instance.isAvailable("evbevex.workoutplanner.weightloss.annual")
                || !AdConfig5.instance.isAvailable("evbevex.workoutplanner.weightloss.lifetime")
                || !AdConfig5.instance.isAvailable("evbevex.weightloss.year")
                || !AdConfig5.instance.isAvailable("evbevex.weightloss.month")
                || PurchaseManager.instance.isPurchased()
        super.setNewData(data)
    }
}
