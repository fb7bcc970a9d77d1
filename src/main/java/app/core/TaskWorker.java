/*
 * Runs file download tasks one at a time on a dedicated HandlerThread. Tasks go into a blocking
 * queue, or into a deferred list while the worker is paused. Pausing drains the queue into that
 * list, and resuming moves the tasks back and restarts work. A Handler on the thread receives
 * message 1 through QueueMessageHandler. A TaskFinishListener holding a weak reference to this
 * worker serves as the monitor for enqueueing, pausing, resuming and shutdown. The class also
 * hosts static helpers that drop the leading elements of an iterable and null-check an int array.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class TaskWorker {
    /**
     * Unbounded queue of tasks ready to run. put waits only if the queue reaches Integer.MAX_VALUE
     * entries.
     */
    public final BlockingQueue<FileDownloadTask> pending = new LinkedBlockingQueue<>();
    public final Object lock = new Object();
    public final HandlerThread thread;
    public final Handler handler;
    /**
     * Holds tasks while paused: new tasks are added here, and pausing drains the pending queue
     * into it. Every branch that changes it holds handlerRef's monitor.
     */
    public final List<FileDownloadTask> deferred = new ArrayList<>();
    /**
     * Is given only a WeakReference to this worker. Its monitor serializes the enqueue, pause,
     * resume and shutdown branches.
     */
    public final TaskFinishListener handlerRef;
    /**
     * Written only while holding handlerRef's monitor. It is volatile so reads outside the monitor
     * see the latest value.
     */
    public volatile boolean paused = false;
    /**
     * The task currently being processed.
     */
    public volatile FileDownloadTask currentTask;

    /**
     * Builds the thread name, starts the thread, attaches the handler to its looper, and posts
     * message 1 so processing can begin once the loop runs.
     */
    public TaskWorker() {
        short key = (short) (RandomSeeds.nextInt3() ^ 0x451c);
        int index = (int)("".length()) & 0xFFFF;
        int[] codePoints = new int[index];
        String encoded = "";
        StringCharReader reader = new StringCharReader(encoded);
        while (reader.hasNext()) {
            int c = reader.nextChar();
            CodecBase codec = CodecBase.forCode(c);
            int step = codec.encodeStep(c);
            int m = (key & key) + (key | key);
            int mb = key;
            while (mb != 0) {
                int tmp = m ^ mb;
                mb = (m & mb) << 1;
                m = tmp;
            }
            int offset = index;
            m = m + offset;
            step = step - m;
            int code = codec.decodeStep(step);
            codePoints[index] = code;
            index = (index & 1) + (index | 1);
        }
        String threadName = MessageFormatter.format(new String(codePoints, 0, index));
        thread = new HandlerThread(threadName);
        // The thread must be started before getLooper(), which waits for the looper to be prepared
        // and returns null for a thread that is not alive.
        thread.start();
        Looper looper = thread.getLooper();
        Handler.Callback callback = new QueueMessageHandler(this, null);
        handler = new Handler(looper, callback);
        WeakReference<TaskWorker> weakReferenceWrapper = new WeakReference<>(this);
        handlerRef = new TaskFinishListener(weakReferenceWrapper);
        // Message 1 is also posted on resume when no task is running, and removed on shutdown, so
        // it serves as the signal to start processing.
        handler.sendEmptyMessage(1);
    }

    /**
     * Static helpers chosen by the remainder of n. Branch 8 returns the elements of an iterable
     * after skipping the first dropCount. Branch 9 null-checks an int array and returns it.
     */
    public static Object dispatch(int n, Object... args) {
        int r = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (r) {
            case 8: {
                Iterable<?> iterable = (Iterable<?>) args[0];
                int dropCount = (int) args[1];
                int seed = RandomSource.nextInt2();
                MessageTask.checkNotNull(iterable, BooleanSingleWrapper.decryptString("", (short) ((seed | 0xffffa46b) & (~seed | ~-23445))));
                // A negative count goes to the else branch, which builds a message around the
                // count and throws IllegalArgumentException.
                if ((dropCount >= 0 ? ((byte) 0x1) : ((byte) 0x0)) != 0) {
                    if (dropCount == 0) {
                        // A count of zero drops nothing, so the whole iterable is handed to
                        // StatementQuery.copyList.
                        return StatementQuery.copyList(iterable);
                    } else {
                        if (iterable instanceof Collection<?>) {
                            Collection<?> collection = (Collection<?>) iterable;
                            // When the size is known, the result length is computed up front.
                            // Example with size 5: dropCount 3 gives a presized list of 2;
                            // dropCount 4 gives 1, so only the last element is returned as a
                            // singleton; dropCount 5 or more returns the shared empty list.
                            int resultSize = collection.size() - dropCount;
                            if (resultSize <= 0) {
                                return EmptyListHolder.INSTANCE;
                            } else if (resultSize == 0x1) {
                                return Lists.singleton((Object) MenuItem2.last(iterable));
                            } else {
                                List<Object> list = new ArrayList<>(resultSize);
                                if (iterable instanceof List<?>) {
                                    // Random-access lists are read by index from dropCount up to
                                    // size-1. Other lists start a listIterator at dropCount, so
                                    // the skipped elements are not walked.
                                    if (iterable instanceof RandomAccess) {
                                        int size = collection.size();
                                        while (dropCount < size) {
                                            list.add(((List<?>) iterable).get(dropCount));
                                            dropCount++;
                                        }
                                    } else {
                                        Iterator<?> iterator = ((List<?>) iterable).listIterator(dropCount);
                                        while (iterator.hasNext()) {
                                            list.add(iterator.next());
                                        }
                                    }
                                    // The list branches return the new list directly; the non-list
                                    // branches below pass it through
                                    // CustomKeyboardView.unwrapSingleton.
                                    return list;
                                } else {
                                    // Collections that are not lists are iterated in full. j
                                    // counts the skipped elements and stops growing once it
                                    // reaches dropCount.
                                    int j = 0;
                                    for (Object elem : iterable) {
                                        if (j >= dropCount) {
                                            list.add(elem);
                                        } else {
                                            j++;
                                        }
                                    }
                                    return CustomKeyboardView.unwrapSingleton(list);
                                }
                            }
                        } else {
                            // A plain Iterable has no known size, so the list grows as elements
                            // past dropCount are added.
                            List<Object> list = new ArrayList<>();
                            int j = 0;
                            for (Object elem : iterable) {
                                if (j >= dropCount) {
                                    list.add(elem);
                                } else {
                                    j++;
                                }
                            }
                            return CustomKeyboardView.unwrapSingleton(list);
                        }
                    }
                } else {
                    StringBuilder sb = new StringBuilder();
                    int prefixSeed = MersenneTwisterRandom.randomInt();
                    short prefixKey = (short) (~-30214 & prefixSeed | ~prefixSeed & ~0x7605);
                    int prefixIndex = (int)("".length()) & 0xFFFF;
                    int[] prefixCodePoints = new int[prefixIndex];
                    String prefixEncoded = "";
                    StringCharReader prefixReader = new StringCharReader(prefixEncoded);
                    while (prefixReader.hasNext()) {
                        int c = prefixReader.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        int step = codec.encodeStep(c);
                        int mm = prefixKey + prefixKey;
                        int mb = prefixKey;
                        while (mb != 0) {
                            int tmp = mm ^ mb;
                            mb = (mm & mb) << 1;
                            mm = tmp;
                        }
                        int offset = prefixIndex;
                        mm = mm + offset;
                        int code = codec.decodeStep(step + mm);
                        prefixCodePoints[prefixIndex] = code;
                        int inc = 1;
                        while (inc != 0) {
                            int tmp = prefixIndex ^ inc;
                            inc = (prefixIndex & inc) << 1;
                            prefixIndex = tmp;
                        }
                    }
                    // The count is placed between a prefix part and a suffix part to form the
                    // exception message.
                    sb.append(new String(prefixCodePoints, 0, prefixIndex)).append(dropCount);
                    int suffixSeed = SeedState.getSeedIndex();
                    short suffixKey = (short) ((suffixSeed | 0x78d7) & (~suffixSeed | ~30935));
                    int suffixIndex = (int)("".length()) & 0xFFFF;
                    int[] suffixCodePoints = new int[suffixIndex];
                    String suffixEncoded = "";
                    StringCharReader suffixReader = new StringCharReader(suffixEncoded);
                    while (suffixReader.hasNext()) {
                        int c = suffixReader.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        int step = codec.encodeStep(c);
                        short[] cycle = JsonMapAccessor.decodeTable;
                        short mask = (short)cycle[suffixIndex % cycle.length];
                        int m = suffixKey + suffixKey;
                        m = m + suffixIndex;
                        m = (m | mask) & (~m | ~mask);
                        step = m + step;
                        int code = codec.decodeStep(step);
                        suffixCodePoints[suffixIndex] = code;
                        suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                    }
                    sb.append(new String(suffixCodePoints, 0, suffixIndex));
                    throw new IllegalArgumentException(sb.toString());
                }
            }
            // Null-checks the array and returns the same array object; no copy is made.
            case 9: {
                int[] arr = (int[]) args[0];
                int firstSeed = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(arr, BlockingFuture.decodeString("", (short) (~-21131 & firstSeed | ~firstSeed & ~0x528a)));
                int secondSeed = SeedGenerator.getSeed();
                short key = (short) ((secondSeed | 0xf12) & (~secondSeed | ~3858));
                int i = (int)("".length()) & 0xFFFF;
                int[] codePoints = new int[i];
                String encoded = "";
                StringCharReader reader = new StringCharReader(encoded);
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int step = codec.encodeStep(code);
                    int v = (key & key) + (key | key);
                    int low = v & i;
                    int high = v | i;
                    v = low + high;
                    step = step - v;
                    code = codec.decodeStep(step);
                    codePoints[i] = code;
                    int inc = 1;
                    while (inc != 0) {
                        int t = i ^ inc;
                        inc = (i & inc) << 1;
                        i = t;
                    }
                }
                String result = new String(codePoints, 0, i);
                MessageTask.checkNotNull(arr, result);
                return arr;
            }
        }
        return null;
    }

    public static final List drop(Iterable p1, int p2) {
        return (List) dispatch(395648, p1, p2);
    }

    public static final int[] checkArray(int[] p1) {
        return (int[]) dispatch(112107, p1);
    }

    /**
     * Instance branches for queue control. Branches 1, 4, 5 and 6 hold handlerRef's monitor, so
     * enqueueing, pausing, resuming and shutdown cannot interleave. Branches 2 and 3 only read and
     * take no lock.
     */
    private Object dispatchLocked(int n, Object... args) {
        Object result = null;
        int r = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (r) {
            case 1: {
                FileDownloadTask task = (FileDownloadTask) args[0];
                synchronized (handlerRef) {
                    // While paused, a new task goes to deferred, after any tasks that pausing
                    // drained there.
                    if (paused) {
                        deferred.add(task);
                    } else {
                        try {
                            // If the thread is interrupted, the stack trace is printed and the
                            // task is not queued.
                            pending.put(task);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
            case 2: {
                // Sums the tasks held in both places, read without the monitor.
                result = pending.size() + deferred.size();
                break;
            }
            case 3: {
                // Reports 0 when no task is running, so 0 also means there is no current task.
                result = currentTask != null ? currentTask.getId() : 0;
                break;
            }
            case 4: {
                synchronized (handlerRef) {
                    // Pausing while already paused only logs the pending size.
                    if (paused) {
                        Logger2.info(this, LogTextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x1f94)), pending.size());
                    } else {
                        paused = true;
                        // drainTo moves every queued task into deferred in queue order and leaves
                        // pending empty.
                        pending.drainTo(deferred);
                        if (currentTask != null) {
                            // The running task is passed handlerRef, and isBreakpointAvailable is
                            // then called on it; neither return value is used.
                            currentTask.isListenerAttached(handlerRef);
                            currentTask.isBreakpointAvailable();
                        }
                    }
                }
                break;
            }
            case 5: {
                synchronized (handlerRef) {
                    // Resuming while not paused only logs the pending size.
                    if (!paused) {
                        int seed = SeedState.getSeedIndex();
                        Logger2.info(this,
                                PairKeyTextDecoder.decode("",
                                        (short) ((seed | 0x6739) & (~seed | ~26425)),
                                        (short) (SeedState.getSeedIndex() ^ 0x5aad)),
                                pending.size());
                    } else {
                        paused = false;
                        // Deferred tasks go back into pending in the order they were added, then
                        // the list is cleared.
                        pending.addAll(deferred);
                        deferred.clear();
                        // With no task running, message 1 is posted to restart processing.
                        // Otherwise the current task is given handlerRef again and started.
                        if (currentTask == null) {
                            handler.sendEmptyMessage(1);
                        } else {
                            currentTask.setHeaderWith(handlerRef);
                            currentTask.start();
                        }
                    }
                }
                break;
            }
            case 6: {
                synchronized (handlerRef) {
                    // Shutdown releases the current task first. releaseTask re-enters this
                    // dispatcher, and Java monitors let the same thread take handlerRef again.
                    if (currentTask != null) {
                        releaseTask();
                    }
                    // Returns the deferred tasks as a new list that the caller owns. Tasks still
                    // in pending are not included.
                    result = new ArrayList<>(deferred);
                    deferred.clear();
                    handler.removeMessages(1);
                    thread.interrupt();
                    // After quit the looper processes no further messages.
                    thread.quit();
                }
                break;
            }
        }
        return result;
    }

    public void releaseTask() {
        dispatchLocked(105508);
    }

    public List<FileDownloadTask> getDeferredTasks() {
        return (List<FileDownloadTask>) dispatchLocked(197826);
    }

    public int queuedCount() {
        return (int) dispatchLocked(547305);
    }

    public void enqueue(FileDownloadTask task) {
        dispatchLocked(481363, task);
    }

    public int getCurrentId() {
        return (int) dispatchLocked(323108);
    }

    public void pause() {
        dispatchLocked(26381);
    }

    public Object invoke(int n, Object... args) {
        return dispatchLocked(n, args);
    }
}
