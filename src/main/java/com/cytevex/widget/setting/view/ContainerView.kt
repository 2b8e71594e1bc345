/*
 * Builds a vertical stack of grouped setting rows from a list of GroupStyle descriptors. Callers
 * set rows, the style fields (directly or through the setters) and rowListener, then call rebuild
 * or refresh; nothing changes on screen until then. For each descriptor, rebuild creates a
 * GroupView, copies container style into the descriptor's unset slots, copies the descriptor onto
 * the view, and hands both to populateGroup. populateGroup then adds an optional header, one
 * RowView per RowItem, and dividers between rows. Style flows container to GroupStyle to RowItem,
 * and each level is written in place.
 */
package com.cytevex.widget.setting.view

import com.app.widget.util.LayoutUtils
import evbevex.workoutplanner.weightloss.R
import row.RowItem
import row.RowView
import group.GroupStyle
import group.GroupView
import group.OnRowChangedListener
import android.content.Context
import android.graphics.Path
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

open class ContainerView(
    @JvmField val context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Groups to render; null or empty makes rebuild hide the container. rebuild writes fallback
     * style into these objects rather than into copies.
     */
    @JvmField
    var rows: ArrayList<GroupStyle>? = null
    /**
     * Passed to every GroupView and cast to OnRowChangedListener? in populateGroup, so a non-null
     * value of any other type throws ClassCastException when rows are built.
     */
    @JvmField
    var rowListener: Any? = null

    /**
     * Container-wide style fallbacks. A size counts as set when above zero, a color (used as a
     * color resource id) when at least zero, and a typeface when non-null.
     */
    @JvmField
    var headerSize = 0
    @JvmField
    var headerColor = -1
    @JvmField
    var headerStyle: Typeface? = null

    @JvmField
    var titleSize = 0
    @JvmField
    var titleColor = 0
    @JvmField
    var titleStyle: Typeface? = null

    @JvmField
    var subTitleSize = 0
    @JvmField
    var subTitleColor = 0
    @JvmField
    var subTitleStyle: Typeface? = null

    @JvmField
    var rightTextSize = 0
    @JvmField
    var rightTextColor = 0
    @JvmField
    var rightTextStyle: Typeface? = null

    /**
     * -1 means unset here and on GroupStyle; divider margins and item padding are later converted
     * from dp with dp2px.
     */
    @JvmField
    var dividerColor = -1
    @JvmField
    var dividerMarginLeft = -1
    @JvmField
    var dividerMarginRight = -1

    @JvmField
    var itemPadding = -1
    @JvmField
    var itemHeight = -1

    init {
        orientation = VERTICAL
    }

    /**
     * Searches all descendants for a RowView by the id it got from RowItem.id; returns null when
     * no such view exists or rebuild has not run yet.
     */
    fun findDescriptor(id: Int): RowItem? {
        return findViewById<RowView?>(id)?.descriptor
    }

    fun rebuild() {
        // Clearing first keeps repeated calls from stacking duplicate groups and leaves nothing
        // behind when the list turns out empty.
        removeAllViews()

        val rows = this.rows
        if (rows == null || rows.size <= 0) {
            visibility = GONE
            return
        }

        val density = context.resources.displayMetrics.density
        for (index in rows.indices) {
            // The descriptor replaces most of these defaults right after. padding stays at 20 dp
            // in pixels (40 px at density 2) unless a header with itemPadding above zero overrides
            // it.
            val groupView = GroupView(context).apply {
                path = Path()
                cornerRadius = 20
                this.itemPadding = -1
                bottomPadding = 16
                dividerMarginLeft = -1
                dividerMarginRight = -1
                groupContext = context
                orientation = VERTICAL
                setBackgroundResource(R.color.oh_white)
                padding = (context.resources.displayMetrics.density * 20f).toInt()
                setRadius(15)
            }

            val descriptor = rows[index]

            // Values set on the container fill the ones the group left unset
            if (headerSize > 0 && descriptor.headerSize == 0) {
                descriptor.headerSize = headerSize
            }
            // The descriptor itself is written, so a value filled here survives later rebuilds:
            // changing headerColor afterwards does not replace it, because the slot is no longer
            // -1.
            if (headerColor >= 0 && descriptor.headerColor == -1) {
                descriptor.headerColor = headerColor
            }
            if (headerStyle != null && descriptor.headerStyle == null) {
                descriptor.headerStyle = headerStyle
            }
            if (titleSize > 0 && descriptor.titleSize == 0) {
                descriptor.titleSize = titleSize
            }
            if (titleColor >= 0 && descriptor.titleColor == -1) {
                descriptor.titleColor = titleColor
            }
            if (titleStyle != null && descriptor.titleStyle == null) {
                descriptor.titleStyle = titleStyle
            }
            if (subTitleSize > 0 && descriptor.subTitleSize == 0) {
                descriptor.subTitleSize = subTitleSize
            }
            if (subTitleColor >= 0 && descriptor.subTitleColor == -1) {
                descriptor.subTitleColor = subTitleColor
            }
            if (subTitleStyle != null && descriptor.subTitleStyle == null) {
                descriptor.subTitleStyle = subTitleStyle
            }
            if (rightTextSize > 0 && descriptor.rightTextSize == 0) {
                descriptor.rightTextSize = rightTextSize
            }
            if (rightTextColor >= 0 && descriptor.rightTextColor == -1) {
                descriptor.rightTextColor = rightTextColor
            }
            if (rightTextStyle != null && descriptor.rightTextStyle == null) {
                descriptor.rightTextStyle = rightTextStyle
            }
            if (dividerColor >= 0 && descriptor.dividerColor == -1) {
                descriptor.dividerColor = dividerColor
            }
            if (itemHeight > 0 && descriptor.itemHeight == -1) {
                descriptor.itemHeight = itemHeight
            }
            if (itemPadding > 0 && descriptor.itemPadding == -1) {
                descriptor.itemPadding = itemPadding
            }
            if (dividerMarginRight > 0 && descriptor.dividerMarginRight == -1) {
                descriptor.dividerMarginRight = dividerMarginRight
            }
            if (dividerMarginLeft > 0 && descriptor.dividerMarginLeft == -1) {
                descriptor.dividerMarginLeft = dividerMarginLeft
            }

            // populateGroup reads header, padding and divider settings from these view fields,
            // while row style still comes from the descriptor.
            groupView.style = descriptor
            groupView.rows = descriptor.rows
            groupView.headerRes = descriptor.headerRes
            groupView.headerText = descriptor.headerText
            groupView.headerColor = descriptor.headerColor
            groupView.headerSize = descriptor.headerSize
            groupView.headerStyle = descriptor.headerStyle
            groupView.showDividers = descriptor.showDividers
            groupView.backgroundRes = descriptor.backgroundRes
            groupView.groupRadius = descriptor.radius
            groupView.dividerColor = descriptor.dividerColor
            groupView.bottomPadding = descriptor.bottomPadding
            groupView.itemPadding = descriptor.itemPadding
            groupView.dividerMarginLeft = descriptor.dividerMarginLeft
            groupView.dividerMarginRight = descriptor.dividerMarginRight
            groupView.rowListener = this.rowListener

            populateGroup(groupView, descriptor)

            val layoutParams = LayoutParams(-1, -2).apply {
                // Adds a 10 dp gap in pixels above groups that ask for it, for example 30 px at
                // density 3.
                topMargin = if (descriptor.hasTopSpacing) (density * 10.0f).toInt() else 0
            }
            addView(groupView, layoutParams)
        }

        // Restores visibility, so a container hidden by an earlier empty rebuild shows again.
        visibility = VISIBLE
    }

    /** Shows the groups again, from the current rows. */
    fun refresh() = rebuild()

    /**
     * Rebinds an existing RowView without a rebuild and does nothing if the id is not found.
     * Unlike rows built in populateGroup, the new item gets no fallback style from its group.
     */
    fun updateRow(id: Int, rowItem: RowItem) {
        findViewById<RowView?>(id)?.bindDescriptor(rowItem)
    }

    /**
     * Each setter only stores the value. It reaches the groups on the next rebuild or refresh, and
     * only for slots the descriptor left unset.
     */
    open fun setDividerColor(color: Int) {
        this.dividerColor = color
    }

    open fun setDividerMarginLeft(size: Int) {
        this.dividerMarginLeft = size
    }

    open fun setDividerMarginRight(size: Int) {
        this.dividerMarginRight = size
    }

    open fun setHeaderColor(color: Int) {
        this.headerColor = color
    }

    open fun setHeaderSize(size: Int) {
        this.headerSize = size
    }

    open fun setHeaderStyle(style: Typeface?) {
        this.headerStyle = style
    }

    open fun setItemHeight(height: Int) {
        this.itemHeight = height
    }

    open fun setItemPadding(padding: Int) {
        this.itemPadding = padding
    }

    open fun setRightTextColor(color: Int) {
        this.rightTextColor = color
    }

    open fun setRightTextSize(size: Int) {
        this.rightTextSize = size
    }

    open fun setRightTextStyle(style: Typeface?) {
        this.rightTextStyle = style
    }

    open fun setSubTitleColor(color: Int) {
        this.subTitleColor = color
    }

    open fun setSubTitleSize(size: Int) {
        this.subTitleSize = size
    }

    open fun setSubTitleStyle(style: Typeface?) {
        this.subTitleStyle = style
    }

    open fun setTitleColor(color: Int) {
        this.titleColor = color
    }

    open fun setTitleSize(size: Int) {
        this.titleSize = size
    }

    open fun setTitleStyle(style: Typeface?) {
        this.titleStyle = style
    }

    private fun populateGroup(
        groupView: GroupView,
        descriptor: GroupStyle
    ) {
        // Starts the group empty, so header and rows are added exactly once per call.
        groupView.removeAllViews()

        // A header is added only when a string resource id or non-empty text exists; when both are
        // set, the resource text wins.
        if (groupView.headerRes > 0 || !TextUtils.isEmpty(groupView.headerText)) {
            LayoutInflater.from(groupView.groupContext).inflate(R.layout.header_setting_group, groupView)
            val headerTitle: TextView = groupView.findViewById<TextView>(R.id.headerTitle)!!
            if (LayoutUtils.isRtl(groupView.groupContext)) {
                headerTitle.gravity = Gravity.RIGHT
            }
            // The color is a resource id resolved through getColor, and the default -1 skips this
            // step.
            if (groupView.headerColor > 0) {
                headerTitle.setTextColor(groupView.resources.getColor(groupView.headerColor))
            }
            if (groupView.headerSize > 0) {
                headerTitle.setTextSize(2, groupView.headerSize.toFloat())
            }
            if (groupView.headerStyle != null) {
                headerTitle.setTypeface(groupView.headerStyle)
            }
            headerTitle.text = if (groupView.headerRes > 0) {
                groupView.resources.getString(groupView.headerRes)
            } else {
                groupView.headerText
            }
            // Overwrites the group's side padding, which the divider margins below also fall back
            // to. Without a header, itemPadding never changes it.
            if (groupView.itemPadding > 0) {
                groupView.padding = LayoutUtils.dp2px(groupView.context, groupView.itemPadding.toFloat())
            }
            // The top is fixed at 16 dp and the bottom follows bottomPadding in dp; the sides
            // reuse the group padding, already in pixels.
            headerTitle.setPadding(
                groupView.padding,
                LayoutUtils.dp2px(groupView.context, 16.0f),
                groupView.padding,
                LayoutUtils.dp2px(groupView.context, groupView.bottomPadding.toFloat())
            )
        }

        if (groupView.backgroundRes > 0) {
            groupView.setBackgroundResource(groupView.backgroundRes)
        }
        groupView.setRadius(groupView.groupRadius)
        // Replaces -1 with the default divider color resource, which is then resolved once and
        // shared by all rows.
        if (groupView.dividerColor == -1) {
            groupView.dividerColor = R.color.divider_color
        }

        val dividerVisible = groupView.showDividers
        val dividerMarginLeft = groupView.dividerMarginLeft
        val dividerMarginRight = groupView.dividerMarginRight
        val dividerColor = groupView.resources.getColor(groupView.dividerColor)
        val rows = groupView.rows
        // A group without rows keeps its header but gets no row views.
        if (rows == null || rows.size <= 0) {
            return
        }

        for (index in rows.indices) {
            val rowItem = rows[index]
            val style = descriptor
            // Rows take the group's values where they left their own unset
            if (style.titleSize > 0 && rowItem.titleSize == 0) {
                rowItem.titleSize = style.titleSize
            }
            if (style.titleColor > 0 && rowItem.titleColor == -1) {
                rowItem.titleColor = style.titleColor
            }
            if (style.titleStyle != null && rowItem.titleTypeface == null) {
                rowItem.titleTypeface = style.titleStyle
            }
            if (style.subTitleSize > 0 && rowItem.subtitleSize == 0) {
                rowItem.subtitleSize = style.subTitleSize
            }
            if (style.subTitleColor > 0 && rowItem.subtitleColor == -1) {
                rowItem.subtitleColor = style.subTitleColor
            }
            if (style.subTitleStyle != null && rowItem.subtitleTypeface == null) {
                rowItem.subtitleTypeface = style.subTitleStyle
            }
            if (style.rightTextSize > 0 && rowItem.rightTextSize == 0) {
                rowItem.rightTextSize = style.rightTextSize
            }
            if (style.rightTextColor > 0 && rowItem.rightTextColor == -1) {
                rowItem.rightTextColor = style.rightTextColor
            }
            if (style.rightTextStyle != null && rowItem.rightTypeface == null) {
                rowItem.rightTypeface = style.rightTextStyle
            }
            if (style.itemPadding > 0 && rowItem.itemPadding == -1) {
                rowItem.itemPadding = style.itemPadding
            }
            if (style.itemHeight > 0 && rowItem.itemHeight == -1) {
                rowItem.itemHeight = style.itemHeight
            }

            // The group's rowViewFactory is tried first. If it returns null,
            // GroupView.createRowView is used instead, and if that is also null the build fails
            // with IllegalArgumentException.
            val factory = style.rowViewFactory
            val rowView = (if (factory != null) {
                factory.createRowView(rowItem) ?: groupView.createRowView(rowItem)
            } else {
                groupView.createRowView(rowItem)
            }) ?: throw IllegalArgumentException(
                "you forget to initialize the right RowView with ${rowItem.javaClass.simpleName}"
            )

            // This id lets findDescriptor and updateRow find the row later; if two rows share an
            // id, a lookup finds only one of them.
            rowView.id = rowItem.id
            rowView.setOnRowChangedListener(groupView.rowListener as OnRowChangedListener?)
            rowView.bindDescriptor(rowItem)
            groupView.addView(rowView)

            // Each margin uses its own dp value when at least zero and otherwise the group padding
            // in pixels, so a left margin of 0 draws edge to edge while -1 indents to the padding.
            val dividerHeight = LayoutUtils.dp2px(groupView.context, 0.5f)
            val dividerParams = LayoutParams(-1, dividerHeight).apply {
                leftMargin = if (dividerMarginLeft >= 0) {
                    LayoutUtils.dp2px(groupView.context, dividerMarginLeft.toFloat())
                } else {
                    groupView.padding
                }
                rightMargin = if (dividerMarginRight >= 0) {
                    LayoutUtils.dp2px(groupView.context, dividerMarginRight.toFloat())
                } else {
                    groupView.padding
                }
            }

            // A divider needs both the group and the row to allow it and is never added after the
            // last row, so three rows get at most two dividers.
            val shouldAppendDivider = dividerVisible &&
                rows[index].showDivider &&
                index != rows.size - 1
            if (shouldAppendDivider) {
                val dividerView = View(groupView.groupContext).apply {
                    setBackgroundColor(dividerColor)
                }
                groupView.addView(dividerView, dividerParams)
            }
        }
    }
}
