package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * The finder that bound-view delegates call with (host, id): the host's view with that id. Also the
 * view-binding lookups: the child of rootView with the given id, or null.
 */
public final class ViewLookup extends Lambda implements Function2 {
    public static final ViewLookup ACTIVITY = new ViewLookup();
    public static final ViewLookup INSTANCE = new ViewLookup();

    public ViewLookup() {
        super(2);
    }

    @Override
    public final Object invoke(Object host, Object id) {
        int viewId = ((Number) id).intValue();
        if (host instanceof Activity) {
            return ((Activity) host).findViewById(viewId);
        }
        if (host instanceof Dialog) {
            return ((Dialog) host).findViewById(viewId);
        }
        return ((View) host).findViewById(viewId);
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChild(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
