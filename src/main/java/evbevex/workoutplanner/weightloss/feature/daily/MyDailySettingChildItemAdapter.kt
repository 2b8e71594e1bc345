/*
 * Binds the setting rows of a daily card, each given as an integer card id. Each row gets an icon
 * from DailyCardConfig and a name chosen by id. Only ids 4 and 5 show a switch. The switch writes
 * into the shared switchStates map and asks MyDailySettingActivity to refresh its save button.
 */
package evbevex.workoutplanner.weightloss.feature.daily

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import android.app.dly.model.DailyCardConfig
import unnamed.DailySettingCardAdapter

class MyDailySettingChildItemAdapter(
    val itemType: Int,
    list: ArrayList<Int>,
    val switchStates: HashMap<Int, Boolean>,
    val toggleListener: DailySettingCardAdapter
) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_daily_card_setting_chiild_item, list) {
    /** The card adapter hands the card's row ids as a plain list. */
    constructor(itemType: Int, list: List<Int>, switchStates: HashMap<Int, Boolean>, toggleListener: DailySettingCardAdapter) :
        this(itemType, ArrayList(list), switchStates, toggleListener)

    override fun convert(holder: BaseViewHolder, item: Int) {
        item?:return
        // 获取所有需要的 View 引用
        val ivCardIcon = holder.getView<ImageView>(R.id.ivCardIcon)
        val tvCardName = holder.getView<TextView>(R.id.tvCardName)
        val switchCard = holder.getView<SwitchCompat>(R.id.switchCard)
        val carIcon = DailyCardConfig.getCardIcon(item)
        ivCardIcon.setImageResource(carIcon)
        tvCardName.setText(
            when (item) {
                // Ids 1 to 5 map to string resources. Any other id passes -1 to setText.
                1 -> 2131953151
                2 -> 2131953161
                3 -> 2131951807
                4 -> 2131952826
                5 -> 2131953208
                else -> -1
            }
        )
        if (item == 4 || item == 5) {
            switchCard.visibility = View.VISIBLE
            // The !! throws NullPointerException unless switchStates has an entry for ids 4 and 5.
            switchCard.isChecked = switchStates[item]!!

            // The change is written into the shared map in place, so its owner reads the new state
            // directly. The save button refreshes only when the card adapter's listener is a
            // MyDailySettingActivity.
            switchCard.setOnCheckedChangeListener { _, isChecked -> switchStates[item] = isChecked; (toggleListener.listener as? MyDailySettingActivity)?.updateSaveButtonVisibility() }
        } else {
            switchCard.visibility = View.GONE
        }
    }
}
