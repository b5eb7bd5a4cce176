/*
 * Client side of the custom tabs service binder interface. Each call writes the interface token
 * and its arguments into an obtained parcel and sends it with a fixed transaction code. It
 * rethrows any exception the service reported, then reads an int reply as a boolean. binder must
 * be set before any call is made.
 */
package customtabs;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import p.ResultCallback;

public final class CustomTabsServiceProxy implements CustomTabsService {
    public IBinder binder;

    public final boolean registerCallback(ResultCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        boolean result;
        try {
            _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            _data.writeStrongInterface(callback);
            this.binder.transact(3, _data, _reply, 0);
            // readException rethrows an exception the service reported before the result is read.
            _reply.readException();
            result = _reply.readInt() != 0;
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            _reply.recycle();
            _data.recycle();
        }

        return result;
    }

    public final boolean queryStatus() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        boolean result;
        try {
            _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // A single long of 0 is the only argument sent with code 2.
            _data.writeLong(0L);
            this.binder.transact(2, _data, _reply, 0);
            _reply.readException();
            result = _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return result;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
