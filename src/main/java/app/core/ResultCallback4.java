package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback4 extends IInterface {

    void onResult(ParcelableMap map) throws RemoteException;

    Object dispatch(int id, Object... args);

}
