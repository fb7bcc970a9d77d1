/*
 * A binder interface that carries one ParcelableRecord2 through onResult; its invoke and dispatch
 * defaults return null, so implementers need only onResult.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdviceCallback
        extends IInterface
{

        public abstract void onResult(ParcelableRecord2 parcelablerecord2)
                throws RemoteException;

        default Object invoke(int i, Object... aobj) {
            return null;
        }

    default Object dispatch(int id, Object... args) {
        return null;
    }
}
