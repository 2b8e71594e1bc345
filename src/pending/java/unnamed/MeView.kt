package unnamed

import android.os.Bundle
import com.app.widget.setting.model.RowChangedListener

/**
 * The Me tab as its settings container talks to it: the tab builds its rows and title, a tap on a row arrives as
 * onItemClick(id), a turned switch as onItemToggled(id, checked); onSaveState adds the tab's state to the saved one.
 */
interface MeView : RowChangedListener {
    fun buildItems()

    fun updateTitle() {}

    fun onItemToggled(id: Int, value: Boolean)

    fun onSaveState(outState: Bundle)

    fun onItemClick(id: Int)

    override fun onRowChanged(id: Int) = onItemClick(id)

    override fun onSettingChange(id: Int, checked: Boolean) = onItemToggled(id, checked)
}
