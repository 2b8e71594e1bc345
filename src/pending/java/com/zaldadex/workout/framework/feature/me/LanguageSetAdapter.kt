/*
 * Binds each language row's label and checks only the row whose position matches the saved
 * language index.
 */
package com.zaldadex.workout.framework.feature.me

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import unnamed.DayTimeUtils
import unnamed.LanguageItem

class LanguageSetAdapter(
    private val activity: LanguageSetActivity,
    data: List<LanguageItem>
) : BaseQuickAdapter<LanguageItem, BaseViewHolder>(R.layout.item_language_set, data) {

    override fun convert(helper: BaseViewHolder, item: LanguageItem?) {
        item ?: return

        helper.setText(R.id.tvLanguage, item.label)

        // Rows are recycled, so the box is set in both branches; the saved index must follow this
        // list's order.
        if (DayTimeUtils.getLanguageIndex(activity) == helper.layoutPosition) {
            helper.setChecked(R.id.checkBox, true)
        } else {
            helper.setChecked(R.id.checkBox, false)
        }
    }

}
