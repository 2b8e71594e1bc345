/*
 * Shows an explore module as a vertical RecyclerView of tips whose last row gathers the trailing
 * tips into a titled sub-list. initData stores the view object. onCreateView returns null until
 * both that object and the activity are present; otherwise it inflates the RTL or LTR layout,
 * binds the title, tracks the module id and attaches a TipsListAdapter over the object's tip list.
 * The adapter reads subListSize, subListTitle and subListDes from that same object through the
 * outer instance, and the click listener classes reach it through getModule.
 */
package com.cylalor.explore.module;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.likebutton.LikeButton;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ActivityStateHelper;
import unnamed.ClickEventFactory;
import unnamed.DensityUtil;
import unnamed.Errors;
import unnamed.ExploreTracker;
import unnamed.ModuleBaseVo;
import unnamed.ModuleInitCallback;
import unnamed.NoOpClickListener;
import unnamed.OnSubTipClickListener;
import unnamed.RtlHelper;
import unnamed.StringResolver;
import unnamed.SubTipView;
import unnamed.TextContent;
import unnamed.TipsActionListener;
import unnamed.TipsInfo;
import unnamed.ViewClickListener;
import unnamed.ViewInflater;

/**
 * explore模块：List列表
 */

public class TipsListModule extends ExploreModuleBase<TipsListModule.TipsListModuleVo>{

    public static final int TYPE = 16;

    /**
     * Set only by initData and read by onCreateView and the adapter, so initData must run before a
     * view is created.
     */
    TipsListModule.TipsListModuleVo baseVo;
    private RecyclerView explore_recycler;
    private TipsListModule.TipsListAdapter mAdapter;

    public TipsListModule(Activity activity) {
        super(activity);
    }

    @Override
    public int getModuleType() {
        return TYPE;
    }

    @Override
    public void initData(TipsListModule.TipsListModuleVo baseVo) {
        this.baseVo = baseVo;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        if (baseVo == null || mActivity == null) {
            return null;
        }
        // Uses the right-to-left layout when RtlHelper reports RTL for the activity; the adapter
        // makes the same choice for its row layouts.
        View view = ViewInflater.inflate(parent, RtlHelper.getInstance().isRtl(mActivity) ?R.layout.explore_module_tipslist_rtl:R.layout.explore_module_tipslist, parent, false);
        ActivityStateHelper.bindTitle(view, baseVo.moduleName, baseVo.moduleContent);
        ExploreTracker.track(baseVo.moduleId);
        explore_recycler = view.findViewById(R.id.explore_recycler);
        // Nested scrolling is off and a vertical LinearLayoutManager is set, so the list does not
        // take part in nested scrolling with an enclosing scrolling parent.
        explore_recycler.setNestedScrollingEnabled(false);
        explore_recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new TipsListAdapter(mActivity, baseVo.mTipsInfoList);
        explore_recycler.setAdapter(mAdapter);

        if (baseVo != null && baseVo.mTipsInfoList != null) {
            // LinearLayout.LayoutParams extends ViewGroup.MarginLayoutParams, so the margin branch
            // below runs for this object.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Side margins are the shared horizontal margin less 4 dp (2f * 2f), e.g. 16 dp gives
            // 12 dp before dp2px converts it to pixels; the bottom margin comes from the view
            // object's marginBottom.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).leftMargin = DensityUtil.dp2px(mActivity, StringResolver.getInstance().horizontalMargin - 2f * 2f);
                ((ViewGroup.MarginLayoutParams) lp).rightMargin = DensityUtil.dp2px(mActivity, StringResolver.getInstance().horizontalMargin - 2f * 2f);
                ((ViewGroup.MarginLayoutParams) lp).bottomMargin = DensityUtil.dp2px(mActivity, baseVo.marginBottom);
            }
            explore_recycler.setLayoutParams(lp);
        }

        return view;
    }

    /**
     * Adapter whose rows are one regular item per leading tip plus a final row holding the
     * sub-list of trailing tips.
     */
    public class TipsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type of the final sub-list row; every other position gets RecyclerView.Adapter's
         * default type, 0.
         */
        private static final int TYPE_TIPS_LIST = 2;

        private Activity activity;
        private List<TipsInfo> tipsInfoList;

        public TipsListAdapter(Activity activity, List<TipsInfo> tipsInfoList) {
            this.activity = activity;
            this.tipsInfoList = tipsInfoList;
        }

        /**
         * Lets listener classes outside this inner class reach the enclosing module and its view
         * object.
         */
        TipsListModule getModule() {
            return TipsListModule.this;
        }

        @Override
        public int getItemCount() {
            // With n tips and sub-list size s, returns 1 when n <= s, otherwise n - s + 1: n = 10,
            // s = 4 gives 7 rows, positions 0 to 5 for tips 0 to 5 and position 6 for the
            // sub-list; an empty list still yields the single sub-list row.
            return (tipsInfoList.size() <= baseVo.subListSize)?1:tipsInfoList.size() - baseVo.subListSize + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the last position is the sub-list row, matching the +1 in getItemCount.
            if (position == getItemCount() - 1) {
                return TYPE_TIPS_LIST;
            }
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final int viewType = getItemViewType(position);
            if (viewType == TYPE_TIPS_LIST) {
                TipsListHolder realHolder = (TipsListHolder) holder;
                String showListName = baseVo.subListTitle;
                new TextContent(showListName).applyTo(realHolder.subListTitleTv);
                String des = baseVo.subListDes;
                new TextContent(des).applyTo(realHolder.subListdesTv);
                for (int i = 0; i < baseVo.subListSize; i++) {
                    // Walks the list from its end: with 10 tips and s = 4, i = 0..3 gives indices
                    // 9, 8, 7 and 6.
                    int index = tipsInfoList.size() - i - 1;
                    // Stops early when the list is shorter than subListSize, e.g. 2 tips give
                    // indices 1 and 0, then -1 ends the loop.
                    if (index < 0) {
                        break;
                    }
                    TipsInfo vo = tipsInfoList.get(index);
                    if (vo != null) {
                        Errors.raise();
                        return;
                    }
                    final SubTipView subTipView = new SubTipView(activity);
                    int layoutId = RtlHelper.getInstance().isRtl(activity)?R.layout.explore_sub_tips_view_rtl:R.layout.explore_sub_tips_view;
                    LayoutInflater.from(activity).inflate(layoutId, subTipView);
                    TypedValue typedValue = new TypedValue();
                    // Resolves the theme's selectableItemBackground to a resource id, then reads
                    // that attribute's drawable from it so the view shows platform touch feedback;
                    // the TypedArray is recycled once the drawable is taken.
                    subTipView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                    int[] attribute = new int[]{android.R.attr.selectableItemBackground};
                    TypedArray array = subTipView.getContext().getTheme().obtainStyledAttributes(typedValue.resourceId, attribute);
                    Drawable backgroundDrawable = array.getDrawable(0);
                    array.recycle();
                    subTipView.setBackground(backgroundDrawable);
                    subTipView.iconView = subTipView.findViewById(R.id.iv_icon);
                    TextView tv_title = subTipView.findViewById(R.id.tv_title);
                    subTipView.likeButton = subTipView.findViewById(R.id.prise_lbt);
                    subTipView.setOnClickListener(new ViewClickListener(subTipView, 10));
                    // The like button gets its own listener, then the view is inserted at child
                    // index 2 of the container, so the container must already hold at least two
                    // children.
                    subTipView.likeButton.setOnClickListener(new NoOpClickListener(subTipView));
                    ((LinearLayout) realHolder.container).addView(subTipView, 2);
                    subTipView.setData(null);
                    // Both the click and the like callback look up the tips action listener on the
                    // view object.
                    subTipView.setOnSubTipClickListener(new OnSubTipClickListener() {
                        public void onClick(int position) {
                            baseVo.getTipsListActionListener();
                        }

                        public void onLiked(int position, int likeStatus) {
                            baseVo.getTipsListActionListener();
                        }
                    });
                    throw null;
                }
            } else {
                TipsItemHolder realHolder = (TipsItemHolder) holder;
                TipsInfo vo = tipsInfoList.get(position);
                Errors.raise();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Chooses the holder class by view type, each with an RTL or LTR layout picked as in
            // onCreateView.
            if (viewType == TYPE_TIPS_LIST) {
                return new TipsListHolder(ViewInflater.inflate(parent, RtlHelper.getInstance().isRtl(mActivity)?R.layout.explore_module_tipslist_sublist_rtl:R.layout.explore_module_tipslist_sublist, parent, false));
            }
            return new TipsItemHolder(ViewInflater.inflate(parent, RtlHelper.getInstance().isRtl(mActivity)?R.layout.explore_module_tipslist_item_rtl:R.layout.explore_module_tipslist_item, parent, false));
        }

        /**
         * Caches the cover image, title, excerpt and like button of one tip row, looked up once at
         * creation.
         */
        public class TipsItemHolder extends RecyclerView.ViewHolder {
            ImageView ivCover;
            TextView tvTitle;
            TextView  tvExcerpt;
            LikeButton likeButton;

            public TipsItemHolder(View itemView) {
                super(itemView);

                ivCover = (ImageView) itemView.findViewById(R.id.cover_image);
                tvTitle = (TextView) itemView.findViewById(R.id.title);
                tvExcerpt = (TextView) itemView.findViewById(R.id.excerpt);
                likeButton = (LikeButton) itemView.findViewById(R.id.prise_lbt);
            }
        }

        /**
         * Caches the sub-list row's container, where sub-tip views are inserted, and its title and
         * description views.
         */
        public class TipsListHolder extends RecyclerView.ViewHolder {
            LinearLayout container;
            TextView subListTitleTv;
            TextView subListdesTv;
            public TipsListHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.sub_list_container);
                subListTitleTv = itemView.findViewById(R.id.sub_list_title);
                subListdesTv = itemView.findViewById(R.id.sub_list_des);
            }
        }
    }

    /**
     * View object carrying the module's configuration and tips, shared by reference with the
     * module and its adapter.
     */
    public static class TipsListModuleVo extends ModuleBaseVo {
        public int marginBottom = 0;
        private List<TipsInfo> mTipsInfoList = new ArrayList<>();
        public String subListTitle;
        private TextContent moduleName;
        private TextContent moduleContent;
        public String subListDes;
        /**
         * Number of tips taken from the end of the list into the final sub-list row; 4 unless
         * changed.
         */
        public int subListSize = 4;
        private TipsActionListener tipsListActionListener;
        public int moduleId;

        public int getModuleType() {
            return TYPE;
        }

        /**
         * A null extraData is passed on as a null literal, which Java resolves to the more
         * specific ModuleInitCallback overload below; any other value goes through Errors.raise,
         * and this overload returns false whenever it returns.
         */
        public boolean init(int price, JSONObject moduleData, ClickEventFactory clickEventFactory, Object extraData) {
            if (extraData == null) {
                return init(price, moduleData, clickEventFactory, null);
            }
            Errors.raise();
            return false;
        }

        public boolean init(int priority, JSONObject moduleData, ClickEventFactory clickEventFactory, ModuleInitCallback initCallback) {
            return false;
        }

        /**
         * Package-private getter used by the adapter's click listeners and the sub-tip callbacks.
         */
        TipsActionListener getTipsListActionListener() {
            return tipsListActionListener;
        }
    }

}
