/*
 * Binds each CardModel to a tag category row: name, level or part count, duration, free tag, top
 * spacing and a gender-specific cover. A multi-part card hides the level circle, shows a part
 * count and shows a time range from its first to its last part. A single-part card shows a level
 * circle and label, with one duration.
 */
package evbevex.workoutplanner.weightloss.feature.workouts

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kproduce.roundcorners.RoundImageView
import evbevex.workoutplanner.weightloss.R
import unnamed.BuilderHelper
import unnamed.CommonUtils
import unnamed.CardModel
import unnamed.GenderUtil
import unnamed.PlanIconHelper
import unnamed.AdConfig5
import unnamed.PurchaseManager
import unnamed.Errors

class TagCategoriesAdapter(list: MutableList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_tag_categories, list) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val card: CardModel = item as CardModel

        helper.setText(R.id.tvName, card.name)

        val ivLevelCircle = helper.getView<ImageView>(R.id.ivLevelCircle)
        // The level circle is hidden for multi-part cards and shown with the card's level drawable
        // otherwise, so a recycled row never keeps the wrong state.
        val tvLevel = if (card.parts.size > 1) {
            ivLevelCircle.visibility = View.GONE
            val size = card.parts.size
            context.getString(
                (if (size == 1) 2131951620 else 2131952282),
                size.toString()
            )
        } else {
            ivLevelCircle.visibility = View.VISIBLE
            ivLevelCircle.setImageResource(CommonUtils.getLevelCircleDrawable(card.level))
            CommonUtils.getLevelLabel(card.level, context)
        }
        helper.setText(
            R.id.tvLevel, tvLevel
        )

        // When the first and last parts format to the same short text, one long form is shown;
        // otherwise both ends are joined through Errors.concat.
        helper.setText(
            R.id.tvTime, if (card.parts.size > 1) {
                val minTime = CommonUtils.formatMinutes(context, card.parts.first().time, false)
                val maxTime = CommonUtils.formatMinutes(context, card.parts.last().time, false)
                if (minTime == maxTime) {
                    CommonUtils.formatMinutes(context, card.parts.first().time, true).toString()
                } else {
                    Errors.concat("LQ==", "", CommonUtils.formatMinutes(context, card.parts.last().time, true), BuilderHelper.newBuilder(minTime))
                }
            } else {
                CommonUtils.formatMinutes(context, card.parts.first().time, true).toString()
            }
        )
        // The free tag appears only when none of the four product ids is purchased,
        // PurchaseManager reports no premium, and the card's categories contain 10.
        helper.setVisible(
            R.id.freeTag,
            AdConfig5.isNotPurchased("evbevex.workoutplanner.weightloss.annual") &&
                AdConfig5.isNotPurchased("evbevex.workoutplanner.weightloss.lifetime") &&
                AdConfig5.isNotPurchased("evbevex.weightloss.year") &&
                AdConfig5.isNotPurchased("evbevex.weightloss.month") &&
                !PurchaseManager.instance.isPremium() && card.categories.contains(10)
        )

        // setGone with false makes ivPro visible on every row.
        helper.setGone(R.id.ivPro, false)
        helper.getView<View>(R.id.topSpace).apply {
            // Only the row at position 0 keeps the top spacer visible.
            visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
        }

        val ivCover = helper.getView<RoundImageView>(R.id.ivCover)
        Glide.with(context)
            .load(PlanIconHelper.getGenderCover(context, card.parts[0].id, GenderUtil.isFemale()))
            .into(ivCover)
    }

}
