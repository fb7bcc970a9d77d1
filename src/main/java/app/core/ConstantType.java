package app.core;


public class ConstantType {
    public static <R> R reset() { return null; }
    public static ConstantType getInstance() { return ConstantHolder.INSTANCE; }
    public static <R> R getLongValue(Object a0) { return null; }
    public static <R> R getByteValue(Object a0, Object a1) { return null; }
    public static <R> R fetchLong(Object a0) { return null; }
    public static <R> R sendNotification(Object a0, Object a1) { return null; }
    public static <R> R postNow(Object a0, Object a1) { return null; }
    public static <R> R enqueue(Object a0) { return null; }
    public static boolean isAvailable() { return false; }
    public static <R> R get() { return null; }

    // the downloader: no download service is bound in this app
    // whether the download service is connected
    public boolean isActive() { return false; }

    // runs the task once the service is bound; with no service to wait for, at once
    public void enqueue(Runnable task) { task.run(); }
    /** True when called on the application's main (UI) thread. */
    public boolean isOnMainThread() {
        return android.os.Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** Posts the notification now (the work a NotifyTask defers to the main thread). */
    public void post(int id, android.app.Notification notification) {
        postNow(id, notification);
    }

    // the handler of the serial and parallel queues
    private IdSet idSet;

    public synchronized IdSet idSet() {
        if (idSet == null) {
            idSet = new HandlerRegistry2();
        }
        return idSet;
    }

    // starts the queued tasks of the listener, one after another or all at once
    public boolean start(TransactionObserver listener, boolean serial) {
        if (listener == null) {
            return false;
        }
        return serial ? idSet().contains(listener) : idSet().remove(listener);
    }
}
