package unnamed;

import android.os.Binder;

/** The binder that NotificationKillerService hands to each client; binding keeps the service alive. */
public final class KillerBinder extends Binder {
}
