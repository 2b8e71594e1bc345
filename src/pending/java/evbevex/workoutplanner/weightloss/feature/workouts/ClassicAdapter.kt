/*
 * Binds classic workout cards, choosing each title by row position from one of two lazily built
 * string arrays picked by gender. A title containing a space, or either string returned by
 * StringUtils.decode, gets two lines and half the horizontal weight; any other title gets one line
 * and full weight. Taps on the card image are forwarded as item child clicks. The banner image
 * depends on the card type.
 */
package evbevex.workoutplanner.weightloss.feature.workouts

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import unnamed.CardModel
import unnamed.GenderUtil
import unnamed.PlanIconHelper
import unnamed.StringUtils

class ClassicAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_dis_classic_card, mutableListOf()) {
    /**
     * Seven titles used when GenderUtil reports female; built once on first access, since it needs
     * context.
     */
    val wideTitles = lazy {
        arrayOf(
            context.getString(2131951655),
            context.getString(2131951820),
            context.getString(2131951692),
            context.getString(2131952276),
            context.getString(2131952718),
            context.getString(2131951793),
            context.getString(2131952768)
        )
    }
    /**
     * Six titles used otherwise, in a different order from the female list.
     */
    val narrowTitles = lazy {
        arrayOf(
            context.getString(2131951655),
            context.getString(2131951793),
            context.getString(2131951692),
            context.getString(2131952718),
            context.getString(2131952276),
            context.getString(2131952768)
        )
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val card = item as CardModel

        val title = if (GenderUtil.isFemale()) {
            // Positions past the end reuse the last title: with the six-title list, position 9
            // gets index 5.
            if (holder.layoutPosition < wideTitles.value.size) wideTitles.value[holder.layoutPosition] else wideTitles.value[wideTitles.value.size - 1]
        } else {
            if (holder.layoutPosition < narrowTitles.value.size) narrowTitles.value[holder.layoutPosition] else narrowTitles.value[narrowTitles.value.size - 1]
        }
        val tvName = holder.getView<TextView>(R.id.tv_name)

        // Titles that may break into words get two lines and half the width
        if (title.contains(" ", false) || title.contains(StringUtils.decode("", ""), false) || title.contains(StringUtils.decode("", ""), false)) {
            // Changing horizontalWeight on the existing params does not trigger a new layout by
            // itself, so each branch calls requestLayout afterward.
            tvName.setMaxLines(2)
            (tvName.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.5f
            tvName.requestLayout()
        } else {
            tvName.setMaxLines(1)
            (tvName.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 1f
            tvName.requestLayout()
        }
        tvName.text = title
        // The number of parts is passed to the info string as text.
        holder.setText(R.id.tv_info, context.getString(2131952338, "" + card.parts.size))

        // A fresh listener is set on each bind, and it reads layoutPosition when clicked, so it
        // reports the row's current position.
        holder.getView<ImageView>(R.id.card_img).setOnClickListener { setOnItemChildClick(it, holder.layoutPosition) }

        val ivBg: ImageView = holder.getView(R.id.iv_banner)
        ivBg.setImageResource(PlanIconHelper.getBanner(card.type))

    }
}
