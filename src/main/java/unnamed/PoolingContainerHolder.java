package unnamed;

import java.util.ArrayList;

/** The listeners a view keeps under its pooling-container tag (CommonUtils.getContainerHolder). */
public final class PoolingContainerHolder {
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public void onRelease() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
