/*
 * Keeps a pool of reusable TaskPool2 workers that expire. takeTask reuses a queued worker or
 * creates one and registers it in slots. run evicts queued workers whose lastRun time has passed,
 * and shutdown disposes slots, cancels the periodic run and stops the executor; all three go
 * through dispatchTask. When a TimeUnit is given, the constructor schedules run on a single-thread
 * executor at the timeout interval.
 */
package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskPool implements Runnable {
    public final ScheduledExecutorService executor;
    /**
     * Idle workers waiting for reuse; the eviction pass walks this queue in insertion order.
     */
    public final ConcurrentLinkedQueue<TaskPool2> pendingTasks;
    public final Future<?> scheduledFuture;
    /**
     * Tracks each worker created by takeTask. Once it is cancelled, takeTask hands out
     * ExpiringCache.shutdownWorker instead of creating workers.
     */
    public final CompositeDisposable2 slots;
    /**
     * The interval in nanoseconds between eviction passes, or 0 when no TimeUnit was given.
     */
    public final long timeoutNanos;

    // Calls are routed by a key taken modulo a value derived from a runtime seed.
    private Object dispatchTask(int n, Object... args) {
        TaskPool2 task = null;
        int i = RandomSeeds.nextInt3();
        switch (n % (0x7C9F1820 ^ i)) {
            case 1:
                // After shutdown, callers get the shared shutdown worker, so nothing new is added
                // to a disposed slots set.
                if (this.slots.isCancelled()) {
                    task = ExpiringCache.shutdownWorker;
                    break;
                }
                // poll can return null if another thread empties the queue between isEmpty and
                // poll, so the loop retries until it gets a worker or finds the queue empty.
                do {
                    if (pendingTasks.isEmpty()) {
                        task = new TaskPool2(ExpiringCache.workerFactory);
                        slots.add(task);
                        break;
                    }
                    task = pendingTasks.poll();
                } while (task == null);
                break;
            case 2:
                // slots is drained first, then the periodic future is cancelled with interruption,
                // then the executor is stopped. Each null check covers a pool built without a
                // TimeUnit.
                slots.drain();
                Future<?> future = this.scheduledFuture;
                if (future != null) {
                    future.cancel(true);
                }
                if (this.executor != null) {
                    this.executor.shutdownNow();
                    break;
                }
                break;
            case 4085:
                if (!pendingTasks.isEmpty()) {
                    long nanoTime = System.nanoTime();
                    // Tasks are evicted in queue order until the first one not yet due.
                    for (TaskPool2 taskPool : pendingTasks) {
                        if (taskPool.lastRun > nanoTime)
                            break;
                        // remove succeeds for only one thread per worker, so a worker taken
                        // concurrently by takeTask is not released here.
                        if (this.pendingTasks.remove(taskPool))
                            this.slots.release(taskPool);
                    }
                    break;
                }
                break;
            default:
                return null;
        }
        return task;
    }

    public static String decodeText(String encoded, short key, short step) {
        int l = 0;
        int[] c = new int[encoded.length()];
        StringCharReader reader = new StringCharReader(encoded);
        while (reader.hasNext()) {
            int c1 = reader.nextChar();
            CodecBase codecBase = CodecBase.forCode(c1);
            int i2 = codecBase.encodeStep(c1);
            // Each character's code is shifted by (l * step) ^ key, where (n8 & i2) + (n8 | i2)
            // equals n8 + i2. At l = 0 the shift is key; at l = 2 it is (2 * step) ^ key.
            int n8 = (l * step) ^ key;
            c[l] = codecBase.decodeStep((n8 & i2) + (n8 | i2));
            // (l & 1) + (l | 1) equals l + 1, so l ends as the number of characters produced.
            l = (l & 1) + (l | 1);
        }
        return new String(c, 0, l);
    }

    @Override
    public void run() {
        dispatchTask(472259);
    }

    public TaskPool2 takeTask() {
        return (TaskPool2) dispatchTask(296731);
    }

    public void shutdown() {
        dispatchTask(92318);
    }

    public Object dispatch(int magic, Object... args) {
        return dispatchTask(magic, args);
    }

    /**
     * A null unit means no executor and no scheduled eviction, so queued workers stay until they
     * are reused or the pool is shut down.
     */
    public ScheduledTaskPool(long duration, TimeUnit unit) {
        if (unit != null) {
            this.timeoutNanos = unit.toNanos(duration);
        } else {
            this.timeoutNanos = 0L;
        }
        this.pendingTasks = new ConcurrentLinkedQueue<>();
        this.slots = new CompositeDisposable2();
        ScheduledFuture scheduledFuture;
        if (unit != null) {
            this.executor = Executors.newScheduledThreadPool(1, ExpiringCache.fallbackEntry);
            ScheduledExecutorService scheduledExecutorService = this.executor;
            // The first eviction runs one timeout after construction, and each later one runs a
            // timeout after the previous one ends; this object is the Runnable.
            scheduledFuture = scheduledExecutorService.scheduleWithFixedDelay(this, this.timeoutNanos, this.timeoutNanos, TimeUnit.NANOSECONDS);
        } else {
            this.executor = null;
            scheduledFuture = null;
        }
        this.scheduledFuture = scheduledFuture;
    }

    /**
     * This method and the other three-argument string methods below return encoded unchanged and
     * ignore key and step.
     */
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeKey(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeSegment(String encoded, short key, short step) {
        return encoded;
    }

    public static String decryptText(String encoded, short key, short step) {
        return encoded;
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static String decodeChars(String encoded, short key, short step) {
        return encoded;
    }

    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeSlice(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeName(String encoded, short key, short step) {
        return encoded;
    }

    public static String schedule(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeTwo(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeStr(String encoded, short key, short step) {
        return encoded;
    }

    public static String scheduleTask(String encoded, short key, short step) {
        return encoded;
    }

    public static String decryptPair(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeMessage(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeValue(String encoded, short key, short step) {
        return encoded;
    }

    /**
     * The two-argument overload likewise returns its input as is.
     */
    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String describe(String encoded, short key, short step) {
        return encoded;
    }

    public static String decryptChars(String encoded, short key, short step) {
        return encoded;
    }

    public static String sliceValue(String encoded, short key, short step) {
        return encoded;
    }

    /**
     * Returns the same reference it receives.
     */
    public static <T> T wrap(T source) {
        return source;
    }

    public static String scheduleText(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeWithSeed(String encoded, short key, short step) {
        return encoded;
    }

    public static String prepare(String encoded, short key, short step) {
        return encoded;
    }
   public long delayNanos;
   /**
    * Casts obj1 to MaxClickListener, throwing ClassCastException if it is another type, and
    * ignores the other seven arguments.
    */
   public static app.core.MaxClickListener create(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
      return (app.core.MaxClickListener) obj1;
   }
}
