/*
 * Binder interface whose single call passes a name and a boolean to a remote service.
 */
package app.analytics2;

import android.os.IInterface;
import android.os.RemoteException;

public interface FlagService extends IInterface {
    void setEnabled(String extraName, boolean isEnabled) throws RemoteException;
}
