package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/** Binds the guide premium page's views from its activity's content (the page's view-binding factory). */
public final class GuideIapBinder implements ResultFunction {
    @Override
    public final Object invoke(Object activity) {
        ViewGroup content = ((Activity) activity).findViewById(android.R.id.content);
        return GuideIapBinding.bind(content.getChildAt(0));
    }
}
