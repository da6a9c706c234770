/*
 * Client-side Binder proxy that sends setEnabled to the remote object as transaction code 1.
 */
package app.analytics2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxyBase;

public final class ServiceProxy extends BinderProxyBase implements FlagService {
    public ServiceProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }

    @Override
    public final void setEnabled(String name, boolean enabled) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ClassLoader classLoader = TutoCardStyle.classLoader;
        // The flag is written before the name, as an int of 1 or 0, so the receiving side must
        // read the two fields in that order.
        obtainAndWriteInterfaceToken.writeInt(enabled ? 1 : 0);
        obtainAndWriteInterfaceToken.writeString(name);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not
            // wait. The parcel is recycled in the finally even if transact throws.
            this.remote.transact(1, obtainAndWriteInterfaceToken, null, 1);
        } finally {
            obtainAndWriteInterfaceToken.recycle();
        }
    }
}
