/*
 * Step 2 page. initView labels the step "2/2" and shows the name of the language in the current
 * resource configuration. It attaches a Step2NextClickListener holding this fragment to the next
 * button, then reports a "show" event to a registered tracker listener. Views are resolved through
 * a cache keyed by id that onDestroyView clears.
 */
package com.zj.lib.tts.ui.notts;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import evbevex.workoutplanner.weightloss.R;

import lib.tts.core.guide.EventTracker;
import lib.tts.core.guide.view.listener.Step2NextClickListener;

import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TTSNotFoundStep2Fragment extends BaseTTSNotFoundFragment {

    public HashMap _$_findViewCache;

    @Override
    public int getLayout() {
        return R.layout.fragment_tts_not_found_step2;
    }

    @Override
    public void initView() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_step);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_step");
        textView.setText(getString(R.string.step_x, "2/2"));
        // getResources() on a fragment that is not attached throws IllegalStateException, so in
        // that case the language label is skipped and keeps its layout text.
        if (isAdded()) {
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            Locale locale = resources.getConfiguration().locale;
            if (locale != null) {
                TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_language);
                Intrinsics.checkNotNullExpressionValue(textView2, "tv_language");
                String displayCountry = locale.getDisplayCountry();
                Intrinsics.checkNotNullExpressionValue(displayCountry, "locale.displayCountry");
                // The country is appended in parentheses, with no space, only when it has a
                // display name. For example, en_US in an English default locale gives
                // "English(United States)", while a language-only locale such as "en" gives
                // "English".
                textView2.setText(displayCountry.length() > 0 ? locale.getDisplayLanguage() + "(" + locale.getDisplayCountry() + ")" : locale.getDisplayLanguage());
            }
        }
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.tv_btn_next);
        textView3.setOnClickListener(new Step2NextClickListener(this));

        EventTracker.Listener listener = EventTracker.Holder.INSTANCE.listener;
        if (listener != null) {
            listener.onEvent("TTSNotFoundStep2Fragment", "show");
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
     * Returns null and leaves the map alone while getView() is null.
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
