package unnamed;

import android.graphics.Color;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

public abstract class SystemBarsHelper
{
    static {
        Color.argb(230, 255, 255, 255);
        Color.argb(128, 27, 27, 27);
    }

    // The body of androidx's EdgeToEdge.enable (content drawn behind the system bars, each bar
    // styled light or dark as its style detects), which R8 had inlined here: hands on to it.
    public static final void applySystemBarStyles(final ComponentActivity bindingContext,
      final SystemBarStyle statusBarDefaultStyle,
      final SystemBarStyle navigationBarDefaultStyle) {
        EdgeToEdge.enable(bindingContext, statusBarDefaultStyle, navigationBarDefaultStyle);
    }

    /** The same under the result screen's name. */
    public static void apply(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        applySystemBarStyles(activity, statusBarStyle, navigationBarStyle);
    }

    // The same, under the name the adjust-preview screens call it by.
    public static final void setup(final ComponentActivity activity, final SystemBarStyle statusBarStyle, final SystemBarStyle navigationBarStyle) {
        applySystemBarStyles(activity, statusBarStyle, navigationBarStyle);
    }

    /** Edge to edge with the given bar styles (the drink screen's name for apply). */
    public static void enableEdgeToEdge(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        apply(activity, statusBarStyle, navigationBarStyle);
    }
}
