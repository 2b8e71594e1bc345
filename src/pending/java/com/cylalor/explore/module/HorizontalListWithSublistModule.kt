/*
 * Builds a horizontally scrolling grid of cards from a JSON module description, where each card
 * may list sub-nodes under its cover. ModuleVo.init parses the JSON into ItemVo and NodeVo
 * objects, initData stores the parsed ModuleVo, and onCreateView inflates the layout, passes the
 * card sizes through DensityUtil.toPx and hands the items to HorizontalListWithSublistAdapter. The
 * adapter binds each card's cover, name and short text and builds one SubListItemView per node.
 * GridSpacingItemDecoration spaces the rows and adds a leading margin before the first column.
 * Layouts, margins and chevrons switch on RtlHelper for right-to-left locales.
 */
package com.cylalor.explore.module

import android.app.Activity
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cylalor.explore.view.CoverView

import evbevex.workoutplanner.weightloss.R

import org.json.JSONObject

import unnamed.ActivityStateHelper
import unnamed.ClickEvent
import unnamed.ClickEventFactory
import unnamed.CoverStyle
import unnamed.DensityUtil
import unnamed.ExploreScrollListener
import unnamed.ExploreTracker
import unnamed.IconStyle
import unnamed.ModuleBaseVo
import unnamed.RtlHelper
import unnamed.StringResolver
import unnamed.SubListItemView
import unnamed.TextContent
import unnamed.ViewInflater

/**
 * 横向列表模块，每个条目可带子列表
 */
class HorizontalListWithSublistModule(activity: Activity) :
    ExploreModuleBase<HorizontalListWithSublistModule.ModuleVo>(activity) {

    /**
     * Parsed module data; it stays null until initData runs, and onCreateView returns null while
     * it is null or has no items, so initData must be called first.
     */
    private var baseVo: ModuleVo? = null

    /**
     * Replaces the card size and margin fields in place with the values returned by
     * DensityUtil.toPx, so from here on the adapter reads these fields as pixel sizes rather than
     * the raw JSON numbers.
     */
    private fun initSize(baseVo: ModuleVo) {
        baseVo.coverImageHeight = DensityUtil.toPx(mActivity, baseVo.coverImageHeight)
        baseVo.coverImageWidth = DensityUtil.toPx(mActivity, baseVo.coverImageWidth)
        baseVo.coverImageMarginLeft = DensityUtil.toPx(mActivity, baseVo.coverImageMarginLeft)
        baseVo.coverImageMarginRight = DensityUtil.toPx(mActivity, baseVo.coverImageMarginRight)
        baseVo.coverImageMarginBottom = DensityUtil.toPx(mActivity, baseVo.coverImageMarginBottom)
    }

    /**
     * Returns the same TYPE constant as ModuleVo.getModuleType, so the module and its data report
     * one type.
     */
    override fun getModuleType(): Int {
        return TYPE
    }

    override fun initData(baseVo: ModuleVo) {
        this.baseVo = baseVo
    }

    /**
     * Returns null, and shows nothing, when there is no parent, no activity or an empty item list;
     * otherwise it returns the inflated root holding the configured RecyclerView.
     */
    override fun onCreateView(parent: ViewGroup?): View? {
        // The LTR layout is the default and is swapped for the RTL variant when RtlHelper reports
        // a right-to-left locale.
        var layout = R.layout.explore_module_horizontallist

        if (RtlHelper.instance().isRtl(mActivity)) {
            layout = R.layout.explore_module_horizontallist_rtl
        }

        if (parent == null) return null


        if (baseVo?.itemList.isNullOrEmpty() || mActivity == null) return null

        val baseVo = baseVo ?: return null

        val rootView = ViewInflater.inflate(parent, layout, parent, false)

        ExploreTracker.trackModule(baseVo.moduleId)

        ActivityStateHelper.applyStyles(rootView, baseVo.moduleNameStyle, baseVo.moduleContentStyle)

        // Must run before the adapter first binds, because the adapter's lazy size fields read
        // these fields once and keep the converted values.
        initSize(baseVo)

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.explore_recycler)

        // With horizontal orientation the span count is the number of rows, so rownum items stack
        // in each column before the list scrolls sideways.
        val layoutManager = GridLayoutManager(mActivity, baseVo.rownum)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView.layoutManager = layoutManager

        val itemLayout = if (RtlHelper.instance().isRtl(mActivity))
            R.layout.explore_module_horizontallist_with_sublist_item_rtl
        else
            R.layout.explore_module_horizontallist_with_sublist_item

        val adapter = HorizontalListWithSublistAdapter(baseVo, itemLayout, baseVo.itemList)

        recyclerView.adapter = adapter

        // The RecyclerView fills the width, wraps its height, and gets the module's bottom margin
        // after conversion by DensityUtil.toPx.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        layoutParams.bottomMargin = DensityUtil.toPx(mActivity, baseVo.marginBottom)

        recyclerView.layoutParams = layoutParams

        recyclerView.addOnScrollListener(ExploreScrollListener(mActivity, baseVo.moduleId))
        // The shared spacing value becomes the leading margin of the first column, while rowMargin
        // becomes the gap between rows.
        val cellMargin = StringResolver.instance().spacing
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                baseVo.rownum, DensityUtil.toPx(mActivity, baseVo.rowMargin), DensityUtil.toPx(mActivity, cellMargin)
            )
        )

        return rootView
    }

    /**
     * Offsets cells of the horizontal grid: every cell below the first row gets top spacing, and
     * cells in the first column get a left margin.
     */
    inner class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacing: Int,
        private val leftMargin: Int
    ) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            try {
                val position = parent.getChildAdapterPosition(view)
                // In a horizontal grid, position % spanCount is the row inside a column; e.g. with
                // spanCount 2, position 3 gives 1, so it gets top spacing, and position 1 is below
                // 2, so it also gets the left margin.
                val column = position % spanCount
                if (column > 0) { // add top margin for rows 2,3,...
                    outRect.top = spacing
                }

                if (position < spanCount) {
                    outRect.left = leftMargin
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Binds one card per ItemVo for BaseQuickAdapter; the layout resource is chosen by the caller,
     * LTR or RTL.
     */
    class HorizontalListWithSublistAdapter(
        val baseVo: ModuleVo,
        layoutResId: Int,
        data: List<ItemVo>
    ) : BaseQuickAdapter<ItemVo, BaseViewHolder>(layoutResId, data) {
        /**
         * Card width is the cover width plus both side margins, read once at first use; e.g.
         * defaults 250, 0 and 16 give 266, or 532 if toPx scales by 2.
         */
        private val itemWidth by lazy { baseVo.coverImageWidth + baseVo.coverImageMarginLeft + baseVo.coverImageMarginRight }

        private val coverImageHeight by lazy { baseVo.coverImageHeight }
        private val coverImageWidth by lazy { baseVo.coverImageWidth }
        private val coverImageMarginLeft by lazy { baseVo.coverImageMarginLeft }
        private val coverImageMarginRight by lazy { baseVo.coverImageMarginRight }
        private val coverImageMarginBottom by lazy { baseVo.coverImageMarginBottom }

        /**
         * Returns at once when the card or node has no click event.
         */
        private fun onBannerClick(clickEvent: ClickEvent?, position: Int) {
            clickEvent ?: return
        }

        /**
         * Sizes the card, applies its styles and margins, and rebuilds the node rows on every
         * bind, because view holders are reused between items.
         */
        override fun convert(helper: BaseViewHolder, item: ItemVo) {
            val bannerIv = helper.getView<CoverView>(R.id.explore_banner)
            val nameTV = helper.getView<TextView>(R.id.explore_name_tv)
            val nameLayout = helper.getView<LinearLayout>(R.id.explore_text_ll)
            val shortContentTV = helper.getView<TextView>(R.id.explore_shortcontent_tv)
            val sublistContainer = helper.getView<LinearLayout>(R.id.sub_list_container)
            val flShowAll = helper.getView<FrameLayout>(R.id.fl_show_all)
            val tvShowAll = helper.getView<TextView>(R.id.tv_show_all)

            // Cover gets the converted width, height and margins; the bottom margin may be
            // replaced below when no sub-list is shown.
            val layoutParams = LinearLayout.LayoutParams(coverImageWidth, coverImageHeight)
            layoutParams.leftMargin = coverImageMarginLeft
            layoutParams.rightMargin = coverImageMarginRight
            layoutParams.bottomMargin = coverImageMarginBottom

            // Fixing the item view width makes every column of the horizontal grid equally wide.
            helper.itemView.layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each bind records the card's position with the tracker, so scrolling back to a card
            // tracks it again.
            ExploreTracker.trackItem(baseVo.moduleId, helper.layoutPosition)

            // Cards whose showSubList is not 1 take the elevation dimension as bottom margin
            // instead of the configured one.
            if (item.showSubList != 1) {
                layoutParams.bottomMargin = mContext.resources.getDimension(R.dimen.explore_view_elevation).toInt()
            }
            bannerIv.layoutParams = layoutParams

            item.nameStyle?.apply(nameTV)

            val nameLayoutParams = nameLayout.layoutParams as FrameLayout.LayoutParams
            // 根据布局方向设置左右边距
            if (RtlHelper.instance().isRtl(mContext)) {
                // In RTL the primary margin goes on the right and the secondary on the left; both
                // default to 15, and values of zero or less leave the layout's existing margin.
                val rightM = item.nameStyle?.primaryMargin ?: 15
                val leftM = item.nameStyle?.secondaryMargin ?: 15
                if (rightM > 0) {
                    nameLayoutParams.rightMargin = DensityUtil.toPx(mContext, rightM)
                }

                if (leftM > 0) {
                    nameLayoutParams.leftMargin = DensityUtil.toPx(mContext, leftM)
                }
            } else {
                // In LTR the primary margin is on the left; e.g. primaryMargin 20 with no
                // secondaryMargin gives left 20 and right 15, both through DensityUtil.toPx.
                val rightM = item.nameStyle?.secondaryMargin ?: 15
                val leftM = item.nameStyle?.primaryMargin ?: 15
                if (leftM > 0) {
                    nameLayoutParams.leftMargin = DensityUtil.toPx(mContext, leftM)
                }

                if (rightM > 0) {
                    nameLayoutParams.rightMargin = DensityUtil.toPx(mContext, rightM)
                }
            }

            item.shortContentStyle?.apply(shortContentTV)
            item.coverStyle?.apply(bannerIv)

            // The cover and the show-all link both pass the card's click event and position to
            // onBannerClick.
            bannerIv.setOnClickListener { onBannerClick(item.clickEvent, helper.layoutPosition) }

            // 处理子list
            if (item.nodeList.isNotEmpty()) {
                sublistContainer.visibility = View.GONE
                sublistContainer.visibility = View.VISIBLE
                flShowAll.visibility = View.VISIBLE

                // Clearing the container first prevents node rows from a previously bound item
                // staying in a reused holder.
                sublistContainer.removeAllViews()
                // The sub-list and show-all row get the cover's side margins so they line up under
                // the cover.
                val layoutP = sublistContainer.layoutParams as LinearLayout.LayoutParams
                layoutP.rightMargin = coverImageMarginRight
                layoutP.leftMargin = coverImageMarginLeft

                sublistContainer.layoutParams = layoutP
                flShowAll.layoutParams = layoutP


                // The show-all chevron points left in RTL and right in LTR.
                if (RtlHelper.instance().isRtl(mContext)) {
                    item.moreLinkStyle?.applyWithDrawable(tvShowAll, R.drawable.explore_ic_chevron_left_blue)
                } else {
                    item.moreLinkStyle?.applyWithDrawable(tvShowAll, R.drawable.explore_ic_chevron_right_blue)
                }
                tvShowAll.setOnClickListener { onBannerClick(item.clickEvent, helper.layoutPosition) }


                // Builds one SubListItemView per node, inflating the RTL or LTR row layout into
                // it, and appends them in list order.
                item.nodeList.forEachIndexed { index: Int, vo: NodeVo ->
                    val nodeView = SubListItemView(this.mContext)
                    if (RtlHelper.instance().isRtl(this.mContext)) {
                        LayoutInflater.from(this.mContext).inflate(R.layout.explore_sub_list_view_rtl, nodeView)
                    } else {
                        LayoutInflater.from(this.mContext).inflate(R.layout.explore_sub_list_view, nodeView)
                    }

                    // Resolves the theme's selectableItemBackground to a drawable so each node row
                    // shows the standard press feedback; the typed array is recycled after
                    // reading.
                    val typedValue = TypedValue()
                    nodeView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                    val attribute = intArrayOf(android.R.attr.selectableItemBackground)
                    val array = nodeView.context.theme.obtainStyledAttributes(typedValue.resourceId, attribute)
                    val backgroundDrawable = array.getDrawable(0)
                    array.recycle()
                    nodeView.background = backgroundDrawable

                    nodeView.iconView = nodeView.findViewById(R.id.iv_icon)
                    nodeView.titleView = nodeView.findViewById(R.id.tv_title)
                    nodeView.shortContentView = nodeView.findViewById(R.id.tv_short_content)

                    val thumbnailStyle = vo.thumbnailStyle
                    val nameStyle = vo.nameStyle
                    val shortContentStyle = vo.shortContentStyle

                    // getNodeList always sets nameStyle, so the non-null assertion holds for nodes
                    // parsed there.
                    nameStyle!!.apply(nodeView.titleView)
                    shortContentStyle?.apply(nodeView.shortContentView)
                    thumbnailStyle?.apply(nodeView.iconView)
                    // Icon size comes from the parent card's nodeIconSize, 35 unless the card's
                    // style sets cardheight.
                    nodeView.setIconSize(item.nodeIconSize)

                    // A node click tracks the module id and the node's index, then runs the node's
                    // click event when it has one.
                    nodeView.setOnClickListener {
                        ExploreTracker.nodeClickListeners.forEach {  }
                        ExploreTracker.trackNode(baseVo.moduleId, index)

                        vo.clickEvent?.onClick(it)
                    }

                    sublistContainer.addView(nodeView)

                }
            } else {
                // Cards without nodes hide both the sub-list and the show-all row, so a reused
                // holder does not keep them visible.
                sublistContainer.visibility = View.GONE
                flShowAll.visibility = View.GONE
            }
        }
    }


    /**
     * Parsed module description; the size fields start as raw JSON numbers and become converted
     * sizes after initSize runs.
     */
    class ModuleVo : ModuleBaseVo() {
        var marginBottom: Int = 0
        val itemList = mutableListOf<ItemVo>()
        var moduleNameStyle: TextContent? = null
        var moduleContentStyle: TextContent? = null
        var coverImageHeight = COVERIMAGE_HEIGHT_DEFAULT
        var coverImageWidth = COVERIMAGE_WIDTH_DEFAULT
        var coverImageMarginLeft = COVERIMAGE_LEFTMARGIN_DEFAULT
        var coverImageMarginRight = COVERIMAGE_RIGHTMARGIN_DEFAULT

        var coverImageMarginBottom = COVERIMAGE_BOTTOMMARGIN_DEFAULT
        /**
         * Read from submodname_position in init; the shown code does not use it after parsing.
         */
        var textInCoverImage = 1
        /**
         * Always at least 1 after init, since the value is the grid's span count.
         */
        var rownum = 1
        var rowMargin = 0
        var moduleId = 0

        override fun getModuleType(): Int {
            return TYPE
        }

        /**
         * Returns true only when data holds a childs array that parsed without error; a null
         * object, missing childs or any exception gives false, and items parsed before an
         * exception stay in itemList.
         */
        override fun init(moduleId: Int, jsonObject: JSONObject?, clickEventFactory: ClickEventFactory?, o: Any?): Boolean {
            try {
                jsonObject ?: return false

                this.moduleId = moduleId


                // Module name, content and children come from the data object, while rownum,
                // rowmargin, submodname_position and style are read from the top-level object.
                val jsonDataObj = jsonObject.getJSONObject("data")

                if (jsonDataObj.has("modname")) {
                    val jsonObject1 = jsonDataObj.getJSONObject("modname")
                    moduleNameStyle = TextContent(jsonObject1)
                }

                if (jsonDataObj.has("modcontent")) {
                    val jsonObject1 = jsonDataObj.getJSONObject("modcontent")
                    moduleContentStyle = TextContent(jsonObject1)
                }
                marginBottom = ActivityStateHelper.getBottomMargin(jsonObject)

                if (jsonObject.has("rownum")) {
                    rownum = jsonObject.optInt("rownum", 1)
                    // Zero or negative row counts fall back to 1; e.g. rownum -2 becomes 1.
                    if (rownum <= 0) {
                        rownum = 1
                    }
                }
                if (jsonObject.has("rowmargin")) {
                    rowMargin = jsonObject.optInt("rowmargin", 0)
                }

                if (jsonObject.has("submodname_position")) {
                    textInCoverImage = jsonObject.optInt("submodname_position", 1)
                }

                if (jsonObject.has("style")) {
                    val styleObject = jsonObject.getJSONObject("style")

                    // The fallbacks 100 and 250 apply only when the key is present but holds no
                    // usable integer; a missing key keeps the defaults.
                    if (styleObject.has("cardheight")) {
                        coverImageHeight = styleObject.optInt("cardheight", 100)
                    }
                    if (styleObject.has("cardwidth")) {
                        coverImageWidth = styleObject.optInt("cardwidth", 250)
                    }

                    if (styleObject.has("marginleft")) {
                        coverImageMarginLeft = styleObject.optInt("marginleft", COVERIMAGE_LEFTMARGIN_DEFAULT)
                    }

                    if (styleObject.has("marginright")) {
                        coverImageMarginRight = styleObject.optInt("marginright", COVERIMAGE_RIGHTMARGIN_DEFAULT)
                    }
                }

                if (jsonDataObj.has("childs")) {
                    val jsonObjectChilds = jsonDataObj.getJSONObject("childs")
                    val jsonArray = jsonObjectChilds.getJSONArray("datavalue")
                    var jsonObject1: JSONObject?
                    var jsonObject2: JSONObject
                    var jsonObject3: JSONObject
                    val len = jsonArray.length()
                    for (i in 0 until len) {
                        // Each child's display fields come from its data object, while clickevent
                        // and style are read from the child object itself.
                        jsonObject1 = jsonArray.getJSONObject(i)
                        if (jsonObject1 != null) {
                            jsonObject2 = jsonObject1.getJSONObject("data")
                            if (jsonObject2 != null) {
                                val itemVo = ItemVo()
                                // A child without a name object throws here, which ends parsing
                                // and makes init return false.
                                jsonObject3 = jsonObject2.getJSONObject("name")
                                itemVo.nameStyle = TextContent(jsonObject3)

                                if (jsonObject2.has("shortcontent")) {
                                    jsonObject3 = jsonObject2.getJSONObject("shortcontent")
                                    itemVo.shortContentStyle =TextContent(jsonObject3)
                                }

                                if (jsonObject2.has("coverimg")) {
                                    jsonObject3 = jsonObject2.getJSONObject("coverimg")
                                    val coverStyle = StringResolver.parseCoverStyle(jsonObject3)
                                    itemVo.coverStyle =coverStyle
                                }

                                if (jsonObject2.has("smallicon")) {
                                    jsonObject3 = jsonObject2.getJSONObject("smallicon")
                                    itemVo.iconStyle =IconStyle(jsonObject3)
                                }

                                if (jsonObject2.has("link")) {
                                    jsonObject3 = jsonObject2.getJSONObject("link")
                                    itemVo.moreLinkStyle= if (jsonObject3 != null) {
                                        TextContent(jsonObject3)
                                    } else {
                                        TextContent("")
                                    }
                                }

                                if (jsonObject1.has("clickevent")) {
                                    itemVo.clickEvent =null
                                }

                                if (jsonObject2.has("shownodes")) {
                                    jsonObject3 = jsonObject2.getJSONObject("shownodes")
                                    itemVo.showSubList =jsonObject3.optInt("datavalue")
                                }

                                // A child's cardheight sets the node icon size, not the card
                                // height; e.g. cardheight 40 makes nodeIconSize 40.
                                if (jsonObject1.has("style")) {
                                    val styleObject = jsonObject1.getJSONObject("style")
                                    if (styleObject.has("cardheight")) {
                                        val cardIconSize = styleObject.optInt("cardheight", 35)
                                        itemVo.nodeIconSize =cardIconSize
                                    }
                                }


                                // Nodes are parsed only when shownodes gives 1, so a non-empty
                                // nodeList means the card was set to show its sub-list.
                                if (itemVo.showSubList == 1 && jsonObject2.has("childs")) {
                                    val nodesObj = jsonObject2.getJSONObject("childs")
                                    itemVo.nodeList.addAll(getNodeList(nodesObj, clickEventFactory))
                                }

                                itemList.add(itemVo)
                            }
                        }
                    }
                    return true
                }
                return false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }

        /**
         * Returns an empty list for a null object; every node gets a nameStyle from its name
         * object, and a node without one throws, aborting the caller's parse.
         */
        private fun getNodeList(nodesObject: JSONObject?, clickEventFactory: ClickEventFactory?): MutableList<NodeVo> {
            val list = mutableListOf<NodeVo>()
            nodesObject ?: return list
            val jsonArray = nodesObject.getJSONArray("datavalue")
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i) ?: continue
                val jsonDataObj = jsonObject.getJSONObject("data") ?: continue
                val nodeVo = NodeVo()
                val jsonObject1 = jsonDataObj.getJSONObject("name")
                nodeVo.nameStyle= TextContent(jsonObject1)

                if (jsonDataObj.has("shortcontent")) {
                    val jsonObject2 = jsonDataObj.getJSONObject("shortcontent")
                    nodeVo.shortContentStyle=TextContent(jsonObject2)
                }

                if (jsonDataObj.has("coverimg")) {
                    val jsonObject3 = jsonDataObj.getJSONObject("coverimg")
                    val coverStyle = StringResolver.parseCoverStyle(jsonObject3)
                    nodeVo.thumbnailStyle =coverStyle
                }

                if (jsonObject.has("clickevent")) {
                    nodeVo.clickEvent =null
                }
                list.add(nodeVo)
            }
            return list
        }


        /**
         * Fallback card size and margins, applied before DensityUtil.toPx converts them in
         * initSize.
         */
        companion object {
            const val COVERIMAGE_HEIGHT_DEFAULT = 100

            const val COVERIMAGE_WIDTH_DEFAULT = 250

            const val COVERIMAGE_LEFTMARGIN_DEFAULT = 0

            const val COVERIMAGE_RIGHTMARGIN_DEFAULT = 16

            const val COVERIMAGE_BOTTOMMARGIN_DEFAULT = 20
        }
    }

    /**
     * One card: styles for name, short text, cover, icon and show-all link, plus its nodes and the
     * icon size used for their rows.
     */
    class ItemVo {
        var iconStyle: IconStyle? = null
        var moreLinkStyle: TextContent? = null
        var nameStyle: TextContent? = null
        var shortContentStyle: TextContent? = null
        var coverStyle: CoverStyle? = null
        var clickEvent: ClickEvent? = null
        /**
         * Only the value 1 shows the sub-list and keeps the configured cover bottom margin.
         */
        var showSubList: Int = 0
        val nodeList = mutableListOf<NodeVo>()
        var nodeIconSize: Int = 35
    }

    /**
     * One sub-list row: thumbnail, title and short-text styles and an optional click event.
     */
    class NodeVo {
        var thumbnailStyle: CoverStyle? = null
        var nameStyle: TextContent? = null
        var shortContentStyle: TextContent? = null
        var clickEvent: ClickEvent? = null
    }

    companion object {
        /**
         * Returned by both getModuleType overrides so the module and its data share one type
         * value.
         */
        const val TYPE = 18
    }
}
