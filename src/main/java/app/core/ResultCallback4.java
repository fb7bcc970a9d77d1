/*
 * Binder interface delivering a ParcelableMap result that may throw RemoteException; dispatch
 * defaults to returning null.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback4 extends Dispatch80, IInterface {

    void onResult(ParcelableMap map) throws RemoteException;

    default Object dispatch(int id, Object... args) {
        return null;
    }

}
