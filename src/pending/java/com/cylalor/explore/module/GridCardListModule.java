/*
 * Builds an explore-screen module that shows a list of cards as a grid. initData must run before
 * onCreateView, which returns null until a value object with an item list is set. onCreateView
 * inflates the left-to-right or right-to-left layout, fills the header, records the module
 * exposure, and sets up the RecyclerView with columnCount spans, spacing and margins. The inner
 * adapter reads the same value object while binding each cell, to place the text and size the
 * cover.
 */
package com.cylalor.explore.module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.explore.view.CoverView;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ActivityStateHelper;
import unnamed.ClickEvent;
import unnamed.ClickEventFactory;
import unnamed.CoverStyle;
import unnamed.DensityUtil;
import unnamed.ExploreTracker;
import unnamed.GridSpaceItemDecoration;
import unnamed.ModuleBaseVo;
import unnamed.NoDoubleClickListener;
import unnamed.RtlHelper;
import unnamed.StringResolver;
import unnamed.TextContent;
import unnamed.ViewInflater;

public class GridCardListModule extends ExploreModuleBase<GridCardListModule.ModuleVo> {

    /**
     * Returned by both getModuleType methods, so the module and its value object report the same
     * type.
     */
    public static final int TYPE = 15;
    private GridCardListAdapter gridCardListAdapter;
    /**
     * Set by initData and shared with the inner adapter, which reads textInCoverImage, cardHeight
     * and moduleId from it on every bind.
     */
    private ModuleVo baseVo;
    private RecyclerView explore_recycler;

    public GridCardListModule(Activity activity) {
        super(activity);
    }

    @Override
    public void initData(ModuleVo moduleVo) {
        baseVo = moduleVo;
    }

    @Override
    public View onCreateView(ViewGroup container) {
        // An empty item list passes this check and yields a header with a grid of zero cells.
        if (baseVo == null || mActivity == null || null == baseVo.listItemVos) {
            return null;
        }

        View view = ViewInflater.inflate(container, RtlHelper.getInstance().isRtl(mActivity)
                ? R.layout.explore_module_gridcardlist_rtl
                : R.layout.explore_module_gridcardlist, container, false);

        ActivityStateHelper.setHeader(view, baseVo.moduleName, baseVo.moduleContent);
        ExploreTracker.trackModuleExposure(baseVo.moduleId);

        explore_recycler = (RecyclerView) view.findViewById(R.id.explore_recycler);
        // Keeps the grid out of nested scrolling, so it moves with its scrolling parent instead of
        // scrolling on its own.
        explore_recycler.setNestedScrollingEnabled(false);
        // columnCount defaults to 2; GridLayoutManager throws IllegalArgumentException for a span
        // count below 1.
        explore_recycler.setLayoutManager(new GridLayoutManager(mActivity, baseVo.columnCount));

        explore_recycler.setAdapter(gridCardListAdapter = new GridCardListAdapter(mActivity, baseVo.listItemVos));

        // A margin of zero or less falls back to the default. For example, itemMarginRight 0 gives
        // 8 dp and itemMarginBottom 0 gives 10 dp.
        int rightSpace = DensityUtil.dpToPx(mActivity, baseVo.itemMarginRight > 0 ? baseVo.itemMarginRight : 8);
        int bottomSpace = DensityUtil.dpToPx(mActivity, baseVo.itemMarginBottom > 0 ? baseVo.itemMarginBottom : 10);
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration();
        // The decoration's span count must match the layout manager's column count, or the spacing
        // will not line up with the columns.
        itemDecoration.spanCount = baseVo.columnCount;
        itemDecoration.horizontalSpacing = rightSpace;
        itemDecoration.verticalSpacing = bottomSpace;
        explore_recycler.addItemDecoration(itemDecoration);

        if (baseVo != null && baseVo.listItemVos != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. These params replace those
            // from the inflated XML and add the shared side margin on both edges.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(-1, -2);
            int margin = StringResolver.getInstance().sideMargin;
            linearLayoutParams.leftMargin = DensityUtil.dpToPx(mActivity, margin);
            linearLayoutParams.rightMargin = DensityUtil.dpToPx(mActivity, margin);
            linearLayoutParams.bottomMargin = DensityUtil.dpToPx(mActivity, baseVo.marginBottom);
            explore_recycler.setLayoutParams(linearLayoutParams);
        }

        return view;
    }

    @Override
    public int getModuleType() {
        return TYPE;
    }

    /**
     * Holds the display settings and the items for one grid module; the field defaults apply when
     * no other value is set.
     */
    public static class ModuleVo extends ModuleBaseVo {

        public List<ItemVo> listItemVos = new ArrayList<>();
        public TextContent moduleName;
        public TextContent moduleContent;
        public int marginBottom = 0;
        /**
         * Zero leaves the card height from the item layout; a positive value is a height in dp
         * applied on each bind.
         */
        public int cardHeight = 0;
        public int columnCount = 2;
        public int itemMarginBottom;
        public int itemMarginRight;
        /**
         * Only the value 4 puts the text over the cover image. Any other value, including the
         * default 1, shows the text below the cover.
         */
        public int textInCoverImage = 1;
        public int moduleId;

        public boolean init(int moduleType, JSONObject moduleJson, ClickEventFactory clickEventFactory, Object additionalData) {
            return false;
        }

        public int getModuleType() {
            return GridCardListModule.TYPE;
        }

        public static class ItemVo {
            public ClickEvent event;
            public TextContent name;
            public TextContent des;
            public CoverStyle item_bg;
        }
    }

    /**
     * Declared as an inner class so binding can read the enclosing module's baseVo and mActivity.
     */
    public class GridCardListAdapter extends RecyclerView.Adapter<GridCardListAdapter.GridCardListHolder> {
        private List<ModuleVo.ItemVo> list;
        private Activity activity;

        public GridCardListAdapter(Activity activity,List<ModuleVo.ItemVo> list) {
            this.list = list;
            this.activity=activity;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(GridCardListHolder holder, final int position) {
            if(activity==null) return;
            final ModuleVo.ItemVo itemVo = list.get(position);
            // A null item returns early, so a recycled holder keeps whatever the previous item
            // bound into it.
            if(itemVo==null) return;
            if (baseVo.textInCoverImage == 4){
                // One text container is shown and the other hidden on every bind, so a recycled
                // holder never shows both sets.
                holder.topTextLayout.setVisibility(View.VISIBLE);
                holder.outerTextLayout.setVisibility(View.GONE);
                // name, des and item_bg are dereferenced without checks, so each item must have
                // all three set.
                itemVo.name.apply(holder.topNameTv);
                itemVo.des.apply(holder.topDesTv);
            }else {
                holder.topTextLayout.setVisibility(View.GONE);
                holder.outerTextLayout.setVisibility(View.VISIBLE);
                itemVo.name.apply(holder.outerNameTv);
                itemVo.des.apply(holder.outerDesTv);
            }
            itemVo.item_bg.apply(holder.cardView);
            if (baseVo.cardHeight > 0) {
                // The cast requires the card's parent in both item layouts to be a LinearLayout.
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) holder.cardView.getLayoutParams();
                linearLayoutParams.height = DensityUtil.dpToPx(mActivity, baseVo.cardHeight);
                holder.cardView.setLayoutParams(linearLayoutParams);
            }
            // Runs on every bind, so an item scrolled out and back into view is tracked again.
            ExploreTracker.trackItemExposure(baseVo.moduleId, position);
            holder.cardView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                }
            });

        }

        @Override
        public GridCardListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Same check as the module layout, so the cells always match the direction of the
            // container.
            int layoutId = RtlHelper.getInstance().isRtl(mActivity)
                    ? R.layout.explore_module_gridcardlist_item_rtl
                    : R.layout.explore_module_gridcardlist_item;
            return new GridCardListHolder(ViewInflater.inflate(parent, layoutId, parent, false));
        }

        public class GridCardListHolder extends RecyclerView.ViewHolder {
            CoverView cardView;
            TextView outerNameTv;
            TextView outerDesTv;
            LinearLayout outerTextLayout;
            LinearLayout topTextLayout;
            TextView topNameTv;
            TextView topDesTv;
            public GridCardListHolder(View itemView) {
                super(itemView);
                // Both text sets are looked up once per holder, so binding can switch between them
                // without more lookups.
                cardView = itemView.findViewById(R.id.explore_cardview);
                outerNameTv = itemView.findViewById(R.id.name_tv);
                outerDesTv = itemView.findViewById(R.id.des_tv);
                outerTextLayout = itemView.findViewById(R.id.explore_text_ll_outer);
                topTextLayout = itemView.findViewById(R.id.explore_text_ll_top);
                topNameTv = itemView.findViewById(R.id.explore_name_tv_top);
                topDesTv = itemView.findViewById(R.id.explore_shortcontent_tv_top);
            }
        }
    }

}
