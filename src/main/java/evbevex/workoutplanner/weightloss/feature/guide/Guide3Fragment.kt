/*
 * Lets the user choose body parts on a guide step, keeping the choice in three places that have to
 * agree: each item's selected flag drives how its row looks, mData.partList holds the chosen part
 * ids, and selectedPartSet mirrors partList so it can be saved. initView fills the items for the
 * current gender and attaches the adapter. Every tap goes through selectPart, which updates the
 * flags and partList, redraws the rows and copies partList into the set. On restore, the saved ids
 * are replayed through selectPart.
 */
package evbevex.workoutplanner.weightloss.feature.guide

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.model.UserPartData
import unnamed.BaseGuideFragment
import unnamed.BindingMessageBuilder
import unnamed.BodyPartItem
import unnamed.GenderUtil
import unnamed.Guide3Binding
import unnamed.ViewBindingDelegate

class Guide3Fragment : BaseGuideFragment() {
    /**
     * The lambda binds from requireView(), which throws when the fragment has no view.
     */
    private val binding: Guide3Binding by ViewBindingDelegate(1) { fragment ->
        Guide3Binding.bind((fragment as Guide3Fragment).requireView())
    }
    /**
     * Holds the chosen part ids in tap order and never contains the full-body id 6.
     */
    val mData = UserPartData(arrayListOf())
    val list = arrayListOf<BodyPartItem>()
    /**
     * The adapter is handed this same list, so changes to it and to its items' flags show up after
     * a notify.
     */
    val mAdapter: BodyPartAdapter by lazy { BodyPartAdapter(R.layout.layout_item_bodypart, list) }
    /**
     * A linked set keeps partList's order, so a restore replays the taps in that same order.
     */
    private val selectedPartSet = linkedSetOf<Int>()

    override fun layoutId() = R.layout.layout_guide_3

    override fun initView() {
        // The items are filled before the adapter is attached, so no notify is needed here.
        initPartItems()
        binding.rvParts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvParts.adapter = mAdapter
        // The click only maps the row position to its part id; all of the selection logic lives in
        // selectPart.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            selectPart(item.id)
        }
    }

    /**
     * Clears all three selection stores, so every part starts unselected and a later restore
     * replays onto an empty state.
     */
    fun initPartItems() {
        list.clear()
        mData.partList.clear()
        selectedPartSet.clear()

        // Gender value 1 gets arms, chest (4), abs (5), legs and full body. Any other value gets
        // arms, core (5), butt (2), legs and full body. Both sets have four parts plus full-body
        // id 6.
        if (GenderUtil.gender == 1) {
            list.add(
                BodyPartItem(
                    1,
                    R.drawable.icon_gd_part_m_arm,
                    getString(R.string.str_part_arms)
                )
            )
            list.add(
                BodyPartItem(
                    4,
                    R.drawable.icon_gd_part_m_chest,
                    getString(R.string.str_part_chest)
                )
            )
            list.add(
                BodyPartItem(
                    5,
                    R.drawable.icon_gd_part_m_abs,
                    getString(R.string.str_part_abs)
                )
            )
            list.add(
                BodyPartItem(
                    3,
                    R.drawable.icon_gd_part_m_leg,
                    getString(R.string.str_part_legs)
                )
            )
            list.add(
                BodyPartItem(
                    6,
                    R.drawable.icon_gd_part_m_full,
                    getString(R.string.str_part_fullbody)
                )
            )
        } else {
            list.add(
                BodyPartItem(
                    1,
                    R.drawable.icon_gd_part_f_arm,
                    getString(R.string.str_part_arms)
                )
            )
            list.add(
                BodyPartItem(
                    5,
                    R.drawable.icon_gd_part_f_core,
                    getString(R.string.str_part_core)
                )
            )
            list.add(
                BodyPartItem(
                    2,
                    R.drawable.icon_gd_part_f_butt,
                    getString(R.string.str_part_butt)
                )
            )
            list.add(
                BodyPartItem(
                    3,
                    R.drawable.icon_gd_part_f_leg,
                    getString(R.string.str_part_legs)
                )
            )
            list.add(
                BodyPartItem(
                    6,
                    R.drawable.icon_gd_part_f_full,
                    getString(R.string.str_part_fullbody)
                )
            )
        }
        needsRefresh = true
    }

    inner class BodyPartAdapter(layoutId: Int, data: MutableList<BodyPartItem>?) :
        BaseQuickAdapter<BodyPartItem, BaseViewHolder>(layoutId, data) {
        /**
         * The selected flag alone picks the look: a solid background, dark text and a visible
         * check mark, or a ripple background, white text and a hidden check mark.
         */
        override fun convert(holder: BaseViewHolder, item: BodyPartItem) {
            val partItem = item ?: return
            holder.setImageResource(R.id.iv_img, partItem.iconRes)
            holder.setText(R.id.tv_name, partItem.name)
            if (partItem.selected) {
                holder.setBackgroundResource(R.id.view_bg, R.drawable.bg_round_solid_white_r_6)
                holder.setTextColor(R.id.tv_name, context.getColor(R.color.black_171A22))
                holder.setGone(R.id.iv_check, false)
            } else {
                holder.setBackgroundResource(R.id.view_bg, R.drawable.bg_round_solid_white5_r_6_ripple)
                holder.setTextColor(R.id.tv_name, context.getColor(R.color.white))
                holder.setGone(R.id.iv_check, true)
            }
        }
    }

    fun selectPart(id: Int) {
        needsRefresh = true
        // id 6 is the full-body item, which toggles all parts at once
        if (id == 6) {
            mData.partList.clear()
            // The full-body item's current flag decides the direction. If it was selected, every
            // flag is cleared and partList stays empty. If not, every flag is set and partList
            // gets the four other ids, for example [1, 4, 5, 3] for the gender-1 set.
            val isSelected = list.find { it.id == 6 }?.selected ?: false
            for (m in list) {
                m.selected = !isSelected
            }
            if (!isSelected) {
                mData.partList.addAll(list.filter { it.id != 6 }.map { it.id })
            }
        } else {
            // Tapping the same part a second time removes it again.
            if (mData.partList.contains(id)) {
                mData.partList.remove(id)
            } else {
                mData.partList.add(id)
            }
            // The flags are rebuilt from partList, so full body loses its mark as soon as any
            // single part is removed.
            for (p in list) {
                p.selected = false
            }
            for (pid in mData.partList) {
                list.find { it.id == pid }?.selected = true
            }
            // Four is the number of non-full-body parts in either set. For example, tapping 1, 4,
            // 5 and 3 gives partList [1, 4, 5, 3] and also marks 6 as selected.
            if (mData.partList.size == 4) {
                list.find { it.id == 6 }?.selected = true
            }
        }
        // Both calls come after the flags and partList are settled, so the redraw shows the final
        // state.
        updateSelection()
        mAdapter.notifyDataSetChanged()
        // The set is copied last so that it matches partList after every change.
        selectedPartSet.clear()
        selectedPartSet.addAll(mData.partList)
    }

    companion object {
        /**
         * This is the Bundle key under which the selected ids are saved and read back.
         */
        val SELECTED_PARTS_KEY = BindingMessageBuilder.build("", "")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The set holds only partList ids, so full body is never saved directly; its mark comes
        // back through selectPart.
        outState.putSerializable(SELECTED_PARTS_KEY, selectedPartSet)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Each selectPart call toggles, so replaying adds the ids only while partList is empty
            // here; an id that is already present would be removed instead.
            val set = savedInstanceState.getSerializable(SELECTED_PARTS_KEY) as MutableSet<Int>
            if (set.isNotEmpty()) {
                for (s in set) {
                    selectPart(s)
                }
            }
        }
    }
}
