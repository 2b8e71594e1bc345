/*
 * Base class for Binder services. The constructor registers the object as its own local interface
 * under the given descriptor. onTransact checks the interface token on user calls, then passes
 * each code that Binder itself did not consume to the subclass's onTransactInternal.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public BinderStub(String str) {
        attachInterface(this, str);
    }

    public abstract boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2, int i2);

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the last user call code are system transactions handled by Binder
        if (i <= 16777215) {
            // enforceInterface reads the interface token from the incoming parcel and throws if it
            // doesn't match this object's descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        // Reached for user codes and for system codes that Binder's own handler did not accept.
        return onTransactInternal(i, parcel, parcel2, i2);
    }
}
