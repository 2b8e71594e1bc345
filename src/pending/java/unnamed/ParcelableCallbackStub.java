/*
 * Unpacks incoming Binder transactions 2 and 3, each carrying an optional Bundle, and hands the
 * Bundle to onPrimaryBundle or onSecondaryBundle. The subclass must also be a
 * BundleCallbackService.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;


public abstract class ParcelableCallbackStub extends Binder implements IInterface {

  @Override public final IBinder asBinder() {
    return this;
  }


  @Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes above 0xFFFFFF, the last user transaction code, go to Binder's own handling. User
    // codes must carry the matching interface token, or enforceInterface throws.
    if (code > 0xFFFFFF) {
      if(super.onTransact(code, data, reply, flags)){
        return true;
      }
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }

    BundleCallbackService stub = (BundleCallbackService) this;


    if(code == 2){
      Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
      int marker = ParcelHelpers.marker;
      // A nonzero int flag means a Bundle follows, and zero yields null; any bytes left unread
      // fail the call with BadParcelableException.
      Bundle bundle = data.readInt() != 0 ? creator.createFromParcel(data) : null;
        int unread = data.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException(Messages.withCount(unread, "Parcel data not fully consumed, unread size: "));
        }
        stub.onPrimaryBundle(bundle);
        return true;
      }
    if(code == 3){
      Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
      int marker = ParcelHelpers.marker;
      Bundle bundle = data.readInt() != 0 ? creator.createFromParcel(data) : null;
        int unread = data.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException(Messages.withCount(unread, "Parcel data not fully consumed, unread size: "));
        }
        stub.onSecondaryBundle(bundle);
        return true;
    }
    // Other codes return false, reporting the transaction as unhandled.
    return false;

  }
}
