/*
 * Collects Runnables and, on flush, runs them on a TaskExecutor, then lets a listener know they
 * finished. init builds a paused executor sized by poolSize, an empty pending list and no
 * listener. flush wraps each pending task in a CountDownTask that shares one CountDownLatch,
 * clears the list, and posts a LatchAwaiter on the same latch; with nothing pending it calls the
 * listener at once. Both paths go through one switch picked by the argument's remainder against a
 * value from RandomSeeds.nextInt3(). A static helper builds an insertion-ordered map from a byte
 * array through a KeyExtractor.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.executor.TaskExecutor;

public class TaskQueue5 {
    public final int poolSize;
    public TaskExecutor jobExecutor;
    public List<Runnable> pending;
    public Dispatchable2 listener;

    public TaskQueue5() {
        // poolSize must be set before init, because the executor is built from it.
        this.poolSize = 10;
        init();
    }

    public TaskQueue5(int poolSize) {
        this.poolSize = poolSize;
        init();
    }

    private Object dispatchTasks(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // With nothing queued no latch is made, so the listener, if any, runs
                // synchronously on the caller's thread.
                if (pending.isEmpty()) {
                    Dispatchable2 cb = listener;
                    if (cb != null) {
                        cb.execute();
                    }
                    break;
                }

                // Sized to the number of tasks posted below. The same latch is shared by every
                // wrapper and by the awaiter posted after them.
                CountDownLatch latch =
                        new CountDownLatch(pending.size());

                for (Runnable r : pending) {
                    jobExecutor.post(new CountDownTask(this, r, latch));
                }

                // Cleared only after the loop, since clearing during the for-each would throw
                // ConcurrentModificationException; tasks added afterwards wait for the next flush.
                pending.clear();

                jobExecutor.post(new LatchAwaiter(this, latch));
                break;
            case 2:
                // Calling init again replaces the executor, the pending list and the listener,
                // dropping tasks not yet flushed; the new executor starts paused.
                jobExecutor = new TaskExecutor(this.poolSize);
                jobExecutor.pause();
                pending = new ArrayList<>();
                listener = null;
                break;
            default:
                return null;
        }
        return null;
    }

    public void init() {
        dispatchTasks(422018);
    }

    public void flush() {
        dispatchTasks(164851);
    }

    public static Object toMap(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: {
                byte[] bytes = (byte[]) os[0];
                KeyExtractor extractor = (KeyExtractor) os[1];
                short classSeed = (short) (SeedStore.classSeed() ^ 33646);
                int[] codes = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int count = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int step = classSeed + classSeed + classSeed + count;
                    codes[count] = forCode.decodeStep(step + encodeStep);
                    count++;
                }
                NullChecks.checkNotNull(bytes, new String(codes, 0, count));
                NullChecks.checkNotNull(extractor, ToggleState.decodeString("", (short) (SeedStore.classSeed() ^ 0xffffac3c)));
                int capacity = MapCapacity.capacityFor(bytes.length);
                // Capacity from MapCapacity.capacityFor, raised to at least 16. Each byte yields a
                // Pair3. A later pair with an equal key overwrites the value but keeps that key's
                // first position, because LinkedHashMap keeps insertion order.
                Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (byte b : bytes) {
                    Pair3 pair = (Pair3) extractor.extractKey(b);
                    linkedHashMap.put(pair.key, pair.value);
                }
                return linkedHashMap;
            }
            default:
                return null;
        }
    }

    public static final Map decodeToMap(byte[] bytes, KeyExtractor extractor) {
        return (Map) toMap(158261, bytes, extractor);
    }

    public Object dispatch(int i, Object... os) {
        return dispatchTasks(i, os);
    }
}
