/*
 * Pairs a DownloadManager with a request id as a Callable. call passes a fixed key to fetch, whose
 * case refreshes the states of the tasks stored for that id and then returns the stored result for
 * it. The static clamp routine limits a short to an inclusive range and rejects a range whose
 * lower bound exceeds its upper bound. Both routines pick their case by reducing the key modulo a
 * divisor built from RandomSeeds.nextInt3(), and they return null when no case matches.
 */
package app.core;

import java.util.concurrent.Callable;

public final class FetchTask implements Callable {

    public final DownloadManager downloadManager;

    public final Long requestId;

    public FetchTask(DownloadManager downloadManager, Long requestId) {
        this.downloadManager = downloadManager;
        this.requestId = requestId;
    }

    public static Object dispatchStatic(int apiKey, Object... args) {
        switch (apiKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Unboxing the Short arguments throws NullPointerException if any of them is null.
                short value = (Short) args[0];
                short x = (Short) args[1];
                short y = (Short) args[2];
                // Worked example with range 0..10: a value of 15 becomes 10, -3 becomes 0, and 7
                // is returned unchanged. When x equals y, that single bound is always returned.
                if (x <= y) {
                    if (value < x) {
                        value = x;
                    } else if (value > y) {
                        value = y;
                    }
                    return Short.valueOf(value);
                } else {
                    int seed = MaskProvider.get();
                    short key = (short) ~(seed ^ 0x7081);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int point = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        codes[count] = codec.fromInt(codec.toInt(point) - (key + count));
                        count++;
                    }
                    String prefix = new String(codes, 0, count);
                    int middleSeed = MaskProvider.get();
                    short middleKey = (short) (middleSeed ^ 0xffff8a75);
                    int[] middleCodes = new int["".length()];
                    CodePointIterator middleIterator = new CodePointIterator("");
                    int middleCount = 0;
                    while (middleIterator.hasNext()) {
                        int point = middleIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        middleCodes[middleCount] = codec.fromInt(codec.toInt(point) - (middleKey + middleKey + middleCount));
                        middleCount++;
                    }
                    String middle = new String(middleCodes, 0, middleCount);
                    // The message puts the upper bound y before the lower bound x, with the two
                    // built text pieces between and around them and a closing period.
                    throw new IllegalArgumentException(new StringBuilder().append(prefix).append(y).append(middle).append(x).append('.').toString());
                }
        }
        return null;
    }

    //-------------------------------------------------------------------------------
    // Functions
    //-------------------------------------------------------------------------------

    public static final short clamp(short x, short min, short max) {
        return (Short) dispatchStatic(336296, x, min, max);
    }

    private Object fetch(int apiKey, Object... args) {
        switch (apiKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:

                DownloadManager manager = this.downloadManager;
                Long taskid = this.requestId;

                // Task states are refreshed before the result is read, so the returned result
                // reflects the refresh. false is passed through as the third argument of
                // updateTaskStates.
                DownloadManager.updateTaskStates(manager, manager.store.tasksFor(taskid), false);
                return manager.store.resultFor(taskid);
        }
        return null;
    }

    @Override
    public final Object call() {
        // No arguments are passed because the case reads the manager and the request id from the
        // fields.
        return fetch(613759);
    }

    public Object dispatch(int apiKey, Object... args) {
        return fetch(apiKey, args);
    }
}
