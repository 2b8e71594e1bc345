/*
 * TabLayout listener for a TabsFragment. a() restores a tab's normal style through TabTextStyler,
 * and b() only checks its argument. c() gives the tab the custom text layout if it has none, then
 * sets white text, Montserrat Bold and, when one is set, TabTextStyler's shared size. Each styling
 * callback needs the fragment to have a context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import evbevex.workoutplanner.weightloss.R;

public final class TabStyleListener implements TabLayout.b {
    public final TabsFragment host;

    public TabStyleListener(TabsFragment tabsFragment) {
        this.host = tabsFragment;
    }

    @Override
    public final void a(TabItem tabItem) {
        tabItem.getClass();
        Context context = this.host.getContext();
        // Throws if the fragment has no context, for example once it is detached.
        context.getClass();
        TabTextStyler.applyNormalStyle(context, tabItem);
    }

    @Override
    public final void b(TabItem tabItem) {
        tabItem.getClass();
    }

    @Override
    public final void c(TabItem tabItem) {
        tabItem.getClass();
        Context context = this.host.getContext();
        context.getClass();
        // The custom layout is set only once, so later calls reuse the existing view.
        if (tabItem.customView == null) {
            tabItem.setCustomView(R.layout.custom_tab_layout_text);
        }
        View customView = tabItem.customView;
        customView.getClass();
        TextView textView = (TextView) customView.findViewById(android.R.id.text1);
        textView.setTextColor(context.getResources().getColor(R.color.white));
        float f = TabTextStyler.textSize;
        // A size of 0 keeps the layout's own text size; any other value is applied in pixels,
        // since unit 0 is TypedValue.COMPLEX_UNIT_PX.
        if (f != 0.0f) {
            textView.setTextSize(0, f);
        }
        textView.setTypeface(Typeface.create(FontLoader2.load(R.font.montserrat_bold, context), 0));
    }
}
