/*
 * Renders a module whose entries scroll sideways in a grid of one or more rows. Each entry is a
 * cover of fixed size with an optional small icon, a name and a short text. ModuleVo.init parses
 * the JSON config into sizes in dp, a text position and the items, and initData stores that
 * object. onCreateView then turns the sizes into pixels through initSize and sets up a horizontal
 * GridLayoutManager, the adapter, a scroll listener and GridSpacingItemDecoration. The adapter
 * reads baseVo and the pixel sizes copied into the outer fields, so initData and onCreateView must
 * both run before any item is bound.
 */
package com.cylalor.explore.module;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.explore.view.CoverView;
import com.cylalor.explore.view.IconView;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ClickEvent;
import unnamed.ClickEventFactory;
import unnamed.CoverStyle;
import unnamed.ExploreTracker;
import unnamed.IconStyle;
import unnamed.ExploreScrollListener;
import unnamed.TextContent;
import unnamed.ViewInflater;
import unnamed.ModuleBaseVo;
import unnamed.DensityUtil;
import unnamed.RtlHelper;
import unnamed.StringResolver;
import unnamed.ActivityStateHelper;

/**
 * Module type 9. It keeps the parsed config in baseVo and keeps the pixel sizes that the inner
 * adapter reads.
 */
public final class HorizontalListModule extends ExploreModuleBase<HorizontalListModule.ModuleVo> {
    public static final int TYPE = 9;
    private HorizontalListAdapter horizontalListAdapter;
    private ModuleVo baseVo;

    /**
     * Cover width plus both side margins, in pixels, set by initSize. It is the fixed width of
     * every item view.
     */
    private int itemWidth; //每个元素宽度
    /**
     * Pixel copies of the cover size and margins, filled by initSize and read in onBindViewHolder.
     * They stay 0 until onCreateView has called initSize with an activity present.
     */
    private int coverImageWidth;
    private int coverImageHeight;
    private int coverImageMarginLeft;
    private int coverImageMarginRight;



    public HorizontalListModule(Activity activity) {
        super(activity);
    }

    @Override
    public int getModuleType() {
        return TYPE;
    }

    @Override
    public void initData(ModuleVo moduleVo) {
        baseVo = moduleVo;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        View view = ViewInflater.inflate(parent,  RtlHelper.getInstance().isRtl(mActivity) ? R.layout.explore_module_horizontallist_rtl : R.layout.explore_module_horizontallist, parent, false);
        // With no config, no item list or no activity the module produces no view and the caller
        // receives null.
        if (baseVo == null || baseVo.itemList == null || mActivity == null) {
            return null;
        }
        //埋点
        ExploreTracker.trackModule(baseVo.moduleId);
        //模块标题内容样式
        ActivityStateHelper.applyStyles(view,baseVo.moduleNameStyle,baseVo.moduleContentStyle);

        // Must run before the adapter is built, because it converts baseVo's dp sizes to pixels in
        // place and fills the fields the adapter reads.
        initSize();

        RecyclerView recyclerView = view.findViewById(R.id.explore_recycler);
        recyclerView.setNestedScrollingEnabled(false);
        // init keeps rownum at 1 or more, so it is a valid span count. With horizontal orientation
        // each span is a row, and items fill a column from top to bottom before moving right.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mActivity, baseVo.rownum);
        ((GridLayoutManager) (layoutManager)).setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        horizontalListAdapter = new HorizontalListAdapter(mActivity, baseVo.itemList);
        recyclerView.setAdapter(horizontalListAdapter);
        LinearLayout.LayoutParams recyclerViewParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // marginBottom comes from the config in dp and is converted to pixels here.
        recyclerViewParam.bottomMargin = DensityUtil.dpToPx(mActivity, baseVo.marginBottom);
        recyclerView.setLayoutParams(recyclerViewParam);
        recyclerView.addOnScrollListener(new ExploreScrollListener(mActivity,baseVo.moduleId));
        // The gap between rows comes from rowMargin and the offset before the first column comes
        // from the shared default margin, both converted from dp.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(baseVo.rownum, DensityUtil.dpToPx(mActivity,baseVo.rowMargin), DensityUtil.dpToPx(mActivity, StringResolver.getInstance().defaultMargin)));
        return view;
    }

    /**
     * Defaults in dp for the cover size and margins. They apply when the style object lacks a key
     * or holds a non-numeric value.
     */
    private static final int COVERIMAGE_HEIGHT_DEFAULT = 95;
    private static final int COVERIMAGE_WIDTH_DEFAULT = 130;
    private static final int COVERIMAGE_LEFTMARGIN_DEFAULT = 0;
    private static final int COVERIMAGE_RIGHTMARGIN_DEFAULT = 8;

    /**
     * Converts baseVo's four cover sizes from dp to pixels in place, so baseVo holds pixels
     * afterwards, and then derives itemWidth and the size fields. Example: a cover 260 px wide
     * with margins of 0 and 16 px gives an itemWidth of 276 px.
     */
    private void initSize() {
        // Without an activity nothing is converted and the size fields keep 0.
        if (mActivity == null) {
            return;
        }
        baseVo.coverImageHeight = DensityUtil.dpToPx(mActivity, baseVo.coverImageHeight);
        baseVo.coverImageWidth = DensityUtil.dpToPx(mActivity, baseVo.coverImageWidth);
        baseVo.coverImageMarginLeft = DensityUtil.dpToPx(mActivity, baseVo.coverImageMarginLeft);
        baseVo.coverImageMarginRight = DensityUtil.dpToPx(mActivity, baseVo.coverImageMarginRight);
        itemWidth = baseVo.coverImageWidth + baseVo.coverImageMarginLeft + baseVo.coverImageMarginRight;
        coverImageHeight = baseVo.coverImageHeight;
        coverImageWidth = baseVo.coverImageWidth;
        coverImageMarginLeft = baseVo.coverImageMarginLeft;
        coverImageMarginRight = baseVo.coverImageMarginRight;
    }


    /**
     * Binds ModuleVo items to cards. It keeps the very list it is given, so update() also changes
     * baseVo.itemList.
     */
    public class HorizontalListAdapter extends RecyclerView.Adapter<HorizontalListAdapter.HorizontalListViewHolder> {
        private List<ModuleVo.ItemVo> list;
        private Activity activity;
        public HorizontalListAdapter(Activity activity, List<ModuleVo.ItemVo> itemVoList) {
            this.list = itemVoList;
            this.activity = activity;
        }

        @Override
        public HorizontalListAdapter.HorizontalListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Each holder gets the right-to-left or left-to-right item layout, and all holders
            // share a single view type.
            int layoutId = RtlHelper.getInstance().isRtl(mActivity) ?R.layout.explore_module_horizontallist_item_rtl: R.layout.explore_module_horizontallist_item;
            View view = ViewInflater.inflate(viewGroup, layoutId, viewGroup, false);
            return new HorizontalListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(HorizontalListAdapter.HorizontalListViewHolder horizontalListViewHolder, int i) {
            if (activity == null) {
                return;
            }

            // The visibility and sizing steps are wrapped so that an exception there is only
            // logged, and binding still goes on to text, icon and click handling.
            try {
                if (baseVo != null) {
                    // textInCoverImage decides which text holders are visible. Any value other
                    // than 2, 3 or 4 falls to the last branch, which shows only the outside name.
                    if (baseVo.textInCoverImage == 4) {
                        horizontalListViewHolder.explore_name_tv_in.setVisibility(View.GONE);
                        horizontalListViewHolder.explore_name_tv_out.setVisibility(View.GONE);
                        horizontalListViewHolder.explore_text_ll_center.setVisibility(View.GONE);
                        horizontalListViewHolder.explore_text_ll_top.setVisibility(View.VISIBLE);
                    } else if (baseVo.textInCoverImage == 3) {
                        horizontalListViewHolder.explore_name_tv_in.setVisibility(View.GONE);
                        horizontalListViewHolder.explore_name_tv_out.setVisibility(View.GONE);
                        horizontalListViewHolder.explore_text_ll_top.setVisibility(View.GONE);
                        horizontalListViewHolder.explore_text_ll_center.setVisibility(View.VISIBLE);
                    }
                    else if(baseVo.textInCoverImage==2){
                        horizontalListViewHolder.explore_name_tv_out.setVisibility(View.GONE);
                        horizontalListViewHolder.explore_name_tv_top.setVisibility(View.GONE);
                        horizontalListViewHolder.explore_text_ll_center.setVisibility(View.GONE);
                        horizontalListViewHolder.explore_name_tv_in.setVisibility(View.VISIBLE);
                    } else{
                        horizontalListViewHolder.explore_name_tv_in.setVisibility(View.GONE);
                        horizontalListViewHolder.explore_text_ll_center.setVisibility(View.GONE);
                        horizontalListViewHolder.explore_text_ll_top.setVisibility(View.GONE);
                        horizontalListViewHolder.explore_name_tv_out.setVisibility(View.VISIBLE);
                    }
                }
                //绑定封面图规定的尺寸
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(coverImageWidth,
                        coverImageHeight);
                // The cover gets its exact pixel size and its side margins from the fields that
                // initSize filled.
                layoutParams.leftMargin = coverImageMarginLeft;
                layoutParams.rightMargin = coverImageMarginRight;
                // Modes 2 and 3 also add a bottom margin under the cover, equal to the
                // explore_view_elevation dimension converted to pixels.
                if (baseVo != null && (baseVo.textInCoverImage == 2||baseVo.textInCoverImage == 3) &&
                        mActivity != null) {
                    layoutParams.bottomMargin= (int)mActivity.getResources().getDimension(R.dimen.explore_view_elevation);
                }

                horizontalListViewHolder.explore_iconcard.setLayoutParams(layoutParams);
                // Each item view is fixed to itemWidth, the cover plus its margins, and its height
                // wraps the content.
                horizontalListViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth , ViewGroup.LayoutParams.WRAP_CONTENT));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A null entry ends binding after the sizing step, so no text, icon, cover or listener
            // is applied to that holder.
            final ModuleVo.ItemVo itemVo = list.get(i);
            if (itemVo == null) {
                return;
            }
            //埋点
            ExploreTracker.trackItem(baseVo.moduleId, i);
            //小图标
            if (itemVo.iconStyle != null && itemVo.iconStyle.apply(horizontalListViewHolder.explore_smallIcon, -1, -1)) {
                horizontalListViewHolder.explore_smallIcon.setBackgroundColor(0);
                horizontalListViewHolder.explore_smallIcon.setVisibility(View.VISIBLE);
            } else {
                horizontalListViewHolder.explore_smallIcon.setVisibility(View.GONE);
            }
            // The name goes into the holder matching the mode chosen above. In modes 4 and 3 the
            // short text is shown only when it exists and applies successfully.
            if (itemVo.nameStyle != null) {
                if (baseVo.textInCoverImage == 4) {
                    itemVo.nameStyle.apply(horizontalListViewHolder.explore_name_tv_top);
                    if (itemVo.shortContentStyle != null && itemVo.shortContentStyle.apply(horizontalListViewHolder.explore_shortcontent_tv_top)) {
                        horizontalListViewHolder.explore_shortcontent_tv_top.setVisibility(View.VISIBLE);
                    } else {
                        horizontalListViewHolder.explore_shortcontent_tv_top.setVisibility(View.GONE);
                    }
                } else if (baseVo.textInCoverImage == 3) {
                    itemVo.nameStyle.apply(horizontalListViewHolder.explore_name_tv_center);
                    if (itemVo.shortContentStyle != null && itemVo.shortContentStyle.apply(horizontalListViewHolder.explore_shortcontent_tv_center)) {
                        horizontalListViewHolder.explore_shortcontent_tv_center.setVisibility(View.VISIBLE);
                    } else {
                        horizontalListViewHolder.explore_shortcontent_tv_center.setVisibility(View.GONE);
                    }
                } else {
                    if (baseVo.textInCoverImage==2) {
                        itemVo.nameStyle.apply(horizontalListViewHolder.explore_name_tv_in);
                    } else {
                        itemVo.nameStyle.apply(horizontalListViewHolder.explore_name_tv_out);
                    }
                }
            }
            //封面
            if (itemVo.coverStyle != null) {
                // The cover style is applied after the layout params above, so it works on a card
                // that already has its final size.
                itemVo.coverStyle.apply(horizontalListViewHolder.explore_iconcard);
            }
            //跳转
            horizontalListViewHolder.explore_iconcard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemVo is captured as final. An item without a click event does nothing when
                    // tapped.
                    if (itemVo != null) {
                        ClickEvent clickEvent = itemVo.clickEvent;
                        if (clickEvent != null) {
                            clickEvent.fire();
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        /**
         * Looks up every cover, icon and text view of one item layout once per holder. Both item
         * layouts must provide all these ids, since onBindViewHolder switches their visibility.
         * explore_name_tv_out comes from the explore_name_tv id.
         */
        public class HorizontalListViewHolder extends RecyclerView.ViewHolder {
            CoverView explore_iconcard;
            TextView explore_name_tv_out;
            IconView explore_smallIcon;
            TextView explore_name_tv_in;

            LinearLayout explore_text_ll_center;
            TextView explore_name_tv_center;
            TextView explore_shortcontent_tv_center;

            LinearLayout explore_text_ll_top;
            TextView explore_name_tv_top;
            TextView explore_shortcontent_tv_top;


            public HorizontalListViewHolder(View view) {
                super(view);
                explore_iconcard = view.findViewById(R.id.explore_iconcard);
                explore_name_tv_out = view.findViewById(R.id.explore_name_tv);
                explore_smallIcon = view.findViewById(R.id.explore_smallicon);
                explore_name_tv_in = view.findViewById(R.id.explore_name_tv_in);

                explore_text_ll_center = view.findViewById(R.id.explore_text_ll_center);
                explore_name_tv_center = view.findViewById(R.id.explore_name_tv_center);
                explore_shortcontent_tv_center = view.findViewById(R.id.explore_shortcontent_tv_center);
                explore_text_ll_top = view.findViewById(R.id.explore_text_ll_top);
                explore_name_tv_top = view.findViewById(R.id.explore_name_tv_top);
                explore_shortcontent_tv_top = view.findViewById(R.id.explore_shortcontent_tv_top);
            }
        }

        /**
         * Replaces the contents of the list object the adapter was built with, then redraws all
         * items.
         */
        public void update(List<ModuleVo.ItemVo> items) {
            this.list.clear();
            list.addAll(items);
            notifyDataSetChanged();
        }

    }


    /**
     * Parsed module config. The cover sizes are in dp until initSize converts them in place, and
     * textInCoverImage and rownum select the text mode and the number of rows.
     */
    public static class ModuleVo extends ModuleBaseVo {
        public int moduleId;
        private TextContent moduleNameStyle;
        private TextContent moduleContentStyle;
        private List<ItemVo> itemList = new ArrayList<>();
        public int coverImageHeight = COVERIMAGE_HEIGHT_DEFAULT;
        public int coverImageWidth = COVERIMAGE_WIDTH_DEFAULT;
        public int coverImageMarginLeft = COVERIMAGE_LEFTMARGIN_DEFAULT;
        public int coverImageMarginRight = COVERIMAGE_RIGHTMARGIN_DEFAULT;

        public int marginBottom = 0;
        //1 文字在图外 2 文字在图内 3 文字居中 4 文字在顶部
        public int textInCoverImage = 1;
        //行数
        public int rownum = 1;
        public int rowMargin = 0;

        public int getModuleType() {
            return TYPE;
        }

        /**
         * Reads titles and children from the "data" object, but row count, row margin, text
         * position and style from the top-level object. Returns false when "data" has no "childs"
         * or when any JSON lookup throws. Items parsed before such a failure stay in itemList.
         */
        public boolean init(int moduleid, JSONObject jsonObj, ClickEventFactory clickEventFactory, Object ext) {
            try {
                moduleId = moduleid;
                JSONObject dataObject = jsonObj.getJSONObject("data");
                if (dataObject.has("modname")) {
                    JSONObject jsonObject = dataObject.getJSONObject("modname");
                    moduleNameStyle = new TextContent(jsonObject);
                }
                if (dataObject.has("modcontent")) {
                    JSONObject jsonObject = dataObject.getJSONObject("modcontent");
                    moduleContentStyle = new TextContent(jsonObject);
                }
                this.marginBottom = ActivityStateHelper.getMarginBottom(jsonObj);
                if(jsonObj.has("rownum")){
                    // A present but non-numeric value gives 1, and zero or a negative value is
                    // raised to 1, so rownum can serve as span count and divisor. Example: a
                    // rownum of -2 becomes 1.
                    rownum = jsonObj.optInt("rownum",1);
                    if(rownum<=0){
                        rownum =1;
                    }
                }
                if(jsonObj.has("rowmargin")){
                    rowMargin = jsonObj.optInt("rowmargin",0);
                }

                //1 文字在图外 2 文字在图内 3 文字居中 4 文字在顶部
                if (jsonObj.has("submodname_position")) {
                    // Stored without checks. Values other than 2, 3 or 4 bind like 1.
                    this.textInCoverImage = jsonObj.optInt("submodname_position", 1);
                }

                if (jsonObj.has("style")) {
                    JSONObject styleObj = jsonObj.getJSONObject("style");
                    if (styleObj.has("itemheight")) {
                        this.coverImageHeight = styleObj.optInt("itemheight", COVERIMAGE_HEIGHT_DEFAULT);
                    }
                    if (styleObj.has("itemwidth")) {
                        this.coverImageWidth = styleObj.optInt("itemwidth", COVERIMAGE_WIDTH_DEFAULT);
                    }
                    if (styleObj.has("marginleft")) {
                        this.coverImageMarginLeft = styleObj.optInt("marginleft", COVERIMAGE_LEFTMARGIN_DEFAULT);
                    }
                    if (styleObj.has("marginright")) {
                        this.coverImageMarginRight = styleObj.optInt("marginright", COVERIMAGE_RIGHTMARGIN_DEFAULT);
                    }
                }

                // 数组的数据 ，这个是在 子节点层
                if (!dataObject.has("childs")) {
                    // Titles, margins and sizes are already set at this point, but the module
                    // still counts as failed.
                    return false;
                }
                JSONObject childSObject = dataObject.getJSONObject("childs");
                JSONArray datavalue = childSObject.getJSONArray("datavalue");
                for (int j = 0; j < datavalue.length(); j++) {
                    JSONObject item = datavalue.getJSONObject(j);
                    if (item == null) {
                        continue;
                    }

                    // getJSONObject throws when a key is missing. An item without "data", "name"
                    // or "icon" therefore aborts the whole parse with false instead of being
                    // skipped.
                    JSONObject itemDataObj = item.getJSONObject("data");
                    if (itemDataObj == null) {
                        continue;
                    }
                    ModuleVo.ItemVo itemVo = new ModuleVo.ItemVo();
                    JSONObject nameObj = itemDataObj.getJSONObject("name");
                    itemVo.nameStyle = new TextContent(nameObj);
                    if (itemDataObj.has("shortcontent")) {
                        JSONObject shortcontent = itemDataObj.getJSONObject("shortcontent");
                        itemVo.shortContentStyle = new TextContent(shortcontent);
                    }
                    itemVo.coverStyle = StringResolver.parseCoverStyle(itemDataObj.getJSONObject("icon"));

                    if (itemDataObj.has("smallicon")) {
                        JSONObject smallicon = itemDataObj.getJSONObject("smallicon");
                        itemVo.iconStyle = new IconStyle(smallicon);
                    }

                    if (item.has("clickevent")) {
                        JSONObject jclickevent = item.getJSONObject("clickevent");
                        // The event is built with a null second argument. Items without
                        // "clickevent" keep a null event, and taps on them do nothing.
                        itemVo.clickEvent = clickEventFactory.createEvent(jclickevent, null);
                    }
                    itemList.add(itemVo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        /**
         * One parsed entry. nameStyle is set for every item, while shortContentStyle, iconStyle
         * and clickEvent are set only when their keys are present.
         */
        public static class ItemVo {
            public CoverStyle coverStyle;
            public TextContent nameStyle;
            public TextContent shortContentStyle;
            public IconStyle iconStyle;
            public ClickEvent clickEvent;
        }

    }


    /**
     * Adds a vertical gap between rows and an offset before the first column of a horizontal grid
     * with spanCount rows.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private int leftMargin;

        /**
         * top is the gap between rows and left is the offset before the first column, both already
         * in pixels.
         */
        public GridSpacingItemDecoration(int spanCount,int top, int left) {
            this.spanCount = spanCount;
            this.spacing = top;
            this.leftMargin = left;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            try {
                // With spanCount 2, position 0 gets only the left offset, and position 1 is in the
                // second row and the first column, so it gets both. Position 3 gets only the top
                // gap.
                int position = parent.getChildAdapterPosition(view); // item position
                int rowPos = position % spanCount; // item 所在行位置

                if (rowPos > 0) {
                    outRect.top = spacing;
                }

                if (position < spanCount) {
                    outRect.left = leftMargin;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }



}
