package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

public final class TabItemView extends FrameLayout {

    public final int boldFont;
    public final int normalColor;
    public final int normalIconRes;
    public final int regularFont;
    public final int selectedColor;
    public final int selectedIconRes;
    public final ImageView icon;
    public final View newArrivalDot;
    /**
     * Stays -1 until setTabPosition is called.
     */
    public int tabPosition = -1;
    public final AppCompatTextView label;
    public final MainActivity activity;
    /**
     * The badge text is the only place the unread count is stored.
     */
    public final TextView badge;

    public TabItemView(MainActivity activity, int normalIconRes, int selectedIconRes, String title) {
        super(activity, null, 0);

        this.activity = activity;
        this.normalIconRes = normalIconRes;
        this.selectedIconRes = selectedIconRes;
        this.normalColor = R.color.gray_888;
        this.selectedColor = R.color.white;
        this.regularFont = R.font.montserrat_regular;
        this.boldFont = R.font.montserrat_bold;
        // Applies the theme's borderless selectable background for touch feedback; the TypedArray
        // is recycled right after index 0 is read.
        TypedArray attributes = activity.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        setBackgroundDrawable(attributes.getDrawable(0));
        attributes.recycle();
        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        LayoutParams containerParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        containerParams.gravity = Gravity.CENTER;
        container.setLayoutParams(containerParams);

        this.icon = new ImageView(activity);
        // 24dp converted to pixels and truncated, e.g. 48px at density 2.0; used for both the
        // icon's width and height.
        final int dpiSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()
        );
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dpiSize, dpiSize);
        icon.setImageResource(normalIconRes);
        icon.setLayoutParams(iconParams);
        container.addView(icon);
        this.label = new AppCompatTextView(activity);
        label.setText(title);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        labelParams.topMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2F, getResources().getDisplayMetrics()
        );
        // Unit 2 is scaled pixels, so the 10 means 10sp.
        this.label.setTextSize(2, 10F);
        this.label.setMaxLines(1);
        this.label.setGravity(Gravity.CENTER);
        AppCompatTextView labelView = this.label;
        // Uniform auto-size between 5 and 10sp in 1sp steps lets a long title shrink to fit
        // instead of breaking past its single line.
        if (Build.VERSION.SDK_INT >= 27) {
            labelView.setAutoSizeTextTypeUniformWithConfiguration(5, 10, 1, 2);
        } else if (labelView != null) {
            labelView.setAutoSizeTextTypeUniformWithConfiguration(5, 10, 1, 2);
        }

        // Starts from the regular font resource and switches to the shared regular typeface when
        // AppHelpers.isCacheEnabled is true; setSelected repeats the same choice.
        Typeface font = FontLoader2.getFont(R.font.montserrat_regular, getContext());
        if (AppHelpers.isCacheEnabled()) {
            font = FitCallback.getInstance().getRegularTypeface();
        }
        label.setTypeface(font);
        this.label.setTextColor(activity.getColor(R.color.gray_888));
        this.label.setLayoutParams(labelParams);
        container.addView(label);
        this.addView(container);

        // The badge is 20dp tall and has the same minimum width, so a one-digit count gives a
        // bubble at least as wide as it is tall.
        final int badgeHeight = dpToPx(activity, 20f);
        final int badgePadding = dpToPx(activity, 5f);

        this.badge = new TextView(activity);
        badge.setBackgroundResource(R.drawable.bg_msg_bubble);
        badge.setMinWidth(badgeHeight);
        // -1 is the ARGB int for opaque white.
        badge.setTextColor(-1);
        badge.setPadding(badgePadding, 0, badgePadding, 0);
        badge.setGravity(Gravity.CENTER);

        final FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, badgeHeight
        );
        // With center gravity in a FrameLayout, leftMargin shifts the child right and bottomMargin
        // shifts it up. The bubble therefore sits 17dp right of and 14dp above the center.
        badgeParams.gravity = Gravity.CENTER;
        badgeParams.leftMargin = dpToPx(activity, 17f);
        badgeParams.bottomMargin = dpToPx(activity, 14f);
        badge.setLayoutParams(badgeParams);
        badge.setVisibility(View.GONE);
        addView(badge);

        View newArrivalDot = new View(activity);
        newArrivalDot.setBackgroundResource(R.drawable.bg_new_arrival);
        int dpiSize2 = dpToPx(activity, 4f);
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dpiSize2, dpiSize2);
        dotParams.gravity = Gravity.CENTER;
        // The dot uses the same offsets from center, 9dp right and 16dp up, and stays hidden until
        // setNewArrival(true).
        dotParams.leftMargin = dpToPx(activity, 9f);
        dotParams.bottomMargin = dpToPx(activity, 16.0f);
        newArrivalDot.setLayoutParams(dotParams);
        newArrivalDot.setVisibility(View.GONE);
        this.newArrivalDot = newArrivalDot;
        addView(newArrivalDot);
    }

    /**
     * Truncates toward zero, e.g. 17dp at density 1.5 is 25.5 and becomes 25px.
     */
    public static int dpToPx(MainActivity activity, float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics()
        );
    }

    public int getTabPosition() {
        return this.tabPosition;
    }

    /**
     * Reverses setUnreadCount. Empty text reads as 0, 99+ reads back as 99 whatever the real count
     * was, and text that is not a number also gives 0.
     */
    public int getUnreadCount() {
        if (TextUtils.isEmpty(this.badge.getText())) {
            return 0;
        }

        if (this.badge.getText().toString().equals("99+")) {
            return 99;
        }

        try {
            return Integer.valueOf(this.badge.getText().toString());
        } catch (Exception e) {
            return 0;
        }
    }

    public void setNewArrival(boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        int newArrivalVisibility = visible ? 0 : 8;
        this.newArrivalDot.setVisibility(newArrivalVisibility);
    }

    /**
     * Every call, whether selecting or deselecting, hides a visible new-arrival dot, so any
     * selection change clears it.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        Context context = activity;
        ImageView iconRes = icon;
        TextView labelText = label;

        Typeface font;
        int textColor;
        ImageView icon;
        int textColor1;

        if (selected) {
            final Context context1 = getContext();
            font = FontLoader2.getFont(boldFont, context1);
            if (AppHelpers.isCacheEnabled()) {
                // The bold face is kept on the shared FitCallback instance, so every tab reuses it
                // after the first load.
                FitCallback fonts = FitCallback.getInstance();
                // The bold system face is loaded once; the default bold face is used when it is missing.
                if ((Typeface) fonts.boldTypeface == null) {
                    try {
                        fonts.boldTypeface = Typeface.createFromFile("/system/fonts/Roboto-Bold.ttf");
                    } catch (Exception e) {
                        e.printStackTrace();
                        fonts.boldTypeface = Typeface.DEFAULT_BOLD;
                    }
                }
                font = (Typeface) fonts.boldTypeface;
            }

            icon = iconRes;
            icon.setImageResource(selectedIconRes);
            textColor1 = selectedColor;
            labelText.setTextColor(context.getColor(textColor1));
            labelText.setTypeface(font);
        } else {
            // The unselected path uses the regular font resource, or the shared regular typeface
            // when caching is on, the same as the constructor.
            textColor = regularFont;
            final Context context3 = getContext();

            font = FontLoader2.getFont(textColor, context3);
            if (AppHelpers.isCacheEnabled()) {
                font = FitCallback.getInstance().getRegularTypeface();
            }

            icon = iconRes;
            icon.setImageResource(normalIconRes);
            textColor1 = normalColor;
            labelText.setTextColor(context.getColor(textColor1));
            labelText.setTypeface(font);
        }

        View newArrivalDot = this.newArrivalDot;
        if (newArrivalDot.getVisibility() == 0) {
            newArrivalDot.setVisibility(GONE);
        }

    }

    /**
     * Only position 0 selects itself; assigning any other position does not deselect a tab that
     * was already selected.
     */
    public void setTabPosition(int position) {
        this.tabPosition = position;
        if (this.tabPosition == 0) {
            setSelected(true);
        }

    }

    public void setUnreadCount(int unreadCount) {
        TextView badge = this.badge;
        // Zero or negative counts store "0" and hide the bubble. For example, 150 shows 99+, and
        // getUnreadCount then returns 99.
        if (unreadCount <= 0) {
            badge.setText(String.valueOf(0));
            this.badge.setVisibility(View.GONE);
            return;
        }

        badge.setVisibility(View.VISIBLE);
        if (unreadCount > 99) {
            this.badge.setText("99+");
        } else {
            this.badge.setText(String.valueOf(unreadCount));
        }
    }

}
