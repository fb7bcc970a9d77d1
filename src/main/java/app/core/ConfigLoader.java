/*
 * Runs as a task that loads a cached JSON array into an AnalyticsTracker. If that array has any
 * elements, it posts a JsonBatchSender to the tracker's dispatcher. run enters the private handle,
 * which writes owner.cacheFile and owner.config, so these tracker fields are changed from
 * whichever thread runs this task. Two static helpers sit beside it: readAdjusted combines a short
 * from a buffer with a seed-derived key, and sortRange sorts part of a float array through
 * dispatchStatic.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

public class ConfigLoader implements Runnable {
    public final AnalyticsTracker owner;

    public ConfigLoader(AnalyticsTracker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.handle(37055);
    }

    public static int readAdjusted(ByteBuffer buffer, int position) {
        short value = buffer.getShort(position);
        int seed = RandomSource.nextInt2();
        int mask = 0x56f32b4a ^ 0x9f055a94;
        // This AND/OR/NOT form equals mask XOR seed.
        int key = ~mask & seed | ~seed & mask;
        // The result equals value AND key, because a + b = (a | b) + (a & b). For example, value 6
        // and key 3 give 9 - 7 = 2, which is 6 & 3. The short is sign-extended to int first.
        return value + key - (value | key);
    }

    public static final void sortRange(float[] a, int start, int end) {
        dispatchStatic(448395, a, start, end);
    }

    public static Object dispatchStatic(int n, Object... a) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                float[] values = (float[]) a[0];
                int start = (Integer) a[1];
                int end = (Integer) a[2];
                int seed = SeedStore.classSeed();
                int seed2 = SeedStore.classSeed();
                // A null array is rejected before sorting. The message comes from
                // LongArrayFiller.decryptString.
                MessageTask.checkNotNull(values,
                        LongArrayFiller.decryptString("", (short) (~-13197 & seed | ~seed & ~0x338c),
                        (short) ((seed2 | 0xffff85b9) & (~seed2 | ~-31303))));
                // Sorts the range from start (inclusive) to end (exclusive). It throws
                // IllegalArgumentException when start > end, and ArrayIndexOutOfBoundsException
                // when either bound lies outside the array.
                Arrays.sort(values, start, end);
                return null;
            }
            default:
                return null;
        }
    }

    private Object handle(int n, Object... a) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085: {
                // The lookup result always overwrites owner.cacheFile, even when it is null. When
                // it is null, owner.config keeps whatever it held before.
                this.owner.cacheFile = CacheStore2.findCacheFile();
                if (this.owner.cacheFile != null) {
                    boolean loaded = false;
                    JsonArrayHolder array = ScrollToBottomTask.emptyArray();
                    String content = CacheStore2.readFileContent(this.owner.cacheFile);
                    if (content != null) {
                        try {
                            JsonArrayHolder fallback = ScrollToBottomTask.emptyArray();
                            try {
                                array = new JsonArrayHolder(new JSONArray(content));
                            } catch (JSONException e) {
                                CrashReporter.reportThrowable(e, true);
                                array = fallback;
                            }
                            loaded = true;
                        } catch (Exception e) {
                            CacheStore2.deleteNamed(null);
                            CrashReporter.reportThrowable(e, true);
                        }
                    }
                    // Null content or a failed load also gives a fresh empty array here, never
                    // null.
                    this.owner.config = loaded ? array : ScrollToBottomTask.emptyArray();
                }
                JsonArrayHolder config = this.owner.config;
                // Posting happens only when the array has at least one element. config can still
                // be null here if no cache file was found and nothing set it earlier.
                if (config != null && config.array != null && this.owner.config.array.length() > 0) {
                    AnalyticsTracker tracker = this.owner;
                    tracker.getDispatcher().post(new JsonBatchSender(tracker));
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... a) {
        return this.handle(n, a);
    }
}
