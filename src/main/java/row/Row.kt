package row

import com.app.widget.setting.base.SettingItem
import com.cytevex.widget.setting.base.BaseRowView

// The settings container's names of a row and its view.
typealias RowItem = SettingItem
typealias RowView = BaseRowView<SettingItem>
