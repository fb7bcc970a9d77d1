package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/** Runs tasks on the thread of a {@link Handler}'s looper (the main thread for the main looper). */
public final class LooperScheduler extends AbstractScheduler {
    private final Handler handler;
    private volatile boolean disposed;

    public LooperScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Drainable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return CompletedFutures.INSTANCE;
        }
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        Message message = Message.obtain(handler, scheduled);
        message.obj = this;
        handler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));
        if (disposed) {
            handler.removeCallbacks(scheduled);
            return CompletedFutures.INSTANCE;
        }
        return scheduled;
    }

    @Override
    public void drain() {
        disposed = true;
        handler.removeCallbacksAndMessages(this);
    }

    @Override
    public boolean isCancelled2() {
        return disposed;
    }

    static final class ScheduledRunnable implements Runnable, Drainable {
        private final Handler handler;
        private final Runnable delegate;
        private volatile boolean disposed;

        ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void run() {
            try {
                delegate.run();
            } catch (Throwable t) {
                ErrorReportingObserver.reportError(t);
            }
        }

        @Override
        public void drain() {
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isCancelled2() {
            return disposed;
        }
    }
}
