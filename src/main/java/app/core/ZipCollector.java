/*
 * Stores one result into its slot of a shared values array and, when the shared counter reaches 2,
 * tells the downstream whether results[0] and results[1] are equal. An error moves the counter
 * straight to 2, so only one of a success or an error reaches the downstream through this class,
 * and later errors go to ErrorReportingObserver. Subscriptions are gathered in a composite that is
 * drained on error. A static takeLast also checks and trims a double array.
 */
package app.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ZipCollector implements ResultCallback11 {

    public final AppendPairSource       source;
    public final CompositeDisposable2   subscriber;
    public final Object[]               values;
    public final AtomicInteger          counter;
    public final ResultCallback11 downstream;
    public final int                    index;

    public ZipCollector(AppendPairSource source, int index, CompositeDisposable2 subscriber, Object[] os, AtomicInteger counter, ResultCallback11 downstream) {
        this.source = source;
        this.subscriber = subscriber;
        this.values = os;
        this.counter = counter;
        this.downstream = downstream;
        this.index = index;
    }

    // Cases are selected by the id modulo a runtime key.
    private Object dispatchInstance(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 3618: {
                Object o = (Object) os[0];
                values[index] = o;
                // The value is written before the increment, so whichever call brings the count to
                // 2 sees both slots filled; after an error has set the counter to 2, a late
                // success yields 3 and emits nothing.
                if (counter.incrementAndGet() == 2) {
                    ResultCallback11     observer = downstream;
                    Object[]             results  = values;
                    observer.onSuccess(ObjectOps.objectsEqual(results[0], results[1]));
                }
                break;
            }
            case 5281: {
                Throwable e = (Throwable) os[0];
                // The compare-and-set loop retries if another thread changes the counter between
                // the read and the swap; a count of 2 or more means a result was already emitted
                // or another error won.
                for (; ; ) {
                    int state = counter.get();
                    if (state >= 2) {
                        ErrorReportingObserver.reportError(e);
                        return null;
                    }
                    if (counter.compareAndSet(state, 2)) {
                        subscriber.drain();
                        downstream.onError(e);
                        return null;
                    }
                }
            }
            case 5831: {
                Drainable drainable = (Drainable) os[0];
                subscriber.add(drainable);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 2:
                double[] ds = (double[]) os[0];
                int intValue = (int) os[1];
                MessageTask.checkNotNull(ds, DecoderHelper.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x6e29), (short) (SeedGenerator.getSeed() ^ 0x4b32)));

                // A negative count is rejected with an IllegalArgumentException whose message
                // includes the count.
                if (!(intValue >= 0)) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (SeedGenerator.getSeed() ^ 0x2c5c);
                    short step = (short) (SeedGenerator.getSeed() ^ 0x1346);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        chars[count] = codec.fromValue(codec.toValue(codePoint) - (key ^ count * step));
                        count++;
                    }
                    String str = new String(chars, 0, count);
                    StringBuilder stringBuilder = builder.append(str).append(intValue);
                    String str1 = StringDecoderC.decodeString("", (short) (MaskSource.next() ^ 0xffffd5a6), (short) (MaskSource.next() ^ ~0x3d61));
                    throw new IllegalArgumentException(stringBuilder.append(str1).toString().toString());
                }

                int length = ds.length - intValue;
                // Clamps a negative length to 0 without a branch: for length 3 - 5 = -2, length >>
                // 31 is -1, XOR -1 gives 0 and the AND yields 0; for a non-negative length the
                // mask is all ones and the value is kept.
                return DoubleArrayOps.head(ds, length & ((length >> 31) ^ -1));
            default:
                return null;
        }
    }

    public static final List takeLast(double[] ds, int i) {
        return (List) dispatchStatic(619838, ds, i);
    }

    @Override
    public void onSuccess(Object o) {
        dispatchInstance(95934, o);
    }

    @Override
    public void onError(Throwable e) {
        dispatchInstance(156943, e);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatchInstance(104741, drainable);
    }

    public Object dispatch(int i, Object... os) {
        return dispatchInstance(i, os);
    }
}
