/*
 * Emits an increasing Long counter each time run is invoked, but only while downstream has
 * outstanding demand. The AtomicLong value holds that demand and is shared by run and request. The
 * resource reference holds a Drainable that cancel disposes. If run fires with zero demand,
 * downstream gets a MissingBackpressureException carrying the current counter, and resource is
 * disposed.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class IntervalSubscription2 extends AtomicLong implements SubscriptionHandle2, Runnable {
    public long counter;
    public final Observer3<? super Long> actual;
    public final AtomicReference<Drainable> resource = new AtomicReference<>();

    public IntervalSubscription2(Observer3<? super Long> downstream) {
        this.actual = downstream;
    }

    // Instance calls are routed here by code
    private Object dispatchMember(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 527: {
                DisposableHelper.dispose(this.resource);
                break;
            }
            case 4085:
                // Once resource has been disposed, run does nothing.
                if (this.resource.get() != DisposableHelper.DISPOSED) {
                    if (get() != 0L) {
                        // Post-increment makes the first value 0, then 1, 2 and so on. Demand is
                        // then adjusted through SafeObserver16.addCapped.
                        this.actual.onNext2(this.counter++);
                        SafeObserver16.addCapped(this, 1L);
                        break;
                    }
                    Observer3<? super Long> downstream = this.actual;
                    StringBuilder stringBuilder = new StringBuilder();
                    int seed = XorSeed.value();
                    int seed2 = XorSeed.value();
                    // The exception message joins a decoded prefix, the counter value that could
                    // not be delivered, and a suffix built from code points below.
                    StringBuilder prefixed = stringBuilder.append(PairKeyCipher.decode("",
                            (short) (~-28321 & seed | ~seed & ~0x6ea0), (short) ((seed2 | 0xffffa89c) & (~seed2 | ~-22372))))
                            .append(this.counter);
                    int seed3 = ShiftSeed.value();
                    short key = (short) ((seed3 | 0x3e8d) & (~seed3 | ~16013));
                    int seed4 = ShiftSeed.value();
                    short step = (short) (~15614 & seed4 | ~seed4 & 0x3cfe);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        // key + length by carry propagation
                        int offset = key;
                        int carry = length;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[length] = codec.encode(decoded - offset - step);
                        // (length & 1) + (length | 1) equals length + 1, because a + b = (a & b) +
                        // (a | b). For example, length 2 gives 0 + 3 = 3.
                        length = (length & 1) + (length | 1);
                    }
                    String message = prefixed.append(new String(codes, 0, length)).toString();
                    downstream.onError2(new MissingBackpressureException(message));
                    DisposableHelper.dispose(this.resource);
                }
                break;
            case 6089: {
                long n = (Long) args[0];
                if (SubscriptionHelper.validate(n)) {
                    // Requesting only records demand; values are emitted only by later run calls.
                    PushListener.getAndUpdate(this, n);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        dispatchMember(10679);
    }

    @Override
    public void request(long n) {
        dispatchMember(32465, n);
    }

    @Override
    public void cancel() {
        dispatchMember(106031);
    }

    public Object invokeDispatch(int code, Object... args) {
        return dispatchMember(code, args);
    }
}
