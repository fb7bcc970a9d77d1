package app.core;

// The thread that waits for the next node of the timeout queue to fire and tells it so; it ends when the queue has
// stayed empty for the idle time.
public final class WatchdogThread extends Thread {
    public WatchdogThread() {
        super("Timeout watchdog");
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            try {
                TimeoutWatchdog timedOut;
                synchronized (TimeoutWatchdog.class) {
                    timedOut = TimeoutWatchdog.waiters.awaitNode();
                    if (timedOut == TimeoutWatchdog.queueHead) {
                        TimeoutWatchdog.queueHead = null;
                        return;
                    }
                }
                if (timedOut != null) {
                    timedOut.timedOut();
                }
            } catch (InterruptedException ignored) {
                // keep watching
            }
        }
    }
}
