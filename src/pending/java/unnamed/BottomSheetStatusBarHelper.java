/*
 * Keeps a bottom sheet clear of the status bar and matches the status bar icon style to the sheet
 * while the sheet reaches under the top inset. The layout, state and slide callbacks all lead to
 * updateStatusBar, which compares the sheet's top with insets.topInset(). Under the inset it pads
 * the sheet's top by the overlap and applies the sheet's lightness. Once the sheet sits lower it
 * clears that padding and restores the lightness setWindow read from the window. Status bar
 * changes need setWindow to have been called, while padding is applied either way.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;

public final class BottomSheetStatusBarHelper extends BottomSheetStateCallback {
    public final InsetsSnapshot insets;
    // Whether the sheet background is light; null when its color is unknown.
    public final Boolean lightBackground;
    /**
     * Lightness read from the window in setWindow; it is restored when the sheet leaves the inset
     * and used instead of lightBackground when that is null.
     */
    public boolean lightStatusBar;
    public Window window;

    /**
     * Derives lightBackground from the fill color of the behavior's SheetShapeDrawable, else from
     * the ViewTags.backgroundTint list, else from a plain ColorDrawable background; any other
     * background leaves it null.
     */
    public BottomSheetStatusBarHelper(View view, InsetsSnapshot insets) {
        this.insets = insets;
        SheetShapeDrawable shapeDrawable = BottomSheetBehavior.from(view).i;
        boolean isLight = false;
        ColorStateList colorStateList;
        if (shapeDrawable != null) {
            colorStateList = shapeDrawable.drawableState.fillColor;
        } else {
            WeakHashMap viewStates = ViewCompatRegistry.viewStates;
            colorStateList = ViewTags.backgroundTint(view);
        }
        if (colorStateList != null) {
            int defaultColor = colorStateList.getDefaultColor();
            // A color of 0 counts as not light without computing luminance; any other color is
            // light only when ColorMath.luminance exceeds 0.5.
            if (defaultColor != 0 && ColorMath.luminance(defaultColor) > 0.5d) {
                isLight = true;
            }
            this.lightBackground = Boolean.valueOf(isLight);
        } else if (view.getBackground() instanceof ColorDrawable) {
            int color = ((ColorDrawable) view.getBackground()).getColor();
            if (color != 0 && ColorMath.luminance(color) > 0.5d) {
                isLight = true;
            }
            this.lightBackground = Boolean.valueOf(isLight);
        } else {
            this.lightBackground = null;
        }
    }

    @Override
    public final void onLayout(View view) {
        updateStatusBar(view);
    }

    @Override
    public final void onStateChanged(int i, View view) {
        updateStatusBar(view);
    }

    @Override
    public final void onSlide(View view) {
        updateStatusBar(view);
    }

    // Pads the sheet below the top inset and adapts the status bar appearance while it overlaps it.
    public final void updateStatusBar(View view) {
        // Example: with topInset 80 and top 30 the top padding becomes 50, so content starts where
        // the inset ends; as top rises to 0 the padding grows to 80.
        if (view.getTop() < this.insets.topInset()) {
            Window window = this.window;
            if (window != null) {
                Boolean bool = this.lightBackground;
                boolean light = bool == null ? this.lightStatusBar : bool.booleanValue();
                DecorViewController decorController = new DecorViewController(window.getDecorView());
                // The controller depends on the SDK level: InsetsControllerApi35 from 35,
                // otherwise InsetsControllerImpl built with 1 from 30 and with 0 below.
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new InsetsControllerApi35(window, decorController, 1) : sdk >= 30 ? new InsetsControllerImpl(window, decorController, 1) : new InsetsControllerImpl(window, decorController, 0)).setLightStatusBars(light);
            }
            view.setPadding(view.getPaddingLeft(), this.insets.topInset() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
            return;
        }
        // A top of 0 with a zero inset skips this branch and leaves padding and status bar as they
        // are; any other top at or below the inset resets both.
        if (view.getTop() != 0) {
            Window window = this.window;
            if (window != null) {
                boolean light = this.lightStatusBar;
                DecorViewController decorController = new DecorViewController(window.getDecorView());
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new InsetsControllerApi35(window, decorController, 1) : sdk >= 30 ? new InsetsControllerImpl(window, decorController, 1) : new InsetsControllerImpl(window, decorController, 0)).setLightStatusBars(light);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // Repeat calls with the same window do nothing, and a null window keeps the lightStatusBar
        // value read earlier.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                DecorViewController decorController = new DecorViewController(window.getDecorView());
                int sdk = Build.VERSION.SDK_INT;
                this.lightStatusBar = (sdk >= 35 ? new InsetsControllerApi35(window, decorController, 1) : sdk >= 30 ? new InsetsControllerImpl(window, decorController, 1) : new InsetsControllerImpl(window, decorController, 0)).isLightStatusBars();
            }
        }
    }
}
