package group

import com.app.widget.setting.model.RowChangedListener
import com.app.widget.setting.model.SectionDescriptor

// The settings container's names of a group's description and of the listener of its rows.
typealias GroupStyle = SectionDescriptor
typealias OnRowChangedListener = RowChangedListener
