/*
 * Watches one path with Android's FileObserver using the MOVED_TO mask (128) and passes the path
 * of each reported event to every registered ResultFunction listener.
 */
package unnamed;

import android.os.FileObserver;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileEventObserver extends FileObserver {

    /**
     * Copy-on-write lets listeners be added or removed while onEvent iterates on the observer's
     * thread without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<ResultFunction> listeners;

    public FileEventObserver(String path) {
        super(path, 128);
        listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void onEvent(int event, String path) {
        for (ResultFunction listener : listeners) {
            listener.invoke(path);
        }
    }

    public final static Object lock = new Object();

    public final static LinkedHashMap observers = new LinkedHashMap();

}
