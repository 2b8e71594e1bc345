package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** The system bars' dark-mode test of the result screen: SystemBarDefaults' test. */
public final class BarStyleProvider implements Function1<Resources, Boolean> {
    public static final BarStyleProvider defaultStyle = new BarStyleProvider();

    @Override
    public Boolean invoke(Resources resources) {
        return SystemBarDefaults.DEFAULT.invoke(resources);
    }
}
