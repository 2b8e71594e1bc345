package unnamed;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import evbevex.workoutplanner.weightloss.R;

// The rounded background of the DJRound views: colour, outline, corner radius (or half the height) and, when the
// layout gives them, the colours shown while the view is pressed.
public final class RoundDelegate {
    public final View view;
    public int backgroundColor;
    public int outlineColor;
    // null: the layout gives no pressed look.
    public Integer pressedColor;
    public Integer pressedOutlineColor;
    public int outlineWidth;
    public float radius;
    public boolean halfRoundCorner;
    /** Per-corner radii (top-left, top-right, bottom-right, bottom-left), when set in place of one radius. */
    public float[] cornerRadii;

    public RoundDelegate(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, R.styleable.DJRound);
        // Without a colour of its own the view keeps the plain colour that the layout gives as its background.
        int layoutColor = view.getBackground() instanceof ColorDrawable
                ? ((ColorDrawable) view.getBackground()).getColor() : Color.TRANSPARENT;
        backgroundColor = array.getColor(R.styleable.DJRound_djr_backgroundColor, layoutColor);
        halfRoundCorner = array.getBoolean(R.styleable.DJRound_djr_halfRoundCorner, false);
        outlineColor = array.getColor(R.styleable.DJRound_djr_outlineColor, Color.TRANSPARENT);
        outlineWidth = array.getDimensionPixelSize(R.styleable.DJRound_djr_outlineWidth, 0);
        if (array.hasValue(R.styleable.DJRound_djr_pressedColor)) {
            pressedColor = array.getColor(R.styleable.DJRound_djr_pressedColor, 0);
        }
        if (array.hasValue(R.styleable.DJRound_djr_pressedOutlineColor)) {
            pressedOutlineColor = array.getColor(R.styleable.DJRound_djr_pressedOutlineColor, 0);
        }
        radius = array.getDimension(R.styleable.DJRound_djr_radius, 0f);
        array.recycle();
        applyBackground();
    }

    // Called when the view is laid out: a half-round view takes half of its new height as radius.
    public void refresh() {
        if (halfRoundCorner) {
            radius = view.getHeight() / 2f;
        }
        applyBackground();
    }

    public void applyBackground() {
        GradientDrawable normal = shape(backgroundColor, outlineColor);
        if (pressedColor == null && pressedOutlineColor == null) {
            view.setBackground(normal);
            return;
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedColor != null ? pressedColor : backgroundColor,
                pressedOutlineColor != null ? pressedOutlineColor : outlineColor));
        states.addState(new int[0], normal);
        view.setBackground(states);
    }

    private GradientDrawable shape(int color, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (cornerRadii != null) {
            float[] r = cornerRadii;
            drawable.setCornerRadii(new float[]{r[0], r[0], r[1], r[1], r[2], r[2], r[3], r[3]});
        } else {
            drawable.setCornerRadius(radius);
        }
        if (outlineWidth > 0) {
            drawable.setStroke(outlineWidth, stroke);
        }
        return drawable;
    }

    /** Rounds the corners one by one: top-left, top-right and bottom-right as given, bottom-left square (mask: unused flags). */
    public static void setRadius(RoundDelegate delegate, float topLeft, float topRight, float bottomRight, int mask) {
        delegate.cornerRadii = new float[]{topLeft, topRight, bottomRight, 0f};
        delegate.applyBackground();
    }
}
