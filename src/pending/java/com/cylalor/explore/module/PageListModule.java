/*
 * Builds a paged list module of type 3 for the explore page. initData copies pages of items and
 * size settings from a ListModuleVo. onCreateView then inflates the module layout, sizes a
 * RecyclerView from the icon size and items per page, and attaches a ViewPagerLayoutManager and a
 * ListViewPageAdapter. Each adapter row is one page: a LinearLayout that is refilled on every bind
 * with one inflated view per item. The first page and later page changes each report item
 * impressions, with sendedPageSet making sure a page is reported at most once. Text direction
 * picks the _rtl layouts and mirrors the icon's side margin.
 */
package com.cylalor.explore.module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.explore.util.ViewPagerLayoutManager;
import com.cylalor.explore.view.IconView;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import unnamed.WeightLayoutParams;
import unnamed.ExploreTracker;
import unnamed.IconStyle;
import unnamed.PageChangeListener;
import unnamed.ExploreScrollListener;
import unnamed.TagInfo;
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

public final class PageListModule extends ExploreModuleBase<PageListModule.ListModuleVo> {
    public static final int TYPE = 3;
    /**
     * Default icon size in dp, converted to pixels in initSize.
     */
    private static final int ICON_SIZE = 88;
    /**
     * Default number of item rows stacked on one page.
     */
    private static final int PAGE_ITEM = 3;
    private static final int NAME_TEXT_SIZE = 18;
    private static final int CONTENT_TEXT_SIZE = 14;
    private RecyclerView recyclerView;
    private ListViewPageAdapter listViewPageAdapter;
    /**
     * iconSize and iconMarginLeft hold dp after initData and pixels after initSize. The dp values
     * are kept in iconSizeDp and iconMarginLeftDp.
     */
    private int iconMargin, iconSize, iconMarginLeft, marginBottom = 0, itemMarginLeft = 0, moduleId, page_item, itemWidth;
    private int iconSizeDp, iconMarginLeftDp;
    private List<List<ListModuleVo.ListItemVo>> listItemVos;
    private TextContent moduleName, moduleContent;
    /**
     * Minimum row height in pixels from a dimen resource. initSize uses it to pad small icons, and
     * binding uses it to pick the anchor of the divider line.
     */
    private float minitemHeight;
    /**
     * Page indexes whose impressions were already reported, so returning to a page does not report
     * it again.
     */
    private Set<Integer> sendedPageSet = new HashSet<>();
    /**
     * Last selected page. It starts at 0, which is why page 0 is reported directly in
     * initViewPager.
     */
    private int mThisPosition = 0;

    public PageListModule(Activity activity) {
        super(activity);
    }

    /**
     * Converts iconSize and iconMarginLeft from the dp values stored by initData. Repeated calls
     * give the same result.
     */
    private void initSize() {
        if (mActivity == null)
            return;
        // Reset on each call so that repeated calls do not add the centering padding twice.
        iconMargin = DensityUtil.dpToPx(mActivity, 8);
        minitemHeight = mActivity.getResources().getDimension(
                R.dimen.explore_pagelist_item_minheight
        );
        iconSize = DensityUtil.dpToPx(mActivity, iconSizeDp);
        // Pads a small icon to the minimum height. With minitemHeight 100 px, iconSize 60 px and
        // iconMargin 8 px, the margin becomes 8 + 20 = 28, and the row height is 60 + 56 = 116 px.
        if (iconSize < minitemHeight) {
            iconMargin = (int) (iconMargin + (minitemHeight - iconSize) / 2);
        }
        iconMarginLeft = DensityUtil.dpToPx(mActivity, iconMarginLeftDp);
    }

    private void initViewPager() {
        if (mActivity == null)
            return;
        if (listItemVos == null)
            return;
        int padding = DensityUtil.dpToPx(this.mActivity, 40.0f);
        // Every page except the last is this wide: the screen width less 40 dp.
        itemWidth = mActivity.getResources().getDisplayMetrics().widthPixels - padding;

        final ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(mActivity);
        layoutManager.onPageChangeListener = new PageChangeListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, final int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Ignores reselection of the current page. This also means selecting page 0 at
                // start never reaches the tracking call.
                if (position == mThisPosition) {
                    return;
                }
                mThisPosition = position;

                sendedPagePosition(mThisPosition);
            }
        };
        // Reported directly because the listener skips position 0 while mThisPosition is still 0.
        sendedPagePosition(0);

        recyclerView.setLayoutManager(layoutManager);
        listViewPageAdapter = new ListViewPageAdapter(mActivity, listItemVos);
        recyclerView.setAdapter(listViewPageAdapter);
    }

    /**
     * Does nothing for an out-of-range position or a page already in the set. Otherwise it calls
     * trackItemShow once per non-null item, with the same moduleId and page index each time: 3
     * items give 3 calls. The page is then marked as sent even if all its items were null.
     * Exceptions are printed and swallowed, so a tracking failure does not stop paging.
     */
    private void sendedPagePosition(int position) {
        try {
            if (listItemVos != null
                    && listItemVos.size() > position) {
                List<ListModuleVo.ListItemVo> listItemVo = listItemVos.get(position);
                if (listItemVo != null && !sendedPageSet.contains(position)) {
                    for (ListModuleVo.ListItemVo item : listItemVo) {
                        if (item == null) continue;

                        ExploreTracker.trackItemShow(moduleId, position);
                    }
                    sendedPageSet.add(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getModuleType() {
        return TYPE;
    }

    @Override
    public void initData(ListModuleVo vo) {
        // A null value object leaves all earlier values in place.
        if (vo == null) {
            return;
        }
        listItemVos = vo.listItemVos;
        moduleName = vo.moduleName;
        moduleContent = vo.moduleContent;
        page_item = vo.page_item;
        iconSize = vo.iconSize;
        iconMarginLeft = vo.iconMarginLeft;
        iconSizeDp = vo.iconSize;
        iconMarginLeftDp = vo.iconMarginLeft;
        marginBottom = vo.marginBottom;
        moduleId = vo.moduleId;
    }

    @Override
    public View onCreateView(ViewGroup container) {
        if (mActivity == null) {
            return null;
        }
        // Reported on every call, not once per module.
        ExploreTracker.trackModuleShow(moduleId);
        @LayoutRes int layoutId = R.layout.explore_module_pagelist;
        RtlHelper.getInstance();
        if (RtlHelper.isRtl(this.mActivity)) {
            layoutId = R.layout.explore_module_pagelist_rtl;
        }
        LinearLayout mRootView = (LinearLayout) ViewInflater.inflate(container, layoutId, container, false);
        ActivityStateHelper.bindModuleTitle(mRootView, moduleName, moduleContent);
        recyclerView = mRootView.findViewById(R.id.explore_rv);
        // Nested scrolling is turned off so this list does not take part in its parent's nested
        // scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        // Must run before the height below, because it turns iconSize into pixels and sets
        // iconMargin. With iconSize 88 dp at density 2, the icon is 176 px. With the margin
        // staying at 16 px, one row is 176 + 32 = 208 px, and 3 items per page give 624 px.
        initSize();
        int pageListHeight = (iconSize + iconMargin * 2) * page_item;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                pageListHeight
        );
        layoutParams.bottomMargin = DensityUtil.dpToPx(mActivity, marginBottom);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.addOnScrollListener(new ExploreScrollListener(mActivity, moduleId));
        // Converted to pixels here and added to iconMarginLeft for every icon at bind time, so it
        // must be set before the adapter exists.
        itemMarginLeft = DensityUtil.dpToPx(mActivity, StringResolver.getInstance().itemMarginLeft);
        // Called last because it needs recyclerView, which is set above.
        initViewPager();

        return mRootView;
    }

    public static class ListModuleVo extends ModuleBaseVo {
        public int moduleId;
        /**
         * These defaults are in dp and stay in place unless init assigns others.
         */
        public int page_item = PAGE_ITEM;
        public int iconSize = ICON_SIZE;
        public int iconMarginLeft = 0;
        public int marginBottom = 0;
        public TextContent moduleName;
        public TextContent moduleContent;
        /**
         * The outer list holds pages and each inner list holds one page's items.
         */
        public List<List<ListItemVo>> listItemVos = new ArrayList<>();

        @Override
        public boolean init(int moduleId, JSONObject module, ClickEventFactory clickEventFactory, Object o) {
            // Returns false for any input, leaving the defaults above untouched.
            return false;
        }

        @Override
        public int getModuleType() {
            return TYPE;
        }

        public static class ListItemVo {
            public IconStyle icon;
            public TextContent name;
            public TextContent shortContent;
            public TagInfo tag;
            public
            ClickEvent event;

            public ListItemVo() {
            }
        }
    }

    public class ListViewPageAdapter extends RecyclerView.Adapter<ListViewPageAdapter.ListViewHould> {

        private List<List<ListModuleVo.ListItemVo>> listItemVoList;
        private Activity context;

        public ListViewPageAdapter(Activity activity, List<List<ListModuleVo.ListItemVo>> listItemVoList) {
            this.context = activity;
            this.listItemVoList = listItemVoList;
        }

        @Override
        public int getItemCount() {
            return listItemVoList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ListViewHould holder, int position) {
            // The last page fills the parent, while the others use itemWidth.
            if (position == listItemVoList.size() - 1) {
                holder.view.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
                );
            } else {
                holder.view.setLayoutParams(new RecyclerView.LayoutParams(
                        itemWidth, RecyclerView.LayoutParams.MATCH_PARENT)
                );
            }

            holder.view.setTag(position);

            // The holder is recycled, so old item views are removed first; without this, items
            // from earlier binds would pile up.
            holder.view.removeAllViews();

            for (final ListModuleVo.ListItemVo listItemVo : listItemVoList.get(position)) {
                @LayoutRes int layoutId = R.layout.explore_module_pagelist_item;
                RtlHelper.getInstance();
                if (RtlHelper.isRtl(PageListModule.this.mActivity))
                    layoutId = R.layout.explore_module_pagelist_item_rtl;
                View view = context.getLayoutInflater().from(context).inflate(layoutId, holder.view, false);

                IconView pageListIconView = view.findViewById(R.id.explore_icon);
                TextView pageListNameTv = view.findViewById(R.id.explore_name);
                TextView pageShortContentTv = view.findViewById(R.id.explore_shortcontent);
                View lineView = view.findViewById(R.id.line);
                TextView pageListTagTv = view.findViewById(R.id.explore_tag);

                // The width rule is reversed for item views: on the last page they take itemWidth,
                // and elsewhere they match the page. The height is the icon plus both margins.
                if (position == listItemVoList.size() - 1) {
                    view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, iconSize + iconMargin * 2));
                } else {
                    view.setLayoutParams(new ViewGroup.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            iconSize + iconMargin * 2)
                    );
                }
                // The icon is square at iconSize pixels and pinned to top and bottom. Its margin
                // goes on the right side in right-to-left layouts and on the left side otherwise,
                // equal to iconMarginLeft plus itemMarginLeft.
                WeightLayoutParams layoutParams = new WeightLayoutParams(iconSize, iconSize);
                layoutParams.bottomToBottom = 0;
                layoutParams.topToTop = 0;
                RtlHelper.getInstance();
                if (RtlHelper.isRtl(context)) {
                    layoutParams.rightToRight = 0;
                    layoutParams.rightMargin = iconMarginLeft + itemMarginLeft;
                } else {
                    layoutParams.leftToLeft = 0;
                    layoutParams.leftMargin = iconMarginLeft + itemMarginLeft;
                }
                pageListIconView.setLayoutParams(layoutParams);

                try {
                    // The line is anchored under the whole row when padding made the row taller
                    // than the icon, and under the icon otherwise. If the cast fails, the error is
                    // printed and the line keeps its inflated params.
                    WeightLayoutParams lineParamsLayoutParams = (WeightLayoutParams) lineView.getLayoutParams();
                    if (minitemHeight > iconSize) {
                        lineParamsLayoutParams.bottomToBottom = R.id.explore_view;
                    } else {
                        lineParamsLayoutParams.bottomToBottom = R.id.explore_icon;
                    }
                    lineView.setLayoutParams(lineParamsLayoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unlike shortContent, both name and icon are used without a null check, so every
                // item needs both.
                listItemVo.name.applyTo(pageListNameTv);
                TextContent content = listItemVo.shortContent;
                // The short text is shown only when it exists and applyTo returns true; otherwise
                // it is removed from layout.
                if (content != null && content.applyTo(pageShortContentTv)) {
                    pageShortContentTv.setVisibility(View.VISIBLE);
                } else {
                    pageShortContentTv.setVisibility(View.GONE);
                }
                // selectTag hides the tag view whatever tag is passed.
                selectTag(pageListTagTv, listItemVo.tag);
                listItemVo.icon.applyTo(pageListIconView, iconSize, iconSize);
                view.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {

                      listItemVo.getClass();

                    }
                });

                holder.view.addView(view);
            }


        }


        @NonNull
        @Override
        public ListViewHould onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The page layout's root must be a LinearLayout, since the holder casts it to one.
            View v = context.getLayoutInflater().from(context).inflate(R.layout.explore_module_pagelist_viewpage, parent, false);
            return new ListViewHould(v);
        }

        private void selectTag(TextView textView, TagInfo tag) {
            textView.setVisibility(View.GONE);
        }

        public class ListViewHould extends RecyclerView.ViewHolder {
            public
            LinearLayout view;

            public ListViewHould(View itemView) {
                super(itemView);
                view = (LinearLayout) itemView;

            }
        }
    }
}
