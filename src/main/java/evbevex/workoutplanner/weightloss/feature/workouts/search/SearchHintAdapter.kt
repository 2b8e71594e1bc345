/*
 * Binds each search hint section to a row by setting its title and rebuilding a flow layout of
 * tappable chips, one for each id in the item's keywords. Each chip is a fixed-height LinearLayout
 * wrapping a styled, pill-backed TextView. Tapping a chip hands the host activity and that chip's
 * id to SearchQueryListener.searchTag. The activity field must be assigned before any chip is
 * tapped.
 */
package evbevex.workoutplanner.weightloss.feature.workouts.search

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nex3z.flowlayout.FlowLayout
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity
import unnamed.FontLoader
import unnamed.TypeNames
import unnamed.SearchQueryListener
import unnamed.AdConfig2
import unnamed.SearchHintItem

class SearchHintAdapter(layoutResId: Int, data: MutableList<SearchHintItem>) :
    BaseQuickAdapter<SearchHintItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SearchHintItem) {

        helper.setText(R.id.title_tv,item.title)

        val flowLayout = helper.getView<FlowLayout>(R.id.flow_layout)

        // The chip order follows AdConfig2.isRtl for the current context, so right-to-left locales
        // lay out from the right.
        flowLayout.setRtl(AdConfig2.isRtl(context))

        // Rows are recycled, so chips from the item previously bound to this holder must be
        // cleared first, or they would pile up alongside the new ones.
        flowLayout.removeAllViews()

        item.keywords.forEach { id ->
            val itemView = LinearLayout(context)
            itemView.gravity = Gravity.CENTER
            // Every chip is the same height (dp_34) and only as wide as its label; the label fills
            // that height and centres its text.
            itemView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                context.resources.getDimensionPixelSize(R.dimen.dp_34)
            )

            val tvLabel = TextView(context)
            tvLabel.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            tvLabel.gravity = Gravity.CENTER
            tvLabel.setBackgroundResource(R.drawable.bg_round_solid_2c_r18)
            tvLabel.setTextColor(context.getColor(R.color.white))
            tvLabel.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.sp_14)
            )
            tvLabel.typeface = FontLoader.getFont(R.font.montserrat_regular, context)
            tvLabel.setPadding(
                context.resources.getDimensionPixelSize(R.dimen.dp_18),
                0,
                context.resources.getDimensionPixelSize(R.dimen.dp_18),
                0
            )
            // Id 10 shows a fixed string resource instead of the name TypeNames would give it, but
            // a tap still searches with id 10.
            if (id == 10) {
                tvLabel.setText(R.string.vs_female_train_hint)
            } else {
                tvLabel.text = TypeNames.getName(id, context)
            }
            itemView.addView(tvLabel)

            // The activity is read only when the chip is tapped, so a chip tapped while it is
            // unset throws UninitializedPropertyAccessException.
            itemView.setOnClickListener {
                SearchQueryListener.searchTag(activity, id)
            }
            flowLayout.addView(itemView)
        }
    }

    /**
     * The activity has no value at construction and must be set by the owner after creating the
     * adapter.
     */
    lateinit var activity: SearchActivity
}
