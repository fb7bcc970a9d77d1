package app.core;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final DownloadDatabase delegate;
    public final DataStore2 request;
    public final Long timeoutMillis;
    public final int workerIndex;
    public final int segmentIndex;
    public final long rangeStart;
    public final long rangeEnd;
    public final boolean isPending;

    public CallableTask(DownloadDatabase payload, DataStore2 request, Long timeoutMillis, int workerIndex, int segmentIndex, long rangeStart, long rangeEnd, boolean isPending) {
        this.delegate = payload;
        this.request = request;
        this.timeoutMillis = timeoutMillis;
        this.workerIndex = workerIndex;
        this.segmentIndex = segmentIndex;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.isPending = isPending;
    }

    public static final double toUnsignedDouble(int value) {
        return (Double) dispatchStatic(197822, value);
    }

    public static final Set toSetWithAll(boolean[] values, Iterable iterable) {
        return (Set) dispatchStatic(527523, values, iterable);
    }

    // Selects the operation by the selector reduced modulo a runtime key.
    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ DispatchKey.get())) {
            case 2:
                {
                    int intValue = (Integer) args[0];
                    // Reads the int as an unsigned value.
                    result = (0x7fffffff & intValue) + (double) (intValue >>> 31 << 30) * 2;
                    break;
                }
            case 3:
                {
                    boolean[] values = (boolean[]) args[0];
                    Iterable iterable = (Iterable) args[1];
                    int messageKey = MessageKey.get();
                    Checks.checkNotNull(values,
                            MessageDecoder.decode("\u0001:/1<\b", (short) (messageKey ^ 0x2c53),
                            (short) (MessageKey.get() ^ 0x6e88)));
                    short shift = (short) (DispatchKey.get() ^ 0xed7);
                    String encoded = "HL?;G";
                    int[] codePoints = new int[encoded.length()];
                    CodePointIterator iterator = new CodePointIterator(encoded);
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        codePoints[count] = codec.encode(shift + shift + count + decoded);
                        count++;
                    }
                    Checks.checkNotNull(iterable, new String(codePoints, 0, count));
                    result = BooleanArrays.toMutableSet(values);
                    CollectionAdditions.addAll((Collection) result, iterable);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object dispatch(int selector, Object... args) throws Exception {
        switch (selector % (0x7c9f1820 ^ DispatchKey.get())) {
            case 517:
                return this.delegate.createSegment(this.request, this.timeoutMillis, this.workerIndex, this.segmentIndex, this.rangeStart, this.rangeEnd, this.isPending);
            default:
                return null;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return (Object) dispatch(343405);
    }

    public Object invokeMember(int selector, Object... args) throws Exception {
        return dispatch(selector, args);
    }
}
