/*
 * Clickable text span on the guide purchase screen. A click opens a page through
 * AdGlobalState.openPage with a string resource as title, the default toolbar color and an empty
 * joined string, and the span draws its text in the white_70 color.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.guide.GuideIapActivity;

public final class GuideIapLinkSpan extends ClickableSpan {
    public final GuideIapActivity activity;

    public GuideIapLinkSpan(GuideIapActivity guideIapActivity) {
        super();
        this.activity = guideIapActivity;
    }

    @Override
    public final void onClick(View view) {
        // Calling getClass() here only acts as a null check: a null view throws
        // NullPointerException.
        view.getClass();
        Context toolbarColor = this.activity;
        AdGlobalState.openPage(toolbarColor, toolbarColor.getString(2131951665), toolbarColor.getColor(R.color.default_toolbar_bg_color), StringUtils.join("", ""));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.getClass();
        super.updateDrawState(textPaint);
        // Set after the superclass call because ClickableSpan.updateDrawState applies the link
        // color, which this then overrides.
        textPaint.setColor(this.activity.getColor(R.color.white_70));
    }
}
