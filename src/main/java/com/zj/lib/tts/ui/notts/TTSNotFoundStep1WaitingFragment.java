/*
 * Waiting page for step 1. initView labels the step "1/2" and renders the continue-installation
 * tip as HTML. It gives the download button and the tip text each their own
 * Step1WaitingClickListener, with first argument 0 and 1, then reports a "show" event when a
 * tracker listener is registered. Views come from a cache keyed by id that onDestroyView empties.
 */
package com.zj.lib.tts.ui.notts;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import evbevex.workoutplanner.weightloss.R;

import lib.tts.core.guide.EventTracker;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.Step1WaitingClickListener;

public final class TTSNotFoundStep1WaitingFragment extends BaseTTSNotFoundFragment {

    public HashMap _$_findViewCache;

    @Override
    public int getLayout() {
        return R.layout.fragment_tts_not_found_step1_waiting;
    }

    @Override
    public void initView() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_step);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_step");
        textView.setText(getString(R.string.step_x, "1/2"));
        String string = getString(R.string.continue_installation_manually);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.continue_installation_manually)");
        // Shows the bold part of the tip as a blue underlined link
        String n2 = StringsKt.replace(StringsKt.replace(string, "<b>", "<font color='#004AFF'><u>", false), "</b>", "</u></font>", false);
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_engine_not_found_tip);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_engine_not_found_tip");
        // Example: a resource text "Tap <b>here</b>" becomes "Tap <font
        // color='#004AFF'><u>here</u></font>" before parsing. The replacements are case-sensitive,
        // so "<B>" tags are left unchanged.
        textView2.setText(Html.fromHtml(n2));
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.tv_btn_download);
        textView3.setOnClickListener(new Step1WaitingClickListener(0, this));
        // This is the same id as the tip looked up above, so the lookup is served from the cache.
        // The listener makes the whole tip tappable, not only the part styled as a link.
        TextView textView4 = (TextView) _$_findCachedViewById(R.id.tv_engine_not_found_tip);
        textView4.setOnClickListener(new Step1WaitingClickListener(1, this));

        EventTracker.Listener listener = EventTracker.Holder.INSTANCE.listener;
        if (listener != null) {
            listener.onEvent("TTSNotFoundStep1WaitingFragment", "show");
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
     * Returns null while getView() is null, and initView dereferences the result without a check,
     * so initView must run only after the view exists.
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
