package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** A lifecycle observer whose pause, resume and destroy take a LifecycleHost (ActionReplaceAdapter's players). */
public interface LifecycleCallbacks extends DefaultLifecycleObserver {
    void onPause(LifecycleHost owner);

    void onResume(LifecycleHost owner);

    void onDestroy(LifecycleHost owner);

    @Override
    default void onPause(LifecycleOwner owner) {
        onPause(new LifecycleHost(owner));
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        onResume(new LifecycleHost(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        onDestroy(new LifecycleHost(owner));
    }
}
