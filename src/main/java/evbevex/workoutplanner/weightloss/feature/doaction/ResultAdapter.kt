/*
 * Binds result rows in two layouts. Type 1 shows a header title, and every other type shows a
 * title with a count. A TextRow's enabled flag picks how its count is printed. A row whose class
 * does not match its branch gets nothing bound.
 */
package evbevex.workoutplanner.weightloss.feature.doaction

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import unnamed.BaseRow
import unnamed.HeaderRow
import unnamed.LongAppender
import unnamed.TextRow
import unnamed.ToolkitUtils

class ResultAdapter(data: MutableList<BaseRow>?) : BaseMultiItemQuickAdapter<BaseRow, BaseViewHolder>(data) {
    override fun convert(holder: BaseViewHolder, item: BaseRow) {
        val i = item ?: return
        when (i.itemType) {
            // type 1 is a header, every other type is a result row
            1 -> {
                if (i is HeaderRow) {
                    holder.setText(R.id.tv_title, i.title)
                }
            }
            else -> {
                if (i is TextRow) {
                    holder.setText(R.id.tv_title, i.title)
                    // When enabled is true, the count is shown as minutes and seconds. When it is
                    // false, the count is appended as a number after fixed text.
                    val isTime = i.enabled
                    val count = i.count
                    if (isTime) {
                        holder.setText(R.id.tv_count, ToolkitUtils.formatMinutesSeconds(count))
                    } else {
                        holder.setText(
                            R.id.tv_count,
                            LongAppender.appendNumber("DCA=", "ERweCweZ", StringBuilder(), count)
                        )
                    }
                }
            }
        }
    }
}
