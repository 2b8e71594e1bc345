package unnamed;

import android.os.Binder;

/** The step counter's binder: binding only keeps the service up. */
public final class LocalBinder extends Binder {
}
