/*
 * Abstract base for explore-page modules, where each subclass is typed by the value object it
 * renders. The caller hands the module its data through initData, then asks getViewHolder for a
 * holder. That first call runs the subclass's onCreateView and wraps the result in an
 * ExploreViewHolder, and the holder is cached for every later call. When onCreateView returns
 * null, a hidden placeholder view is wrapped instead, so callers still get a holder. initData must
 * come before getViewHolder, because the subclasses shown here build nothing until their data is
 * set.
 */
package com.cylalor.explore.module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ModuleBaseVo;
import com.cylalor.explore.ExploreViewHolder;

public abstract class ExploreModuleBase<E extends ModuleBaseVo> {
    /**
     * Type codes for module kinds; 7 and 17 have no constant here.
     */
    public static final int TYPE_BIGCARD_TOP_MODULE = 1;
    public static final int TYPE_TIPS_CARD_MODULE = 2;
    public static final int TYPE_PAGE_LIST_MODULE = 3;
    public static final int TYPE_ADS_CARD_MODULE = 4;
    public static final int TYPE_SELF_SPREAD_MODULE = 5;
    public static final int TYPE_MY_TRAINING_MODULE = 6;
    public static final int TYPE_SELECT_HLIST_MODULE = 8;
    /**
     * An instance field separate from getModuleType(); its default 0 matches no TYPE_ constant.
     */
    public int moduleType = 0;
    public static final int TYPE_HORIZONTAL_LIST_MODULE = 9;
    public static final int TYPE_BIGCARD_BOTTOM_MODULE = 10;
    public static final int TYPE_BIGCARD_CENTER_MODULE = 11;
    public static final int TYPE_DOUBLECARD_LIST_MODULE = 12;
    public  static final int  TYPE_ITEM_LIST_MODULE = 13;
    public  static final int  TYPE_SIMPLE_CARD_MODULE = 14;
    public static final int TYPE_GRIDCARD_LIST_MODULE = 15;
    public static final int TYPE_TIPS_LIST_MODULE = 16;
    public static final int TYPE_HORIZONTAL_LIST_WITH_SUBLIST_MODULE = 18;


    public Activity mActivity;
    private ExploreViewHolder mViewHolder;

    /**
     * Stores the parsed value object; in the subclasses shown, onCreateView returns null until
     * this has been called.
     */
    public abstract void initData(E baseVo);

    public ExploreModuleBase(Activity activity) {
        mActivity = activity;
    }
    public abstract View onCreateView(ViewGroup parent);


    /**
     * Only reached through getViewHolder, so it runs at most once per module instance.
     */
    private ExploreViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = onCreateView(parent);
        // Subclasses return null when their data or activity is missing; a GONE view takes up no
        // space in the list, yet still yields a holder.
        if (view == null) {
            view = new View(parent.getContext());
            view.setVisibility(View.GONE);
            return new ExploreViewHolder(view);
        }
        return new ExploreViewHolder(view);
    }

    public void onUpdateView() {}

    public abstract int getModuleType();

    /**
     * Rebinding does not rebuild the view; only onUpdateView runs.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
        onUpdateView();
    }

    /**
     * After this, subclasses that check mActivity return null from onCreateView, but an already
     * cached holder is still returned.
     */
    public void onDistory() {
        mActivity = null;
    }

    public ExploreViewHolder getViewHolder(ViewGroup parent) {
        // Built once; later initData calls do not rebuild the cached holder, and parent is ignored
        // after the first call.
        if (mViewHolder == null) {
            mViewHolder = onCreateViewHolder(parent);
        }
        return mViewHolder;
    }

    public void onRecycledView() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void updateDate(E data) {

    }

}
