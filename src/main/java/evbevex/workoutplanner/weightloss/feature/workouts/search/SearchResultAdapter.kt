/*
 * Binds search results: it highlights the searched keyword inside each name, shows either a
 * workout count or a difficulty level, marks free items for users who have not paid, and loads a
 * cover image. Plan items (isPlan) and single workouts differ in their count rule, time label,
 * time icon and cover source. The keyword field must be set before rows are bound, and a single
 * workout needs at least one child.
 */
package evbevex.workoutplanner.weightloss.feature.workouts.search

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kproduce.roundcorners.RoundImageView
import evbevex.workoutplanner.weightloss.R
import unnamed.PurchaseManager
import unnamed.CommonUtils
import unnamed.CustomTypefaceSpan
import unnamed.GenderUtil
import unnamed.FontLoader
import unnamed.PlanIconHelper
import unnamed.SearchResultItem
import unnamed.AdConfig5
import unnamed.StringResolver
import java.util.Locale

class SearchResultAdapter(
    layoutResId: Int, data: MutableList<SearchResultItem>
) : BaseQuickAdapter<SearchResultItem, BaseViewHolder>(
    layoutResId, data
) {

    override fun convert(holder: BaseViewHolder, item: SearchResultItem) {

        val grouped = item.isPlan
        val rvId = item.id
        val level = item.level
        val list = item.children

        val ivCover = holder.getView<RoundImageView>(R.id.ivCover)

        val textLine = item.name
        val builder = SpannableString(textLine)
        val color = context.getColor(R.color.white)

        // This styles only the first case-insensitive match. For the name "Full Body" and the
        // keyword "body", start is 5 and both spans cover 5 to 9. When there is no match, start is
        // -1, setSpan throws, the empty catch swallows it, and the name is shown unstyled. An
        // unset keyword is swallowed the same way.
        try {
            val start =
                textLine.lowercase(Locale.ROOT).indexOf(keyword.lowercase(Locale.ROOT), 0, false)
            builder.setSpan(
                ForegroundColorSpan(color),
                start,
                start + keyword.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            builder.setSpan(
                CustomTypefaceSpan(
                    Typeface.create(FontLoader.getFont(R.font.montserrat_bold, context), Typeface.NORMAL), color
                ),
                start,
                start + keyword.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
        }

        holder.setText(
            R.id.tvName, builder
        )

        val ivLevelCircle = holder.getView<ImageView>(R.id.ivLevelCircle)
        // Because && binds tighter than ||, this reads as (grouped and non-empty) or more than one
        // child. A plan with 1 child shows the induction_workout text, and a single workout with 3
        // children shows other_workouts with "3". Only a single workout with at most one child
        // reaches the level branch.
        if (grouped && list.isNotEmpty() || list.size > 1) {
            ivLevelCircle.visibility = View.GONE
            val size = list.size
            val workout =
                context.getString(
                    if (size == 1) R.string.induction_workout else R.string.other_workouts,
                    size.toString()
                )
            holder.setText(
                R.id.tvLevel, workout
            )
        } else {
            // Level 4 hides the circle, but its drawable and label are still set.
            ivLevelCircle.visibility = if (level == 4) View.GONE else View.VISIBLE
            ivLevelCircle.setImageResource(CommonUtils.getLevelCircleDrawable(level))
            holder.setText(
                R.id.tvLevel, CommonUtils.getLevelLabel(level, context)
            )
        }

        // A user counts as free only if none of the four product ids is purchased and
        // PurchaseManager reports no premium.
        val isFreeUser = AdConfig5.isNotPurchased("evbevex.workoutplanner.weightloss.annual")
                && AdConfig5.isNotPurchased("evbevex.workoutplanner.weightloss.lifetime")
                && AdConfig5.isNotPurchased("evbevex.weightloss.year")
                && AdConfig5.isNotPurchased("evbevex.weightloss.month")
                && !PurchaseManager.isPremium()

        // Plans take freeness from isFlagged, and single workouts are free when their hint ids
        // include 10.
        val isFree = if (grouped) item.isFlagged else item.hintIds.contains(10)

        // The free tag appears only when a non-paying user sees a free item, and it stays
        // invisible otherwise.
        holder.setVisible(R.id.freeTag, isFreeUser && isFree)
        holder.setGone(R.id.ivPro, isFreeUser && grouped && !isFree)
        val topSpaceView = holder.getView<View>(R.id.topSpace)
        // Only the first row shows the top spacer, which offsets the list from whatever is above
        // it.
        topSpaceView.visibility = if (holder.layoutPosition == 0) View.VISIBLE else View.GONE

        if (grouped) {
            holder.setText(
                R.id.tvTime, context.getString(
                    R.string.daily_workout_data_item_time_tag, StringResolver.resolve(
                        "",
                        ""
                    )
                )
            )
            holder.setImageResource(
                R.id.ivTime, R.drawable.ic_icon_exeintro_day
            )
            // A plan's cover is looked up from its id widened to Long.
            Glide.with(context).load(
                PlanIconHelper.iconFor(
                    rvId.toLong()
                )
            )
                .into(ivCover)
        } else {
            holder.setText(
                R.id.tvTime, StringResolver.resolve(
                    "", ""
                )
            )
            holder.setImageResource(
                R.id.ivTime, R.drawable.icon_plandaylist_time
            )
            // The cover comes from the first child, chosen by gender; a single workout with an
            // empty child list throws here.
            Glide.with(context).load(
                PlanIconHelper.getGenderCover(
                    context, list[0].id, GenderUtil.isFemale()
                )
            )
                .into(ivCover)
        }
    }

    /**
     * Set by the owner from the current query before results are bound.
     */
    lateinit var keyword: String
}
