/*
 * Keeps a SparseArray of TaskEntry objects and a thread pool whose size is recorded in capacity,
 * with every access made under the queue's own monitor. The drain step rebuilds the map so it
 * holds only running entries, and the size query drains before counting. indexOfTask returns the
 * id of another running task with the same temp path, or 0 when there is none. The resize path
 * refuses while any running task remains. Otherwise it clamps the requested size, shuts down the
 * old executor, creates a new one, logs any queued work that never started and records the new
 * capacity. Calls are routed through a switch on a call code reduced modulo a runtime value.
 */
package app.core;

import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskQueue2 {
    /**
     * The drain step replaces this map as a whole instead of removing entries, so other code
     * should not hold on to the old reference.
     */
    public SparseArray<TaskEntry> tasks = new SparseArray<>();
    public int count = 0;
    /**
     * Updated only after the new executor has been created.
     */
    public int capacity;
    public ThreadPoolExecutor executor;
    public final String name;

    public TaskQueue2(int i) {
        int seed = SeedProvider.current();
        this.name = KeyedStringDecoder.decode("", (short) (~-26457 & seed | ~seed & ~0x6758),
                (short) (SeedProvider.current() ^ 0xffff861a));
        // The pool is created with the requested size and a name built from seed values.
        this.executor = ExecutorFactory.create(i, this.name);
        this.capacity = i;
    }

    // The case is picked from the call code modulo a runtime key.
    public static Object dispatchStatic(int i, Object... objArr) {
        int i2 = i % (0x7c9f1820 ^ ScreenManager.nextInt3());
        switch (i2) {
            case 5: {
                TaskQueue2 taskQueue2 = (TaskQueue2) objArr[0];
                // Keeps only the running entries.
                synchronized (taskQueue2) {
                    SparseArray<TaskEntry> sparseArray2 = new SparseArray<>();
                    int size = taskQueue2.tasks.size();
                    for (int i3 = 0; i3 < size; i3 = (i3 & 1) + (i3 | 1)) {
                        int keyAt = taskQueue2.tasks.keyAt(i3);
                        TaskEntry taskEntry = taskQueue2.tasks.get(keyAt);
                        // Null entries and entries that are not running are left out of the new
                        // map.
                        if (taskEntry != null && taskEntry.isRunning()) {
                            sparseArray2.put(keyAt, taskEntry);
                        }
                    }
                    taskQueue2.tasks = sparseArray2;
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static void drainIfIdle(TaskQueue2 taskQueue2) {
        dispatchStatic(191231, taskQueue2);
    }

    public boolean isActive(int i) {
        return ((Boolean) dispatchPrivate(408831, Integer.valueOf(i))).booleanValue();
    }

    public int indexOfTask(String str, int i) {
        return ((Integer) dispatchPrivate(296732, str, Integer.valueOf(i))).intValue();
    }

    public int size() {
        return ((Integer) dispatchPrivate(270355)).intValue();
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        Object obj;
        int i2 = i % (0x7c9f1820 ^ ScreenManager.nextInt3());
        switch (i2) {
            case 1: {
                int size;
                // drainIfIdle locks this same object again; Java monitors are reentrant, so this
                // nested lock does not block.
                synchronized (this) {
                    drainIfIdle(this);
                    // Counted after the drain, so the result is the number of running entries
                    // only.
                    size = this.tasks.size();
                }
                obj = Integer.valueOf(size);
                break;
            }
            case 2: {
                String str = (String) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int i3;
                synchronized (this) {
                    i3 = 0;
                    // A null path skips the search, and the result stays 0.
                    if (str != null) {
                        int size = this.tasks.size();
                        for (int i4 = 0; i4 < size; i4 = (i4 & 1) + (i4 | 1)) {
                            TaskEntry taskEntry = this.tasks.valueAt(i4);
                            // The task whose id matches the given one is skipped: with running ids
                            // 5 and 7 sharing a path, (path, 5) gives 7, while a lone id 5 gives
                            // 0.
                            if (taskEntry != null && taskEntry.isRunning() && taskEntry.task.id != intValue
                                    && str.equals(taskEntry.task.getTempPath())) {
                                // SparseArray iterates in ascending key order, so the first
                                // matching entry by key wins.
                                i3 = taskEntry.task.id;
                                break;
                            }
                        }
                    }
                }
                obj = Integer.valueOf(i3);
                break;
            }
            case 3: {
                int intValue2 = ((Integer) objArr[0]).intValue();
                boolean result;
                synchronized (this) {
                    // size() drains and counts, so any running task makes the resize return false
                    // and leaves the executor and capacity as they were.
                    if (size() > 0) {
                        int seed = VersionUpdateManager.getIndent();
                        Logger2.info(this,
                                TwoKeyStringDecoder.decode("",
                                        (short) ((seed | 0xffffc896) & (~seed | ~-14186)),
                                        (short) (VersionUpdateManager.getIndent() ^ 0xffffba5a)));
                        result = false;
                    } else {
                        // The requested size is clamped before it is used for the log, the new
                        // pool and capacity.
                        int clampToRange = AssetCacheConfig.clampToRange(intValue2);
                        boolean enabled = Logger2.enabled;
                        result = true;
                        if (enabled) {
                            // Builds the log message.
                            int seed = VersionUpdateManager.getIndent();
                            short s = (short) ((seed | 0xffffdab1) & (~seed | ~-9551));
                            int[] is = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int i3 = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                int i5 = (s & s) + (s | s);
                                int i6 = (i5 & i3) + (i5 | i3);
                                // (a & b) + (a | b) equals a + b, so each code point is raised by
                                // twice s plus its position.
                                is[i3] = codec.fromValue((i6 & value) + (i6 | value));
                                i3 = (i3 & 1) + (i3 | 1);
                            }
                            Logger2.warn(this, new String(is, 0, i3), Integer.valueOf(this.capacity), Integer.valueOf(clampToRange));
                        }
                        // shutdownNow returns tasks that were queued but never started; only the
                        // size of that list is used below.
                        List<Runnable> shutdownNow = this.executor.shutdownNow();
                        // Builds the executor name.
                        short s = (short) (SeedProvider.current() ^ 0xffffcb03);
                        int seed = SeedProvider.current();
                        short s1 = (short) (~-31846 & seed | ~seed & ~0x7c65);
                        int[] is = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int i3 = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int i5 = i3 * s1 ^ s;
                            while (value != 0) {
                                int i6 = i5 ^ value;
                                value = (i5 & value) << 1;
                                i5 = i6;
                            }
                            is[i3] = codec.fromValue(i5);
                            i3++;
                        }
                        // The replacement pool is created with the clamped size while the monitor
                        // is still held.
                        this.executor = ExecutorFactory.create(clampToRange, new String(is, 0, i3));
                        // The message is logged only when the old pool had queued work that never
                        // started.
                        if (shutdownNow.size() > 0) {
                            // Builds the log message.
                            int seed2 = OffsetProvider.current();
                            short s2 = (short) ((seed2 | 0xffffdd8d) & (~seed2 | ~-8819));
                            int seed3 = OffsetProvider.current();
                            short s3 = (short) ((seed3 | 0xffff86cf) & (~seed3 | ~-31025));
                            int[] is1 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int i6 = 0;
                            while (reader2.hasNext()) {
                                int codePoint = reader2.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                is1[i6] = codec.fromValue(codec.toValue(codePoint) - (s2 + i6) - s3);
                                i6++;
                            }
                            Logger2.info(this, new String(is1, 0, i6), Integer.valueOf(shutdownNow.size()));
                        }
                        // Set last, so the warning above still reports the old capacity next to
                        // the new one.
                        this.capacity = clampToRange;
                    }
                }
                obj = Boolean.valueOf(result);
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    /**
     * Public entry into the instance switch; unmatched codes yield null.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
