package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback4 extends IInterface {

    void onResult(ParcelableMap map) throws RemoteException;

    default Object dispatch(int id, Object... args) {
        return null;
    }

    default Object dispatch80(int id, Object... args) {
        return null;
    }
}
