/*
 * Caches, per Context, a state that tracks the system animator duration scale, and reads a
 * composition parent from a view tag.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import evbevex.workoutplanner.weightloss.R;

import java.util.LinkedHashMap;

public abstract class AnimationScaleUtils {

    public static final LinkedHashMap cache = new LinkedHashMap<>();

    // One shared animator duration scale state per context, updated when the system setting changes.
    public static final ScaleState getAnimatorDurationScale(Context context) {
        LinkedHashMap linkedHashMap = cache;
        ScaleState state;
        // Holding the cache lock across lookup and creation means concurrent callers for one
        // context share a single observer and state.
        synchronized (linkedHashMap) {
            Object value = linkedHashMap.get(context);
            if (value == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uri = Settings.Global.getUriFor("animator_duration_scale");
                SignalChannel channel = ChannelFactory.create(-1, 6, null);
                Handler handler = HandlerFactory.create(Looper.getMainLooper());
                ScaleObserver observer = new ScaleObserver(channel, handler);
                ScaleCollector collector = new ScaleCollector(contentResolver, uri, observer, channel, context, null);
                // The state starts at the current setting, or 1.0 when it is unset, so readers get
                // a value before the observer's first update.
                value = FlowOps.toState(new BlockFlow(collector), AppScopes.main(), new SharingPolicy(Long.MAX_VALUE),
                        Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F));
                linkedHashMap.put(context, value);
            }
            state = (ScaleState) value;
        }
        return state;
    }

    public static final CompositionParent findCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        // Returns null when the tag is missing or holds another type.
        if (tag instanceof CompositionParent) {
            return (CompositionParent) tag;
        }
        return null;
    }
}
