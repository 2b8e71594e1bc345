package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// One tab of the main screen's bottom bar: its icon (one for normal, one for selected), its title and a dot for news.
public final class BottomTab extends LinearLayout {
    public final int icon;
    public final int selectedIcon;
    public final ImageView iconView;
    public final TextView titleView;
    public final View newArrivalDot;

    public BottomTab(Context context, int icon, int selectedIcon, String title) {
        super(context);
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        FrameLayout iconFrame = new FrameLayout(context);
        iconView = new ImageView(context);
        iconView.setImageResource(icon);
        iconFrame.addView(iconView);
        int dotSize = (int) (8 * getResources().getDisplayMetrics().density);
        newArrivalDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        newArrivalDot.setBackground(dot);
        newArrivalDot.setVisibility(GONE);
        iconFrame.addView(newArrivalDot, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
        addView(iconFrame);
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(10);
        addView(titleView);
        setSelected(false);
    }

    @Override
    public final void setSelected(boolean selected) {
        super.setSelected(selected);
        if (iconView != null) {
            iconView.setImageResource(selected ? selectedIcon : icon);
            titleView.setTextColor(selected ? Color.WHITE : Color.GRAY);
        }
    }

    public final void setNewArrival(boolean isNew) {
        newArrivalDot.setVisibility(isNew ? VISIBLE : GONE);
    }
}
