/*
 * Page whose initView gives the download button and the view_click_no_matter view each their own
 * Step1ClickListener. The two listeners both hold this fragment and are told apart by their first
 * argument, 0 and 1. initView then reports a "show" event if a tracker listener is set.
 */
package com.zj.lib.tts.ui.notts;

import android.view.View;
import android.widget.TextView;

import evbevex.workoutplanner.weightloss.R;

import lib.tts.core.guide.EventTracker;

import java.util.HashMap;

import unnamed.Step1ClickListener;

public final class TTSNotFoundStep1Fragment extends BaseTTSNotFoundFragment {

    public HashMap _$_findViewCache;

    @Override
    public int getLayout() {
        return R.layout.fragment_tts_not_found_step1;
    }

    @Override
    public void initView() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_btn_download);
        textView.setOnClickListener(new Step1ClickListener(0, this));
        View _$_findCachedViewById = _$_findCachedViewById(R.id.view_click_no_matter);
        _$_findCachedViewById.setOnClickListener(new Step1ClickListener(1, this));

        EventTracker.Listener listener = EventTracker.Holder.INSTANCE.listener;
        if (listener != null) {
            listener.onEvent("TTSNotFoundStep1Fragment", "show");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap _$_findViewCache = this._$_findViewCache;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    /**
     * Returns the cached view for an id, or finds it under getView() and caches it. While the
     * fragment has no view it returns null without touching the map. A null find result is stored
     * but still counts as a miss on the next call, so the search repeats.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
