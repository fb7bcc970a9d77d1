/*
 * Dispatch callback that, when a PropertyMap listener is set, sends a start event and a progress
 * event through the held AnalyticsPlugin and marks its session started. Static helpers set
 * StringSplitter's maximum length from a string and render a long array as text.
 */
package app.core;

import java.util.Arrays;

public final class Tracer implements DispatchCallback {
    public static ItemRegistry itemRegistry;
    public final AnalyticsPlugin buffer;
    public static int level = 4;
    public Tracer(AnalyticsPlugin buffer) {
        this.buffer = buffer;
    }


    /**
     * Null or empty ids leave StringSplitter.maxLength unchanged; otherwise it becomes the id's
     * length, e.g. "abcd" sets 4.
     */
    public static void setLength(String id) {
        if (id != null && !id.isEmpty()) {
            StringSplitter.maxLength = id.length();
        }
    }

    @Override
    public final void setListener(PropertyMap listener) {
        final AnalyticsPlugin sender = buffer;
        // Order matters: the timestamp is set, an event is sent, counters are reset, and progress
        // is reported with the old reportCount before reportCount is overwritten with intervalSec.
        sender.lastSentMs = System.currentTimeMillis();
        AnalyticsPlugin.sendEvent(sender, listener, NameDecoder.decode("", (short) (SeedCounter.value() ^ 0xffffacc8)), null);
        AnalyticsPlugin.resetCounters(sender);
        AnalyticsPlugin.sendProgressEvent(sender, listener, sender.reportCount, sender.intervalSec);
        sender.sessionStarted = true;
        sender.reportCount = sender.intervalSec;
    }

    public static final String longArrayToString(long[] longArray) {
        String arrayString = Arrays.toString(longArray);
        // Arrays.toString returns the text "null" for a null array, so this check does not reject
        // a null input.
        NodeMap.requireNonNull(arrayString, Pair4.decode("", (short) (SeedTable.value() ^ 0xffffcb7a)));
        return arrayString;
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSource.value())) {
            case 3:
                return longArrayToString((long[]) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSource.value())) {
            case 6551:
                setListener((PropertyMap) args[0]);
                return null;
            default:
                return null;
        }
    }

   public static app.core.ItemRegistry registry;
}
