/*
 * Explore module of type 12 that shows its item cards two per row, each with a cover background
 * and a name. onCreateView needs the vo from initData. It inflates an LTR or RTL layout and fills
 * the module's name and content texts. It then attaches a DoubleCardListAdapter over the vo's item
 * list and gives the RecyclerView a fixed height tall enough for every row. The outer page does
 * the scrolling. The adapter binds items from that same list and reports each bound position to
 * ExploreTracker.
 */
package com.cylalor.explore.module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import unnamed.ModuleBaseVo;
import unnamed.NoDoubleClickListener;
import unnamed.RtlHelper;
import unnamed.StringResolver;
import unnamed.TextContent;
import unnamed.ViewInflater;

public final class DoubleCardListModule extends ExploreModuleBase<DoubleCardListModule.ModuleVo> {
    private ModuleVo baseVo;
    /**
     * Hold the grid and adapter from the most recent onCreateView.
     */
    private RecyclerView explore_recycler;
    private DoubleCardListAdapter doubleCardListAdapter;
    public static final int TYPE = 12;

    public DoubleCardListModule(Activity activity) {
        super(activity);
    }

    @Override
    public int getModuleType() {
        return TYPE;
    }

    @Override
    public void initData(ModuleVo baseVo) {
        this.baseVo = baseVo;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // listItemVos starts as an empty list, so this only catches an explicit null; an empty
        // list still builds a view whose grid has zero height.
        if (null == baseVo || mActivity == null || null == baseVo.listItemVos) {
            return null;
        }
        View mViews = ViewInflater.inflate(parent, RtlHelper.getInstance().isRtl(mActivity) ? R.layout.explore_module_doublecardlist_rtl : R.layout.explore_module_doublecardlist, parent, false);
        ActivityStateHelper.setTexts(mViews, baseVo.moduleName, baseVo.moduleContent);
        ExploreTracker.trackModule(baseVo.moduleId);
        explore_recycler = mViews.findViewById(R.id.explore_recycler);
        // Disabled so the grid does not scroll on its own inside the scrolling explore page.
        explore_recycler.setNestedScrollingEnabled(false);
        // Two columns per row.
        explore_recycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        doubleCardListAdapter = new DoubleCardListAdapter(mActivity, baseVo.listItemVos);
        explore_recycler.setAdapter(doubleCardListAdapter);
        if (null != baseVo && null != baseVo.listItemVos) {
            int itemHeight = (int) mActivity.getResources().getDimension(R.dimen.explore_doublecardlist_item_height);
            int itemMargin = (int) mActivity.getResources().getDimension(R.dimen.explore_doublecardlist_item_margin);
            int halfSize = baseVo.listItemVos.size() / 2;
            // Row count is the rounded-up half of the item count, and each row takes the item
            // height plus a margin above and below. Example: 5 items, 100px height and 8px margin
            // give 2 + 1 = 3 rows, so 3 × 116 = 348px.
            int rv_height = (halfSize + baseVo.listItemVos.size() % 2) * (itemHeight + itemMargin * 2);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rv_height);
            int screenSideMargin = StringResolver.getScreenInfo().sideMargin;
            // The screen side margin is in dp and converted, then reduced by the item margin so
            // the cards' outer edges line up with that side margin.
            layoutParams.leftMargin = DensityUtil.dpToPx(mActivity, screenSideMargin) - itemMargin;
            layoutParams.rightMargin = DensityUtil.dpToPx(mActivity, screenSideMargin) - itemMargin;
            // marginBottom is in dp.
            layoutParams.bottomMargin = DensityUtil.dpToPx(mActivity, baseVo.marginBottom) ;
            explore_recycler.setLayoutParams(layoutParams);
        }
        return mViews;
    }

    /**
     * A non-static inner class, so it reads the enclosing module's baseVo and mActivity.
     */
    public class DoubleCardListAdapter extends RecyclerView.Adapter<DoubleCardListAdapter.DoubleCardListHolder> {
        private List<ModuleVo.ItemVo> list;

        private Activity activity;


        public DoubleCardListAdapter(Activity activity, List<ModuleVo.ItemVo> list) {
            this.list = list;
            this.activity = activity;
        }

        @NonNull
        @Override
        public DoubleCardListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The RTL check uses the module's mActivity, not the adapter's own activity field.
            View view = ViewInflater.inflate(parent, RtlHelper.getInstance().isRtl(mActivity) ? R.layout.explore_module_doublecardlist_item_rtl : R.layout.explore_module_doublecardlist_item, parent, false);
            return new DoubleCardListHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final DoubleCardListHolder holder, final int position) {
            // Without an activity, the holder keeps whatever it last showed.
            if (null == activity) {
                return;
            }
            final ModuleVo.ItemVo itemVo = list.get(position);
            if (null == itemVo) {
                return;
            }
            // Each non-null ItemVo must carry a non-null name and item_bg, since both are used
            // without checks.
            itemVo.name.bindTo(holder.name_tv);
            itemVo.item_bg.bindTo(holder.explore_cardview);
            // Reported on every bind, so a position bound again after recycling is tracked again.
            ExploreTracker.trackItem(baseVo.moduleId, position);
            holder.explore_cardview.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The item has no click action.
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list is the module's listItemVos, which onCreateView ensured was non-null.
            return list.size();
        }

        public class DoubleCardListHolder extends RecyclerView.ViewHolder {
            CoverView explore_cardview;
            TextView name_tv;

            public DoubleCardListHolder(@NonNull View itemView) {
                super(itemView);
                explore_cardview = itemView.findViewById(R.id.explore_cardview);
                name_tv = itemView.findViewById(R.id.name_tv);
            }
        }

    }


    public static class ModuleVo extends ModuleBaseVo {
        @Override
        public int getModuleType() {
            return TYPE;
        }

        /**
         * Used as the tracking id for the module and for each item position.
         */
        public int moduleId;
        public TextContent moduleName;
        public TextContent moduleContent;
        /**
         * Defaults to empty rather than null.
         */
        public List<ItemVo> listItemVos = new ArrayList<>();
        public int marginBottom = 0;

        @Override
        public boolean init(int moduleId, JSONObject moduleJson, ClickEventFactory clickEventFactory, Object extra) {
           return false;
        }

        public static class ItemVo {
            public CoverStyle item_bg;
            public TextContent name;
            public ClickEvent event;
        }
    }
}
