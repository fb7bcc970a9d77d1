/*
 * Periodically reports progress for an AnalyticsPlugin, and offers a static helper that copies a
 * double array and passes the copy to BufferSearch.sortDoubles. When a session is active, each run
 * sends a progress event, clears the play count and start time, and restamps the resume time. It
 * then reposts itself on the tracker's report handler, so the cycle continues without outside
 * calls. Both entry points go through a switch whose modulus comes from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.Arrays;

/**
 * A self-reposting a Runnable that issues periodic progress events.
 */
public class ProgressTracker2 implements Runnable {
    /**
     * Owner of all the mutable reporting state that this runnable reads and resets.
     */
    public final AnalyticsPlugin tracker;

    public static final double[] sortedCopy(double[] vals) {
        return (double[])dispatchSortedCopy(553898,vals);
    }

    public ProgressTracker2(AnalyticsPlugin tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        dispatchRun(505229);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchRun(i, args);
    }

    private Object dispatchRun(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                if (tracker.sessionState != null) {
                    // The event is sent before the counters are cleared, so it carries the values
                    // gathered since the previous run.
                    AnalyticsPlugin.sendProgressEvent(tracker, tracker.sessionState, tracker.reportCount, tracker.intervalSec);
                    tracker.playCount = 0;
                    // While paused, the resume timestamp is zeroed instead of being set to the
                    // current time.
                    if (!tracker.isPaused) {
                        tracker.resumedAtMs = System.currentTimeMillis();
                    } else {
                        tracker.resumedAtMs = 0L;
                    }
                    tracker.startedAtMs = 0L;
                }
                // Reposting happens even when there is no session, so polling continues with a
                // delay of 10000.
                tracker.reportHandler.postDelayed( this, 10000L );
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchSortedCopy(int i, Object... args) {
        double[] result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                double[] arr = (double[]) args[0];
                int arrSeed = OffsetSeed.get();
                short arrKey = (short) (~-24329 & arrSeed | ~arrSeed & ~0x5f08);
                int[] arrCodes = new int["".length()];
                CodePointReader arrReader = new CodePointReader("");
                int arrLength = 0;
                while (arrReader.hasNext()) {
                    int codePoint = arrReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    arrCodes[arrLength] = mapper.fromIndex((arrLength ^ arrKey) + mapper.toIndex(codePoint));
                    arrLength++;
                }
                MessageTask.checkNotNull(arr, new String(arrCodes, 0, arrLength));
                // An empty input comes back as the same instance. Any other input is copied first,
                // so the caller's array never reaches BufferSearch.sortDoubles; for {3.0, 1.0}, a
                // new array is returned.
                if (!(arr.length == 0)) {
                    double[] copy = Arrays.copyOf( arr, arr.length );
                    int copySeed = MaskSeed.get();
                    NodeMap.requireNonNull(copy, StringUnmasker.unmask("", (short) (~-10870 & copySeed | ~copySeed & ~0x2a75)));
                    result = copy;
                    BufferSearch.sortDoubles(result);
                } else {
                    result = arr;
                }
                return result;
            default:
                return null;
        }
    }
}
