package app.core;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

public class ForegroundService2 extends RemoteServiceStub implements EventListener, ServiceCallbacks {

    public final WeakReference<ForegroundService3> serviceRef;
    public final ForegroundDelegate delegate;

    public final RemoteCallbackList<IAdviceCallback> callbacks = new RemoteCallbackList<>();

    public ForegroundService2(WeakReference<ForegroundService3> serviceRef, ForegroundDelegate delegate) {
        this.serviceRef = serviceRef;
        this.delegate = delegate;
        ConstantHolder2.getInstance().attach(this);
    }

    @Override
    public void setEnabled(boolean enabled) throws RemoteException {
        invokeOp(407532, enabled);
    }

    @Override
    public void postNotification(int notificationId, Notification notification) throws RemoteException {
        invokeOp(98360, notificationId, notification);
    }

    @Override
    public void cancelAll() throws RemoteException {
		invokeOp(302179);
    }

    @Override
    public void registerCallback(IAdviceCallback callback) throws RemoteException {
        invokeOp(414427, callback);
    }

    @Override
    public boolean isRunning() throws RemoteException {
        return (Boolean) invokeOp(236523);
    }

    @Override
    public boolean isPosted(int notificationId) throws RemoteException {
        return (Boolean) invokeOp(65123, notificationId);
    }

    @Override
    public boolean isGroupActive(int groupId) throws RemoteException {
        return (Boolean) invokeOp(315860, groupId);
    }

    @Override
    public void unregisterCallback(IAdviceCallback callback) throws RemoteException {
        invokeOp(52131, callback);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder) invokeOp(656016, intent);
    }

    @Override
    public void enqueueNotification(String id, String channelId, boolean default_, int icon, int alpha, int color, boolean default2, StringMultiMap channel, boolean a) throws RemoteException {
        invokeOp(639180, id, channelId, default_, icon, alpha, color, default2, channel, a);
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
        invokeOp(593061, intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        invokeOp(467816);
    }

    @Override
    public boolean isChannelBlocked(int importance) throws RemoteException {
        return (Boolean) invokeOp(204058, importance);
    }

    @Override
    public void clearAll() throws RemoteException {
		invokeOp(276930);
    }

    @Override
    public void handle(ParcelableRecord2 record) {
        invokeOp(283188, record);
    }

    @Override
    public boolean hasPermission(String resourceName, String permission) throws RemoteException {
        return (Boolean) invokeOp(520668, resourceName, permission);
    }

    @Override
    public long getLongValue(int id) throws RemoteException {
        return (Long) invokeOp(388953, id);
    }

    @Override
    public byte getByteValue(int id) throws RemoteException {
        return (Byte) invokeOp(316448, id);
    }

    @Override
    public long getCountValue(int id) throws RemoteException {
        return (Long) invokeOp(217562, id);
    }

    public Object invokeOp(int a, Object... p) {
        int op = a % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
        case 3210:
            Intent intent = (Intent) p[0];

            return this;
        case 5298:
            boolean removeNotification = (Boolean) p[0];

            if (serviceRef != null && serviceRef.get() != null) {
                serviceRef.get().stopForeground(removeNotification);
            }
            return null;
        case 5449:
            delegate.release();
            return null;
        case 5599:
            IAdviceCallback callback5599 = (IAdviceCallback) p[0];

            callbacks.register(callback5599);
            return null;
        case 5733:
            return delegate.getStatus();
        case 5777:
            int notificationId = (Integer) p[0];

            return delegate.isPosted(notificationId);
        case 5942:
            int groupId = (Integer) p[0];

            return delegate.isGroupActive(groupId);
        case 5973:
            IAdviceCallback callback5973 = (IAdviceCallback) p[0];

            callbacks.unregister(callback5973);
            return null;
        case 6044:
            int notificationId6044 = (Integer) p[0];
            Notification notification = (Notification) p[1];

            if (serviceRef != null && serviceRef.get() != null) {
                serviceRef.get().startForeground(notificationId6044, notification);
            }
            return null;
        case 6156:
            String id6156 = (String) p[0];
            String channelId = (String) p[1];
            boolean showBadge = (Boolean) p[2];
            int importance = (Integer) p[3];
            int priority = (Integer) p[4];
            int visibility = (Integer) p[5];
            boolean isOngoing = (Boolean) p[6];
            StringMultiMap channel6156 = (StringMultiMap) p[7];
            boolean patch = (Boolean) p[8];

            delegate.enqueueNotification(id6156, channelId, showBadge, importance, priority, visibility, isOngoing, channel6156, patch);
            return null;
        case 6195:
            Intent intent6195 = (Intent) p[0];
            int flags = (Integer) p[1];
            int startId = (Integer) p[2];

            return null;
        case 6236:
            ConstantHolder2.getInstance().attach(null);
            return null;
        case 6238:
            int importance6238 = (Integer) p[0];

            return delegate.isChannelBlocked(importance6238);
        case 6240:
            ParcelableRecord2 record6240 = (ParcelableRecord2) p[0];

            synchronized (this) {
                int N = callbacks.beginBroadcast();
                // the first failing callback ends the broadcast
                try {
                    for (int i = 0; i < N; i = i + 1) {
                        callbacks.getBroadcastItem(i).onResult(record6240);
                    }
                } catch (RemoteException e) {
                    Logger2.error(this, e, UuidTypeHandler.decodeString("", (short) (SeedStore.classSeed() ^ 0xffff92b8), (short) (SeedStore.classSeed() ^ 0xffffb1ea)));
                } finally {
                    callbacks.finishBroadcast();
                }
            }
            return null;
        case 6336:
            String resourceName = (String) p[0];
            String permission = (String) p[1];

            return delegate.hasPermission(resourceName, permission);
        case 6501:
            int id6501 = (Integer) p[0];

            return delegate.getLongValue(id6501);
        case 6530:
            int id6530 = (Integer) p[0];

            return delegate.getByteValue(id6530);
        case 6554:
            int id = (Integer) p[0];

            return delegate.getCountValue(id);
        case 6576:
            delegate.pending.clear();
            return null;
        default:
            break;
        }
        return super.invokeOp(op, p);
    }

    public Object invoke(int id, Object... args) { return invokeOp(id, args); }
}
