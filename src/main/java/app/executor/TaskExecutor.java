/*
 * Runs tasks on a pool in three ways: directly while the caller waits, after a delay, or through a
 * queue drained by a daemon worker thread. Each public method forwards, directly or through post,
 * a numeric command code to dispatchCommand. Its switch reduces the code modulo a runtime value
 * and performs one action: queue, submit-and-wait, schedule, set or clear paused, start or stop
 * the worker, report queue size, or initialise. The initialising case creates the queue, factory,
 * worker runnable and pool, which the other cases use, and each constructor calls init before
 * anything else. The worker loop shares the running and paused flags and the queue's monitor with
 * the enqueue path.
 */
package app.executor;

import java.util.LinkedList;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.core.BlockingFuture;
import app.core.CodecBase;
import app.core.CrashReporter;
import app.core.DialogClickListener2;
import app.core.GroupThreadFactory;
import app.core.PoolHolder;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.Sequence;
import app.core.StringCharReader;

public class TaskExecutor {

    {
        getClass().getSimpleName();
    }

    /**
     * Checked on each pass of the worker loop. While it is set, the worker sleeps 100 ms between
     * checks instead of taking tasks.
     */
    public boolean paused;
    /**
     * Keeps the worker loop alive. The start case checks it to avoid creating a second worker
     * thread.
     */
    public boolean running;
    /**
     * The boolean constructor passes this field to init, and it already holds 2 by then. The
     * initialising case overwrites it with its argument.
     */
    public int poolSize = 2;
    public PoolHolder executor;
    public GroupThreadFactory threadFactory;
    /**
     * Guarded by its own monitor. Producers append and notify, and the worker waits on it while it
     * is empty.
     */
    public LinkedList<Runnable> taskQueue;
    public Thread workerThread;
    public Runnable workerRunnable;


    public TaskExecutor() {
        this(false);
    }

    public TaskExecutor(int poolSize) {
        init(poolSize);
    }


    public TaskExecutor(boolean isPaused) {
        init(poolSize);
        if (isPaused) {
            pause();
        }
    }

    public void postDelayed(Runnable task, int seconds) {
        dispatchCommand(164854, task, seconds);
    }

    public void post(Runnable task) {
        dispatchCommand(92319, task);
    }

    public int queueSize() {
        // Unboxes the result, so a NullPointerException is thrown if the code reaches a case that
        // leaves the result null.
        return (Integer) dispatchCommand(395641);
    }

    public void runAndWait(Runnable task) {
        dispatchCommand(92323, task);
    }

    // Sets the paused flag.
    public void start() {
        dispatchCommand(217608);
    }

    // Starts the worker thread if it is not running and clears the paused flag.
    public void pause() {
        dispatchCommand(211016);
    }

    public void resume() {
        dispatchCommand(646217);
    }

    public final void init(int poolSize) {
        dispatchCommand(402236, poolSize);
    }

    public void stop() {
        dispatchCommand(224205);
    }

    public Object dispatch(int what, Object... payload) {
        return dispatchCommand(what, payload);
    }

    private Object dispatchCommand(int what, Object... payload) {
        Object result = null;

        // The divisor is recomputed from RandomSeeds.get() on each call, so which case a code
        // reaches depends on that value. A remainder that matches no case does nothing.
        switch (what % (0x7c9f1820 ^ RandomSeeds.get())) {
            case 3: {
                Runnable r = (Runnable) payload[0];
                // The append happens under the queue lock. notify() wakes a worker blocked on an
                // empty queue; without it, that worker would keep waiting.
                synchronized (taskQueue) {
                    taskQueue.addLast(r);
                    taskQueue.notify();
                }
                break;
            }
            // Blocks the caller on get() until the pool finishes the task. Any exception, such as
            // one thrown by the task or an interruption, goes to CrashReporter instead of
            // propagating. A null task is skipped.
            case 7: {
                Runnable r = (Runnable) payload[0];
                PoolHolder holder = this.executor;
                if (r != null) {
                    Future<?> f = holder.executor.submit(r);

                    try {
                        f.get();
                    } catch (Exception e) {
                        CrashReporter.reportThrowable(e, true);
                    }
                }
                break;
            }
            case 4: {
                Runnable task = (Runnable) payload[0];
                Integer sec = (Integer) payload[1];
                PoolHolder holder = this.executor;
                // Schedules a PostTask wrapper rather than the task itself, so the pool runs the
                // wrapper after sec seconds, not the task directly.
                PostTask postTask = new PostTask(this, task);
                holder.executor.schedule(postTask, sec, TimeUnit.SECONDS);
                break;
            }
            case 6:
                paused = true;
                break;
            case 8:
                // running is set before start(), so the new thread's loop condition already holds.
                // If the worker is already running, this case only clears paused. Daemon status
                // keeps the worker from holding the JVM open.
                if (!running) {
                    this.workerThread = threadFactory.newThread(this.workerRunnable);
                    workerThread.setDaemon(true);
                    running = true;
                    workerThread.start();
                }
                paused = false;
                break;
            case 9:
                // Clearing running ends the loop at its next check, and the interrupt breaks a
                // wait on the empty queue. The catch also absorbs the NullPointerException raised
                // when no worker thread was ever created.
                running = false;
                try {
                    workerThread.interrupt();
                } catch (Exception ignored) {
                }
                break;
            case 1:
                // Reads the size under the queue lock. This is the only case that sets result.
                synchronized (taskQueue) {
                    result = taskQueue.size();
                }
                break;
            case 2:
                // Replaces the queue, factory, worker runnable and pool with new instances, so
                // tasks left in an earlier queue are dropped along with it.
                poolSize = (Integer) payload[0];
                threadFactory = GroupThreadFactory.getInstance();
                taskQueue = new LinkedList<Runnable>();
                workerRunnable = new WorkerLoop();
                executor = new PoolHolder(0, poolSize, 10L);
                break;
            case 5:
                paused = false;
                break;
        }

        return result;
    }

    /**
     * Body of the worker thread: it moves queued tasks into the pool one at a time until running
     * is cleared.
     */
    public class WorkerLoop implements Runnable {

        @Override
        public void run() {
            this.dispatch(637109);
        }

        public Object dispatch(int what, Object... payload) {
            Runnable task = null;

            // Uses the same runtime modulus as the other dispatchers. Only remainder 4085 runs the
            // loop; otherwise the thread returns at once.
            switch (what % (0x7c9f1820 ^ RandomSeeds.get())) {
                case 4085:
                    while (TaskExecutor.this.running) {
                        if (!TaskExecutor.this.paused) {
                            synchronized (TaskExecutor.this.taskQueue) {
                                // Waits only when the queue is empty. Either a notify from the
                                // enqueue case or an interrupt from stop ends the wait.
                                if (TaskExecutor.this.taskQueue.isEmpty()) {
                                    try {
                                        TaskExecutor.this.taskQueue.wait();
                                    } catch (InterruptedException e) {
                                        int key = RandomSource.nextInt2();
                                        DialogClickListener2.logEntry(BlockingFuture.decodeString("", (short) (~-6228 & key | ~key & ~0x1853)) + e.getMessage(), false);
                                        // stop() clears running, so the outer loop exits after
                                        // this pass.
                                        TaskExecutor.this.stop();
                                    }
                                }

                                // The queue is checked again after waking because the wait can end
                                // with it still empty, for example after an interrupt or a
                                // spurious wakeup. The task is removed under the lock and handed
                                // off outside it.
                                task = TaskExecutor.this.taskQueue.isEmpty() ? null : TaskExecutor.this.taskQueue.removeFirst();
                            }

                            try {
                                PoolHolder holder = TaskExecutor.this.executor;
                                if (task != null) {
                                    // execute returns without waiting, so the worker can take the
                                    // next queued task before this one finishes.
                                    holder.executor.execute(task);
                                }
                                Thread.yield();
                            } catch (Throwable e) {
                                StringBuilder builder = new StringBuilder();
                                int key = Sequence.nextInt();
                                short shift = (short) ((key | 0xffffb86d) & (~key | ~-18323));
                                int[] codePoints = new int[""
                                        .length()];
                                StringCharReader reader = new StringCharReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    CodecBase codec = CodecBase.forChar(ch);
                                    int code = codec.toCode(ch);
                                    // Adds shift to itself without the + operator.
                                    int sum = shift;
                                    int carry = shift;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codePoints[count] = codec.fromCode(code - ((sum & count) + (sum | count)));
                                    count++;
                                }
                                DialogClickListener2.logEntry(builder.append(new String(codePoints, 0, count)).append(e.getMessage()).toString(),
                                        false);
                            }
                        } else {
                            try {
                                // While paused, the worker polls every 100 ms instead of waiting
                                // on the queue, so a resume takes effect within about that
                                // interval.
                                Thread.sleep(100L);
                            } catch (InterruptedException e) {
                                // After an interrupt from stop is reported here, the loop sees
                                // running false and ends.
                                CrashReporter.reportThrowable(e, true);
                            }
                        }
                    }
            }

            return null;
        }
    }

    // queues the task
    public void add(Runnable task) {
        post(task);
    }
}
