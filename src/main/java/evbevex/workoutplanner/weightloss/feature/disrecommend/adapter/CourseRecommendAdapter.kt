/*
 * Binds a mixed list of recommendation rows, where the row's view type picks one of four branches
 * and each branch casts the item to its row class before filling that layout. Debug rows show a
 * title and content block, title rows show one heading, empty rows bind nothing, and course rows
 * show the card's name, a level badge and label, a duration and an image. The layouts for each
 * type are registered from outside through addType.
 */
package evbevex.workoutplanner.weightloss.feature.disrecommend.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundImageView
import unnamed.CommonUtils
import unnamed.CourseItem
import unnamed.DebugItem
import unnamed.EmptyItem
import unnamed.GenderUtil
import unnamed.CourseListItem as ListItem
import unnamed.PlanIconHelper
import unnamed.TitleItem
import unnamed.mContext

class CourseRecommendAdapter(data: List<ListItem>?) : BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>(data as MutableList<ListItem>?) {
    override fun convert(holder: BaseViewHolder, item: ListItem) {
        // The view type and the item class must agree; for example, a type-2 row whose item is not
        // a CourseItem throws ClassCastException at the cast.
        when (holder.itemViewType) {
            3 -> {
                val i = item as DebugItem
                holder.setText(R.id.tv_debug_content, i.title + "\n\n" + i.content + "\n")
            }
            1 -> {
                val i = item as TitleItem
                holder.setText(R.id.tv_title, i.title)
            }
            0 -> {
                val i = item as EmptyItem
            }
            2 -> {
                val i = item as CourseItem
                val card = i.card
                val level = i.level
                val usedLast = i.isLast
                // Only the row flagged as last has its divider removed from the layout.
                holder.setGone(R.id.divider, usedLast)

                val name = card.name
                val partEntries = card.entries

                holder.setText(
                    R.id.tv_course_name,
                    name
                )

                // The same level value picks both the circle drawable and the text label, so the
                // badge and the label always match.
                val levelRes = CommonUtils.getLevelCircleDrawable(level)
                holder.getView<ImageView>(R.id.ivLevelCircle).setImageResource(levelRes)
                holder.setText(
                    R.id.tvLevel,
                    CommonUtils.getLevelLabel(level, mContext)
                )
                // Both the duration and the image come only from the card's first entry, so
                // entries must be non-empty, because first() throws NoSuchElementException on an
                // empty list.
                val seconds = partEntries.first().duration
                holder.setText(
                    R.id.tvTime,
                    CommonUtils.formatMinutes(mContext, seconds, true)
                )
                val iv = holder.getView<DJRoundImageView>(R.id.iv_course_image)
                // The image URL is built from the first entry's id and the current gender, so the
                // same course can show a different image depending on gender.
                Glide.with(mContext)
                    .load(
                        PlanIconHelper.iconUrl(
                            mContext, partEntries[0].id, GenderUtil.currentGender()
                        )
                    )
                    .into(iv)
            }
        }
    }

    // the screen registers the row layouts (addItemType is protected in the served adapter library)
    fun addType(type: Int, layoutResId: Int) {
        addItemType(type, layoutResId)
    }
}
