package app.core;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * App side of a bound download service: binds to the service class, keeps its interface once
 * connected, registers the callback binder with it and runs the actions that waited for it.
 */
public abstract class BaseBinderService implements ServiceConnection {
    public final Class<?> serviceClass;
    public final Binder callback;
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();
    public volatile IInterface remoteService;
    public boolean connected;

    protected BaseBinderService(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
        this.callback = getBinder();
    }

    public boolean isConnected() {
        return remoteService != null;
    }

    public void bind(Context context, Runnable onConnected) {
        if (onConnected != null && !pendingActions.contains(onConnected)) pendingActions.add(onConnected);
        Intent intent = new Intent(context, serviceClass);
        context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        context.startService(intent);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        remoteService = asInterface(binder);
        try {
            linkBinder(remoteService, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) action.run();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        remoteService = null;
    }

    public abstract IInterface asInterface(IBinder binder);

    public abstract Binder getBinder();

    public abstract void linkBinder(IInterface service, Binder binder) throws RemoteException;

    public abstract void unlinkBinder(IInterface service, Binder binder) throws RemoteException;

    public abstract boolean checkAccess(String url, String path);

    public abstract long getLongValue(int id);

    public abstract long getLongOption(int id);

    public abstract byte getByteValue(int id);

    public abstract boolean checkIntFlag();

    public abstract void startSession();

    public abstract void stopSession();

    public abstract boolean hasIntOption(int id);

    public abstract boolean checkIntOption(int id);

    public abstract boolean isSupportedByFlags(int id);

    public abstract void setFlag(boolean flag);

    public abstract void notifyUser(int id, Notification notification);

    public abstract boolean startSession(String url, String path, boolean dir, int times, int interval, int retry, boolean force, StringMultiMap header, boolean wifi);

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
