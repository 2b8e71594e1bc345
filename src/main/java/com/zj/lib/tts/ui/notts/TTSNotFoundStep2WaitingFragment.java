/*
 * Waiting page for step 2. initView labels the step "2/2" and builds a subtitle that embeds the
 * current language name as HTML into the download_voice_data_x text. It gives the subtitle and the
 * download button each their own Step2WaitingClickListener, with first argument 0 and 1. It
 * finishes by reporting a "show" event when a tracker listener is registered. Views come from a
 * cache keyed by id that onDestroyView empties.
 */
package com.zj.lib.tts.ui.notts;

import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import evbevex.workoutplanner.weightloss.R;

import lib.tts.core.guide.EventTracker;

import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Step2WaitingClickListener;

public final class TTSNotFoundStep2WaitingFragment extends BaseTTSNotFoundFragment {

    public HashMap _$_findViewCache;

    @Override
    public int getLayout() {
        return R.layout.fragment_tts_not_found_step2_waiting;
    }

    @Override
    public void initView() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_step);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_step");
        textView.setText(getString(R.string.step_x, "2/2"));
        // Without this check getResources() would throw on a detached fragment; in that case the
        // subtitle keeps the text the layout gives it.
        if (isAdded()) {
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            Locale locale = resources.getConfiguration().locale;
            if (locale != null) {
                String displayCountry = locale.getDisplayCountry();
                Intrinsics.checkNotNullExpressionValue(displayCountry, "locale.displayCountry");
                // The language name is shown as a blue underlined link
                String string = getString(R.string.download_voice_data_x, "<font color='#004AFF'><u>" + (displayCountry.length() > 0 ? locale.getDisplayLanguage() + "(" + locale.getDisplayCountry() + ")" : locale.getDisplayLanguage()) + "</u></font>");
                // Worked example: for en_US in an English default locale, the format argument is
                // "<font color='#004AFF'><u>English(United States)</u></font>". A locale with no
                // country drops the part in parentheses.
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.downl\u2026ice_data_x, languageText)");
                TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_sub_title);
                Intrinsics.checkNotNullExpressionValue(textView2, "tv_sub_title");
                textView2.setText(Html.fromHtml(string));
            }
        }
        // The listener is attached whether or not the subtitle text was set above, so the subtitle
        // is tappable even when the fragment was not added.
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.tv_sub_title);
        textView3.setOnClickListener(new Step2WaitingClickListener(0, this));
        TextView textView4 = (TextView) _$_findCachedViewById(R.id.tv_btn_download);
        textView4.setOnClickListener(new Step2WaitingClickListener(1, this));

        EventTracker.Listener listener = EventTracker.Holder.INSTANCE.listener;
        if (listener != null) {
            listener.onEvent("TTSNotFoundStep2WaitingFragment", "show");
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
     * Returns null when there is no view yet, which initView does not guard against.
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
