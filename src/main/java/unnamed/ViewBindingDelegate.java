/*
 * Resolves the LifecycleOwner for a host object. Id 0 casts the host to a ComponentActivity and
 * returns it, while any other id casts it to a Fragment and returns the fragment's view lifecycle
 * owner.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

public final class ViewBindingDelegate<T> extends AbstractMapper<Object, T> {
    public final int id;

    public ViewBindingDelegate(int id, ResultFunction resultFunction) {
        super(resultFunction);
        this.id = id;
    }

    @Override
    public final LifecycleOwner resolve(Object obj) {
        switch (this.id) {
            case 0:
                ComponentActivity activityHost = (ComponentActivity) obj;
                // getClass() rejects a null host with NullPointerException before it is returned.
                activityHost.getClass();
                return activityHost;
            default:
                Fragment fragmentHost = (Fragment) obj;
                fragmentHost.getClass();
                try {
                    // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                    // view. That case is reported through ActionMetaState.report, and the method
                    // returns null.
                    return fragmentHost.getViewLifecycleOwner();
                } catch (IllegalStateException unused) {
                    ActionMetaState.report("Fragment doesn't have view associated with it or the view has been destroyed");
                    return null;
                }
        }
    }
}
