/*
 * Receiving side of the custom tabs callback binder interface. It answers the descriptor query and
 * checks the interface token on ordinary transaction codes. For codes 2 to 8 it reads each call's
 * arguments from the parcel and discards them. Codes 4, 5 and 7 also write a no-exception reply,
 * and code 7 adds a result of 0. Codes 2 to 8 return true. Any other code, including 1, is passed
 * to Binder's default handling.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import k1.CoroutineScopeProvider;

public abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {
    public CustomTabsCallbackStub() {
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 1 to 16777215 is the range for ordinary call codes. enforceInterface throws
        // SecurityException when the incoming token names a different interface.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
        }

        switch (code) {
            // Interface descriptor query
            case 1598968902:
                reply.writeString("android.support.customtabs.ICustomTabsCallback");
                return true;
            default:
                // Incoming calls are read and ignored
                switch (code) {
                    case 2: {
                        int intArg = data.readInt();
                        // Arguments must be read in the order the caller wrote them, because each
                        // read advances the parcel position.
                        Bundle extras = (Bundle) CoroutineScopeProvider.readParcelable(data, Bundle.CREATOR);
                        return true;
                    }
                    case 3: {
                        String stringArg = data.readString();
                        Bundle extras = (Bundle) CoroutineScopeProvider.readParcelable(data, Bundle.CREATOR);
                        return true;
                    }
                    case 4: {
                        Bundle extras = (Bundle) CoroutineScopeProvider.readParcelable(data, Bundle.CREATOR);
                        // Only codes 4, 5 and 7 write a reply header. The other handled codes
                        // return without writing to reply.
                        reply.writeNoException();
                        return true;
                    }
                    case 5: {
                        String stringArg = data.readString();
                        Bundle extras = (Bundle) CoroutineScopeProvider.readParcelable(data, Bundle.CREATOR);
                        reply.writeNoException();
                        return true;
                    }
                    case 6: {
                        int intArg = data.readInt();
                        Uri uri = (Uri) CoroutineScopeProvider.readParcelable(data, Uri.CREATOR);
                        // The boolean arrives as an int, and any nonzero value means true.
                        boolean flag = data.readInt() != 0;
                        Bundle extras = (Bundle) CoroutineScopeProvider.readParcelable(data, Bundle.CREATOR);
                        return true;
                    }
                    case 7: {
                        String stringArg = data.readString();
                        Bundle extras = (Bundle) CoroutineScopeProvider.readParcelable(data, Bundle.CREATOR);
                        reply.writeNoException();
                        // A caller that decodes readInt() != 0, as CustomTabsServiceProxy does,
                        // reads this 0 as false.
                        reply.writeInt(0);
                        return true;
                    }
                    case 8: {
                        int firstArg = data.readInt();
                        int secondArg = data.readInt();
                        Bundle extras = (Bundle) CoroutineScopeProvider.readParcelable(data, Bundle.CREATOR);
                        return true;
                    }
                }
        }

        return super.onTransact(code, data, reply, flags);
    }
}
