/*
 * Binder interface to a remote notification service. Through it a caller posts, enqueues and
 * cancels notifications, queries state and counters by id, checks permissions and registers or
 * unregisters IAdviceCallback listeners. Each remote call may throw RemoteException when the other
 * process fails; the default invoke returns null without any remote call.
 */
package app.core;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

public interface NotificationService extends IInterface {
    void cancelAll() throws RemoteException;

    void clearAll() throws RemoteException;

    void enqueueNotification(String first, String second, boolean firstFlag, int firstValue, int secondValue, int thirdValue, boolean secondFlag, StringMultiMap headers, boolean thirdFlag) throws RemoteException;

    long getCountValue(int id) throws RemoteException;

    long getLongValue(int id) throws RemoteException;

    boolean hasPermission(String first, String second) throws RemoteException;

    default Object invoke(int arg, Object... args) { return null; }

    boolean isChannelBlocked(int id) throws RemoteException;

    boolean isGroupActive(int id) throws RemoteException;

    boolean isPosted(int id) throws RemoteException;

    boolean isRunning() throws RemoteException;

    void postNotification(int id, Notification notification) throws RemoteException;

    void registerCallback(IAdviceCallback callback) throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    void unregisterCallback(IAdviceCallback callback) throws RemoteException;

    byte getByteValue(int id) throws RemoteException;
}
