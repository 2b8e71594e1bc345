/*
 * Renders a module as a vertical list of rows, each showing a name and an optional small icon that
 * fires a click event when tapped. initData stores an ItemListModuleVo. onCreateView builds the
 * RecyclerView with a LinearLayoutManager and a start-side margin that follows the layout
 * direction, then hands the item list to ItemListAdapter. The adapter reads baseVo for item
 * tracking, so initData must come before any binding.
 */
package com.cylalor.explore.module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.explore.view.IconView;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ExploreTracker;
import unnamed.IconStyle;
import unnamed.TextContent;
import unnamed.ViewInflater;
import unnamed.ModuleBaseVo;
import unnamed.DensityUtil;
import unnamed.RtlHelper;
import unnamed.StringResolver;
import unnamed.ClickEvent;
import unnamed.ClickEventFactory;
import unnamed.ActivityStateHelper;
import unnamed.NoDoubleClickListener;

public final class ItemListModule extends ExploreModuleBase<ItemListModule.ItemListModuleVo> {
    public static final int TYPE = 13;
    private ItemListModuleVo baseVo;
    private RecyclerView explore_recycler;
    private ItemListAdapter itemListAdapter;

    public ItemListModule(Activity activity) {
        super(activity);
    }

    @Override
    public int getModuleType() {
        return TYPE;
    }

    @Override
    public void initData(ItemListModuleVo itemListModuleVo) {
        this.baseVo = itemListModuleVo;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // With no config, activity or item list the method returns no view, and tracking and
        // inflation run only after this check passes.
        if (baseVo == null || mActivity == null || baseVo.listItemVos == null) {
            return null;
        }
        //埋点
        ExploreTracker.trackModule(baseVo.moduleId);
        View view = ViewInflater.inflate(parent, RtlHelper.getInstance().isRtl(mActivity) ? R.layout.explore_module_itemlist_rtl : R.layout.explore_module_itemlist, parent, false);
        ActivityStateHelper.applyStyles(view, baseVo.moduleName, baseVo.moduleContent);

        explore_recycler = view.findViewById(R.id.explore_recycler);
        explore_recycler.setNestedScrollingEnabled(false);
        //设置列表起始一侧的边距
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // In right-to-left layouts the start side is on the right, so the default margin goes
        // there instead of on the left.
        if (RtlHelper.getInstance().isRtl(mActivity)) {
            linearLayoutParams.rightMargin = DensityUtil.dpToPx(mActivity, StringResolver.getInstance().defaultMargin);
        } else {
            linearLayoutParams.leftMargin = DensityUtil.dpToPx(mActivity, StringResolver.getInstance().defaultMargin);
        }

        // marginBottom is in dp and is converted to pixels here.
        linearLayoutParams.bottomMargin = DensityUtil.dpToPx(mActivity, baseVo.marginBottom);
        explore_recycler.setLayoutParams(linearLayoutParams);
        // A LinearLayoutManager built this way lays out the rows vertically.
        explore_recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        itemListAdapter = new ItemListAdapter(mActivity, baseVo.listItemVos);
        explore_recycler.setAdapter(itemListAdapter);

        return view;
    }

    public static class ItemListModuleVo extends ModuleBaseVo {
        public int moduleId;
        public TextContent moduleName;
        public TextContent moduleContent;
        public List<ItemVo> listItemVos = new ArrayList<>();
        //底部margin
        public int marginBottom = 0;

        public int getModuleType() {
            return TYPE;
        }

        public boolean init(int moduleid, JSONObject jsonObj, ClickEventFactory clickEventFactory, Object ext) {
            return false;
        }

        public static class ItemVo {
            public TextContent name;
            public IconStyle icon;
            public ClickEvent event;
        }

    }


    /**
     * Binds ItemVo rows to holders and keeps the list reference it is given.
     */
    public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemListHolder> {
        private Activity activity;
        private List<ItemListModuleVo.ItemVo> list;

        public ItemListAdapter(Activity activity, List<ItemListModuleVo.ItemVo> list) {
            this.list = list;
            this.activity = activity;
        }

        @Override
        public ItemListAdapter.ItemListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each holder gets the right-to-left or left-to-right row layout, and all rows share a
            // single view type.
            int layoutId = RtlHelper.getInstance().isRtl(mActivity) ? R.layout.explore_module_itemlist_item_rtl : R.layout.explore_module_itemlist_item;
            View view = ViewInflater.inflate(viewGroup, layoutId, viewGroup, false);
            return new ItemListHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemListAdapter.ItemListHolder itemListHolder, final int i) {
            if (activity == null) {
                return;
            }

            // A null entry leaves the holder without text, icon or listener for this binding.
            final ItemListModuleVo.ItemVo itemVo = list.get(i);
            if (itemVo == null) {
                return;
            }
            // name has no null check here, so every entry must carry a name.
            itemVo.name.apply(itemListHolder.name_tv);
            //小图标
            if (itemVo.icon != null && itemVo.icon.apply(itemListHolder.icon_iv, -1, -1)) {
                itemListHolder.icon_iv.setVisibility(View.VISIBLE);
            } else {
                itemListHolder.icon_iv.setVisibility(View.GONE);
            }
            //埋点
            ExploreTracker.trackItem(baseVo.moduleId, i);
            //跳转
            itemListHolder.v.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    ClickEvent clickEvent = itemVo.event;
                    if (clickEvent != null) {
                        clickEvent.fire();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        /**
         * Holds the row's root view, used for the click listener, together with its name and icon
         * views.
         */
        public class ItemListHolder extends RecyclerView.ViewHolder {
            TextView name_tv;
            IconView icon_iv;
            View v;

            public ItemListHolder(View view) {
                super(view);
                this.v = view;
                icon_iv = view.findViewById(R.id.icon_iv);
                name_tv = view.findViewById(R.id.name_tv);
            }
        }
    }


}
