/*
 * Serves a remote notification interface by passing nearly every query and update to one
 * NotificationState. Foreground start and stop go to a ForegroundService3 held through a
 * WeakReference, so they are dropped once that service is gone. onStartCommand and onDestroy
 * register this instance with the Value singleton and unregister it. Binding returns no binder,
 * and callback registration does nothing. The methods at the end give the app-side client its own
 * names for these calls, each mapping onto one interface method.
 */
package app.core;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import java.lang.ref.WeakReference;

/**
 * Forwards foreground requests to a weakly held service and notification queries to a shared
 * {@link NotificationState}.
 */
public class ForegroundService extends RemoteServiceStub implements ServiceCallbacks {

  public final WeakReference<ForegroundService3> serviceRef;
  public final NotificationState state;

  public ForegroundService(
      WeakReference<ForegroundService3> serviceRef,
      NotificationState state) {
    this.serviceRef = serviceRef;
    this.state = state;
  }

  @Override
  public void clearAll() {
    state.release();
  }

  @Override
  public void unregisterCallback(IAdviceCallback callback) {
  }

  @Override
  public boolean isPosted(int notificationId) {
    return state.isPosted(notificationId);
  }

  @Override
  public void cancelAll() {
    // Clears the state's entries collection directly instead of going through a NotificationState
    // method, unlike clearAll, which calls release.
    state.entries.clear();
  }

  @Override
  public boolean hasPermission(String packageName, String permType) {
    return state.lookup(packageName, permType);
  }

  @Override
  public void enqueueNotification(String pkg, String opPkg, boolean feature, int id, int userId,
      int uid, boolean isSystemNotification, StringMultiMap channel, boolean isPost) {
    state.enqueue(pkg, opPkg, feature, id, userId, uid, isSystemNotification, channel, isPost);
  }

  @Override
  public boolean isGroupActive(int group) {
    return state.isGroupActive(group);
  }

  @Override
  public void registerCallback(IAdviceCallback callback) {
  }

  @Override
  public boolean isRunning() {
    return state.isRunning();
  }

  @Override
  public long getCountValue(int id) {
    return state.countOf(id);
  }

  @Override
  public long getLongValue(int id) {
    return state.groupKeyOf(id);
  }

  @Override
  public byte getByteValue(int id) {
    return state.getImportance(id);
  }

  @Override
  public boolean isChannelBlocked(int importance) {
    return state.shouldBlockChannel(importance);
  }

  @Override
  public void onStartCommand(Intent intent, int flags, int startId) {
    // This runs on every start command, so repeated starts call register again with the same
    // instance.
    Value.instance().register(this);
  }

  @Override
  public void onDestroy() {
    // Calls unregisterAll rather than removing only this instance.
    Value.instance().unregisterAll();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void setEnabled(boolean removeNotification) {
    // If the reference is null or the service has been collected, the request is skipped without
    // any signal to the caller.
    if (serviceRef != null && serviceRef.get() != null) {
      serviceRef.get().stopForeground(removeNotification);
    }
  }

  @Override
  public void postNotification(int notificationId, Notification notification) {
    if (serviceRef != null && serviceRef.get() != null) {
      serviceRef.get().startForeground(notificationId, notification);
    }
  }

  // the calls of the app-side client, under its names
  public void disconnect() { cancelAll(); }
  /**
   * The alias names do not match their targets: isActive passes its id to isChannelBlocked as an
   * importance, getTimestamp returns the group key, getFlags returns the importance, and
   * getDuration returns the count.
   */
  public boolean isInitialized() { return isRunning(); }
  public boolean isEnabledFor(int id) { return state.isPosted(id); }
  public boolean isSupported(int count) { return isGroupActive(count); }
  public void showNotification(int id, Notification notification) { postNotification(id, notification); }
  public boolean isActive(int id) { return isChannelBlocked(id); }
  /**
   * postMessage passes its nine arguments in order into enqueueNotification's parameters, so url
   * becomes the package name and header becomes the channel.
   */
  public void postMessage(String url, String path, boolean dir, int times, int interval, int retry, boolean force, StringMultiMap header, boolean wifi) { enqueueNotification(url, path, dir, times, interval, retry, force, header, wifi); }
  public long getTimestamp(int id) { return getLongValue(id); }
  public byte getFlags(int id) { return getByteValue(id); }
  public long getDuration(int id) { return getCountValue(id); }
  public void reset() { clearAll(); }

  /**
   * Forwards an operation id and its arguments unchanged to invokeOp.
   */
  public Object invoke(int id, Object... args) { return invokeOp(id, args); }
}
