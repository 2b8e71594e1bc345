/*
 * Shows an explore-list slot for a native ad card and keeps it hidden while the container has no
 * child views. checkShowAds makes that decision and, while the container is empty, re-posts itself
 * through mHandler once a second. onStart and onUpdateView restart this polling, and onStop,
 * onRecycledView and onDistory cancel it. initData copies the margin, module id and gradient from
 * AdsCardModuleVo before onCreateView builds the view.
 */
package com.cylalor.explore.module;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import evbevex.workoutplanner.weightloss.R;

import org.json.JSONObject;

import unnamed.ExploreTracker;
import unnamed.NativeAdsCard;
import unnamed.ModuleBaseVo;
import unnamed.DensityUtil;
import unnamed.Errors;
import unnamed.ClickEventFactory;
import unnamed.ActivityStateHelper;

public final class AdsCardModule extends ExploreModuleBase<AdsCardModule.AdsCardModuleVo> {

    public static final int TYPE = 4;
    private LinearLayout explore_ads_ll;
    private NativeAdsCard adsCardNative;
    private Handler mHandler;
    private int marginBottom;
    private int moduleId;
    private int[] elementGradientValue;
    /**
     * The only message code handleMessage reacts to; any other code is ignored.
     */
    private static final int HANDLER_UPDATEADS = 1;

    public AdsCardModule(Activity activity) {
        super(activity);
        // A Handler made with the no-argument constructor is bound to the looper of the thread
        // constructing the module, so the polling runs on that thread.
        this.mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == HANDLER_UPDATEADS) {
                    checkShowAds();
                }
            }
        };
        this.marginBottom = 0;
    }

    @Override
    public int getModuleType() {
        return TYPE;
    }

    @Override
    public View onCreateView(ViewGroup container) {
        // Returns null when the module has no activity; otherwise the show events are logged
        // before inflation, on every call.
        if (mActivity == null) {
            return null;
        }
        ExploreTracker.logModuleShow(moduleId);
        ExploreTracker.logModuleItemShow(moduleId, 0);

        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.explore_module_ads, container, false);

        // marginBottom is in dp and is converted to pixels for the container's bottom margin.
        explore_ads_ll = view.findViewById(R.id.explore_ads_ll);
        ((LinearLayout.LayoutParams) explore_ads_ll.getLayoutParams()).bottomMargin =
                DensityUtil.dp2px(mActivity, marginBottom);

        // 卡片样式
        if (elementGradientValue != null) {
            GradientDrawable drawable = ActivityStateHelper.createGradient(elementGradientValue);
            if (drawable != null) {
                // All eight corner radii are zero, so the gradient background has square corners.
                drawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
                explore_ads_ll.setBackground(drawable);
            }
        }

        checkShowAds();

        return view;
    }

    /**
     * Cancels any queued poll first, so at most one stays pending. For example, if ad views are
     * added 2.5 s after the first call, the checks at 0, 1 and 2 s hide the container, and the
     * check at 3 s shows it and stops. Before onCreateView the container is null and nothing is
     * posted.
     */
    private void checkShowAds() {
        if (mHandler != null) {
            mHandler.removeMessages(HANDLER_UPDATEADS);
        }
        if (explore_ads_ll != null) {
            if (explore_ads_ll.getChildCount() > 0) {
                explore_ads_ll.setVisibility(View.VISIBLE);
            } else {
                explore_ads_ll.setVisibility(View.GONE);
                // 1s后再次检测广告是否加载了
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(HANDLER_UPDATEADS, 1000);
                }
            }
        }
    }

    @Override
    public void initData(AdsCardModuleVo baseVo) {
        // A null VO keeps the previous values, whose defaults are a 0 margin, id 0 and no
        // gradient.
        if (baseVo != null) {
            this.marginBottom = baseVo.marginBottom;
            this.moduleId = baseVo.moduleId;
            this.elementGradientValue = baseVo.elementGradientValue;
        }
    }


    @Override
    public void onDistory() {
        super.onDistory();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        checkShowAds();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mHandler != null) {
            mHandler.removeMessages(HANDLER_UPDATEADS);
        }
    }

    @Override
    public void onRecycledView() {
        super.onRecycledView();
        if (mHandler != null) {
            mHandler.removeMessages(HANDLER_UPDATEADS);
        }
    }

    @Override
    public void onUpdateView() {
        super.onUpdateView();
        checkShowAds();
    }

    public static class AdsCardModuleVo extends ModuleBaseVo {

        private int marginBottom = 0;
        private int moduleId = 0;
        private NativeAdsCard adsCardNative;
        private int[] elementGradientValue;

        @Override
        public boolean init(int moduleId, JSONObject jModule, ClickEventFactory event, Object ads) {
            // A null ad object goes to the typed overload, which returns false; any other object
            // reaches Errors.unsupported before false is returned.
            if (ads == null) {
                return this.init(moduleId, jModule, event, (NativeAdsCard) null);
            } else {
                Errors.unsupported();
                return false;
            }
        }

        public boolean init(int moduleId, JSONObject jModule, ClickEventFactory event, NativeAdsCard ads) {
            return false;
        }

        @Override
        public int getModuleType() {
            return TYPE;
        }
    }


}
