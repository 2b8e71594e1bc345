package unnamed

import com.app.widget.setting.model.RowChangedListener

/**
 * The Me tab as its settings container talks to it: a tap on a row arrives as onItemClick(id), a turned switch as
 * onItemToggled(id, checked). (The tab's rows, title and saved state are BaseFragment's hooks.)
 */
interface MeView : RowChangedListener {
    fun onItemToggled(id: Int, value: Boolean)

    fun onItemClick(id: Int)

    override fun onRowChanged(id: Int) = onItemClick(id)

    override fun onSettingChange(id: Int, checked: Boolean) = onItemToggled(id, checked)
}
