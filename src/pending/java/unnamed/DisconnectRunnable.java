/*
 * Runnable that, when run, passes client.b's method d a message made of client.b's runtime class
 * name and "disconnecting because it was signed out".
 */
package unnamed;

import com.google.android.gms.common.api.internal.zabk;

public final class DisconnectRunnable implements Runnable {
    public final ClientOwner owner;

    public DisconnectRunnable(ClientOwner clientOwner) {
        this.owner = clientOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zabk client = this.owner.client;
        client.b.d(client.b.getClass().getName() + " disconnecting because it was signed out.");
    }
}
