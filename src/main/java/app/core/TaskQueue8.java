/*
 * Collects TaskQueue3 tasks and hands them to a Handler on the main looper, either one at a time
 * as message 1 or as a batch list as message 2. When the pause test is false, queued tasks are
 * dispatched at once. When it is true, new tasks are queued and drained in batches of at most
 * batchSize after delayMillis. The queue and active list are shared state guarded by lock. A
 * static executor runs ReadTask for async tasks.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class TaskQueue8 {
    public static final int POOL_SIZE = 5;
    public static final int MSG_RUN = 1;
    public static final int MAX_DELAY = 10;
    public static final int MSG_DRAIN = 2;
    /**
     * Created once in the static block with a count of 5 and a decoded name.
     */
    public static final Executor EXECUTOR;
    public static int batchSize;
    public static int delayMillis;
    public final Object lock = new Object();
    public final ArrayList<TaskQueue3> active = new ArrayList<>();
    public final LinkedBlockingQueue<TaskQueue3> queue = new LinkedBlockingQueue<>();
    /**
     * Bound to the main looper, so both message kinds are handled on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback(null));

    static {
        int seed = IntSource.next();
        int seed2 = IntSource.next();
        EXECUTOR = ExecutorFactory.create(5,
                LookupHelper.convertChars("", (short) (~-29585 & seed | ~seed & ~0x7390),
                        (short) (~-30915 & seed2 | ~seed2 & ~0x78c2)));
        delayMillis = 10;
        batchSize = 5;
    }

    public TaskQueue8() {
    }

    /**
     * The ReadTask argument is ignored; this only delegates to the no-argument constructor.
     */
    public TaskQueue8(ReadTask unused) {
        this();
    }

    public static boolean isQueued(TaskQueue3 task) {
        return (boolean) TaskQueue8.invokeStatic(323114, task);
    }

    public static TaskQueue8 getInstance() {
        return (TaskQueue8) TaskQueue8.invokeStatic(534120);
    }

    public static boolean isPaused() {
        return (boolean) TaskQueue8.invokeStatic(92326);
    }

    public void enqueue(TaskQueue3 task, boolean bypass) {
        this.invokeInstance(39565, task, bypass);
    }

    public static boolean canSchedule(TaskQueue3 task) {
        return (boolean) TaskQueue8.invokeStatic(65945, task);
    }

    private void dispatch(TaskQueue3 task) {
        this.invokeInstance(633031, task);
    }

    public static void scheduleDrain(TaskQueue8 queueManager) {
        TaskQueue8.invokeStatic(217611, queueManager);
    }

    // Selector-based dispatch for the static operations.
    public static Object invokeStatic(int selector, Object... args) {
        // The case is chosen by the selector's remainder against a value mixed with
        // RandomSeeds.nextInt3(). Unmatched remainders return null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                return TaskQueue8.isQueued((TaskQueue3) args[0]);
            case 6:
                return TaskQueueHolder.getInstance();
            case 8:
                TaskQueue3 task = (TaskQueue3) args[0];
                // Only async tasks are submitted to EXECUTOR, and the return value says whether a
                // submission happened.
                boolean submitted = task.isAsync();
                if (submitted) {
                    TaskQueue8.EXECUTOR.execute(new ReadTask(task));
                }
                return submitted;
            case 9:
                TaskQueue8 queueManager = (TaskQueue8) args[0];
                int delay;
                Object object = queueManager.lock;
                synchronized (object) {
                    // A non-empty active list means a batch is still outstanding, so no second
                    // drain message is scheduled until it is cleared.
                    if (!queueManager.active.isEmpty()) {
                        return null;
                    }
                    if (queueManager.queue.isEmpty()) {
                        return null;
                    }
                    if (!TaskQueue8.isPaused()) {
                        delay = 0;
                        queueManager.queue.drainTo(queueManager.active);
                    } else {
                        delay = delayMillis;
                        // When paused, at most batchSize tasks move to the active list. For
                        // example, 12 queued with batchSize 5 moves 5 and leaves 7.
                        int count = Math.min(queueManager.queue.size(), batchSize);
                        for (int j = 0; j < count; ++j) {
                            queueManager.active.add(queueManager.queue.remove());
                        }
                    }
                }
                // The message is sent outside the lock, but its payload is the shared active list
                // itself rather than a copy.
                queueManager.handler.sendMessageDelayed(queueManager.handler.obtainMessage(2, queueManager.active), delay);
                return null;
            case 10:
                // This is the pause test: true whenever delayMillis is positive.
                return delayMillis > 0;
        }
        return null;
    }

    // Selector-based dispatch for the instance operations.
    private Object invokeInstance(int selector, Object ... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default: {
                return null;
            }
            case 1: {
                TaskQueue3 task = (TaskQueue3)args[0];
                boolean reschedule = (Boolean)args[1];
                // An already active task is released rather than queued again.
                if (task.isActive()) {
                    task.release();
                    return null;
                }
                if (TaskQueue8.isQueued(task)) {
                    return null;
                }
                // Leaving the paused state flushes pending tasks. Each queued task is dispatched
                // under the lock, and the queue is cleared afterwards.
                if (!TaskQueue8.isPaused() && !this.queue.isEmpty()) {
                    Object object = this.lock;
                    synchronized (object) {
                        if (!this.queue.isEmpty()) {
                            for (TaskQueue3 pending : this.queue) {
                                this.dispatch(pending);
                            }
                        }
                        this.queue.clear();
                    }
                }
                // reschedule lets a task skip the queue even while paused; otherwise it is queued
                // and a drain is scheduled.
                if (!TaskQueue8.isPaused() || reschedule) {
                    this.dispatch(task);
                    return null;
                }
                Object object = this.lock;
                synchronized (object) {
                    this.queue.offer(task);
                }
                TaskQueue8.scheduleDrain(this);
                return null;
            }
            case 7: 
        }
        // Remainder 7 falls through to here and posts the single task as message 1 to the
        // main-thread handler.
        TaskQueue3 task = (TaskQueue3)args[0];
        this.handler.sendMessage(this.handler.obtainMessage(1, task));
        return null;
    }

    public Object invoke(int selector, Object... args) {
        return this.invokeInstance(selector, args);
    }
}
