/*
 * Holds two static helpers and a DispatchCallback. One helper totals a long taken from each
 * element; the other returns AES.byteLength for a byte array. The callback sends a plugin's base
 * parameters and a progress event once per session. setListener passes through the instance
 * dispatcher to _setListener, which uses the plugin's sessionStarted flag as a guard, so later
 * events do nothing.
 */
package app.core;

public final class QueueDrainer2 implements DispatchCallback {
    public final AnalyticsPlugin downstream;

    public QueueDrainer2(AnalyticsPlugin downstream) {
        this.downstream = downstream;
    }

    public static final long reduceToLong(Iterable iterable, KeyExtractor blockInfo) {
        return (Long) dispatchStatic(145070, iterable, blockInfo);
    }

    public static final int hashOf(byte[] bytes) {
        return (Integer) dispatchStatic(507741, (Object) bytes);
    }

    // Routes a static call id to its implementation.
    public static Object dispatchStatic(int flag, Object... parameters) {
        Number number;
        switch (flag % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2:
                number = _reduceToLong((Iterable) parameters[0], (KeyExtractor) parameters[1]);
                break;
            case 3:
                number = _hashOf((byte[]) parameters[0]);
                break;
            default:
                return null;
        }
        return number;
    }

    /**
     * Null-checks both arguments, then adds up the LongBoxer value the predicate returns for each
     * element. Any other return type fails with ClassCastException.
     */
    private static long _reduceToLong(Iterable iterable, KeyExtractor blockInfo) {
        UpdateManager.checkNotNull(iterable, LabelDecoder.decode("", (short) (DecodeSeed.value() ^ 0xffffe12a)));
        short key = (short) (MaskSeed.value() ^ 0xffffd498);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index));
            index++;
        }
        UpdateManager.checkNotNull(blockInfo, new String(codePoints, 0, index));
        long value = LongBoxer.box(0L);
        for (Object element : iterable) {
            long extracted = ((LongBoxer) blockInfo.extractKey(element)).value();
            // (a & b) + (a | b) equals a + b, including ordinary long overflow wraparound; for 5
            // and 3 it gives 1 + 7 = 8.
            value = (value & extracted) + (value | extracted);
        }
        return value;
    }

    private static int _hashOf(byte[] bytes) {
        UpdateManager.checkNotNull(bytes, NameDecoder.decode("", (short) (KeySeed.value() ^ 0x6eed)));
        // The array is null-checked first; the result is whatever AES.byteLength returns for it.
        return AES.byteLength(bytes);
    }

    // Routes an instance call id to its implementation.
    private Object dispatchInstance(int flag, Object... parameters) {
        switch (flag % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 6551:
                _setListener((PropertyMap) parameters[0]);
                return null;
            default:
                return null;
        }
    }

    private void _setListener(PropertyMap event) {
        AnalyticsPlugin plugin = this.downstream;
        // Only the first event of a session is reported. The flag is set last, so if a send
        // throws, the next event tries again.
        if (plugin.sessionStarted) return;
        AnalyticsPlugin.sendBaseParams(plugin);
        // The progress event receives the current reportCount, and reportCount is then set to
        // intervalSec. With reportCount 0 and intervalSec 30, the event gets 0 and 30, and
        // reportCount becomes 30.
        AnalyticsPlugin.sendProgressEvent(plugin, event, plugin.reportCount, plugin.intervalSec);
        plugin.reportCount = plugin.intervalSec;
        plugin.sessionStarted = true;
    }

    /**
     * Lets outside callers reach the instance dispatcher with raw ids.
     */
    public Object dispatch80(int flag, Object... parameters) {
        return dispatchInstance(flag, parameters);
    }

    @Override
    public final void setListener(PropertyMap event) {
        dispatchInstance(342845, event);
    }
}
