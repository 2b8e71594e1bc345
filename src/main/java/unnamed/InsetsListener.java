package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Keeps a screen's content clear of the system bars: pads the view by the bars' insets, on top of its own padding. */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;
    private int[] ownPadding;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (ownPadding == null) {
            ownPadding = new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
        }
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(ownPadding[0] + bars.left, ownPadding[1] + bars.top, ownPadding[2] + bars.right, ownPadding[3] + bars.bottom);
        return insets;
    }
}
