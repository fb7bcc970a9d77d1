package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** The binder proxy that {@link ResultCallbackStub#asInterface} hands out for a remote {@link ResultCallback4}. */
public class ResultCallbackProxy implements ResultCallback4 {
    public final IBinder remote;

    public ResultCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onResult(ParcelableMap map) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ResultCallbackStub.descriptor);
            if (map != null) {
                data.writeInt(1);
                map.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            boolean sent = remote.transact(ResultCallbackStub.transactionCode, data, reply, 0);
            if (!sent && ResultCallbackStub.getDefaultImpl() != null) {
                ResultCallbackStub.getDefaultImpl().onResult(map);
                return;
            }
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
