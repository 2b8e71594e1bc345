package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.activity.SystemBarStyle;

public abstract class SystemBarsHelper
{
    static {
        Color.argb(230, 255, 255, 255);
        Color.argb(128, 27, 27, 27);
    }

    public static final void applySystemBarStyles(final BindingContext bindingContext,
      final SystemBarStyle statusBarDefaultStyle,
      final SystemBarStyle navigationBarDefaultStyle) {
        final View decorView = bindingContext.getWindow().getDecorView();
        final ResultFunction statusBarDarkCheck = statusBarDefaultStyle.detectDarkMode;
        final Resources resources = decorView.getResources();
        final boolean a = (Boolean) statusBarDarkCheck.invoke(resources);
        final ResultFunction navigationBarDarkCheck = navigationBarDefaultStyle.detectDarkMode;
        final Resources resources1 = decorView.getResources();
        final boolean b = (Boolean) navigationBarDarkCheck.invoke(resources1);
        final int sdk = Build.VERSION.SDK_INT;
        final BarStyler o;
        if (sdk >= 30) {
            o = new BarStylerApi30();
        }
        else if (sdk >= 29) {
            o = new BarStylerApi29();
        }
        else if (sdk >= 28) {
            o = new BarStylerApi28();
        }
        else {
            o = new BarStyler();
        }
        final Window window = bindingContext.getWindow();
        o.applyStyles(statusBarDefaultStyle, navigationBarDefaultStyle, window, decorView, a, b);
        final Window window1 = bindingContext.getWindow();
        o.applyLayout(window1);
    }
}
