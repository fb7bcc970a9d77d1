/*
 * Maps each upstream value to an inner publisher and follows only the latest one, cancelling the
 * previous inner subscriber when a new value arrives. The shared state is the upstream
 * subscription, the counter in requested and the inner subscriber held in current. onSubscribe
 * must run first, so upstream is set before drain or isCancelled2 use it. All callbacks, and the
 * static sorting helper, pass through seeded dispatchers. requireLittleEndian is a separate
 * byte-order check.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber4<T, U> implements Subscriber2<T>, Drainable {

    public final Subscriber2<? super T> downstream;

    public final ThrowingFunction3<? super T, ? extends Publisher<U>> mapper;

    /**
     * Despite the name, counts received values; each onNext raises it by one and tags the new
     * inner subscriber with the result.
     */
    public volatile long requested;

    /**
     * Set by onComplete; after that, onNext and onComplete return without effect.
     */
    public boolean done;

    /**
     * Assigned in onSubscribe and null until then.
     */
    public Drainable upstream;

    /**
     * Holds the inner subscriber for the latest value; onComplete treats DisposableHelper.DISPOSED
     * here as already cancelled.
     */
    public final AtomicReference<Drainable> current = new AtomicReference<Drainable>();

    public FlatMapSubscriber4(Subscriber2<? super T> downstream,
            ThrowingFunction3<? super T, ? extends Publisher<U>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    private Object dispatchEvent(int requestCode, Object... args) {
        int realRequestCode = requestCode % (0x7C9F1820 ^ SeedStore.seed());

        switch (realRequestCode) {
            case 5415: {
                // Cancelling this subscriber cancels upstream first, then disposes the inner
                // subscriber.
                upstream.drain();
                DisposableHelper.dispose(current);
                return null;
            }
            case 5421: {
                Object value = args[0];
                if (done) {
                    return null;
                } else {
                    long idx = requested;
                    // (idx | 1) + (idx & 1) equals idx + 1: for 4 it gives 5 + 0 = 5, and for 5 it
                    // gives 5 + 1 = 6.
                    long indexNo = (idx | 0x1) + (idx & 0x1);
                    requested = indexNo;

                    // The previous inner subscriber is cancelled before the mapper runs, even if
                    // the mapper then fails.
                    Drainable prevSub = current.get();

                    if (prevSub != null) {
                        prevSub.drain();
                    }

                    Object mapped;

                    // If the mapper throws, the error is reported and this subscriber cancelled,
                    // then the error goes downstream; that value gets no inner source.
                    try {
                        mapped = mapper.apply((T) value);
                    } catch (Throwable ex) {
                        TaggedPair.reportError(ex);
                        drain();
                        downstream.onError3(ex);
                        return null;
                    }

                    // decode the message for the null check of the mapped source
                    int seed = SeedStore.seed();
                    short key = (short) ((seed | 0x760f) & (~seed | ~30223));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharMapper charMapper = CharMapper.of(code);
                        int decoded = charMapper.decode(code);
                        int mask = ~count & key | ~key & count;
                        codes[count] = charMapper.encode((mask & decoded) + (mask | decoded));
                        // (count & 1) + (count | 1) equals count + 1; for example, 2 gives 0 + 3 =
                        // 3.
                        count = (count & 1) + (count | 1);
                    }
                    String message = new String(codes, 0, count);

                    Publisher<U> innerObs;

                    try {
                        // A null mapped source fails here and takes the same error path as a
                        // throwing mapper.
                        innerObs = (Publisher<U>) Objects.requireNonNull(mapped, message);
                    } catch (Throwable ex) {
                        TaggedPair.reportError(ex);
                        drain();
                        downstream.onError3(ex);
                        return null;
                    }

                    OnceSubscriber<T, U> once = new OnceSubscriber<T, U>(this, indexNo,
                            (T) value);
                    // Subscribes only if current still holds the subscriber read above; if it was
                    // replaced or disposed meanwhile, the new inner source is never subscribed.
                    if (current.compareAndSet(prevSub, once)) {
                        innerObs.subscribe(once);
                    }
                    return null;
                }
            }
            case 5307: {
                if (done) {
                    return null;
                }
                // done is set before the inner subscriber is finished, so a reentrant onComplete
                // returns early.
                done = true;
                Drainable a = current.get();
                // If the inner slot was already disposed, completion is not forwarded downstream.
                if (a != DisposableHelper.DISPOSED) {
                    OnceSubscriber<?, ?> as = (OnceSubscriber<?, ?>) a;
                    // no inner subscriber exists when nothing was emitted
                    if (as != null) {
                        as.finish();
                    }

                    DisposableHelper.dispose(current);

                    downstream.onComplete();
                }
                return null;
            }
            case 5281: {
                // Forwards the error regardless of the done flag after disposing the inner
                // subscriber; upstream is not cancelled on this path.
                Throwable error = (Throwable) args[0];
                DisposableHelper.dispose(current);
                downstream.onError3(error);
                return null;
            }
            case 5831: {
                Drainable subscription = (Drainable) args[0];
                // setOnce decides whether this subscription is accepted; only then is it stored
                // and this object handed downstream as its subscription.
                if (DisposableHelper.setOnce(upstream, subscription)) {
                    upstream = subscription;

                    downstream.onSubscribe(this);
                }
                return null;
            }
            case 6409: {
                // Cancellation state is read from upstream alone.
                return (upstream.isCancelled2());
            }
            default: {
                break;
            }
        }
        return null;

    }

    public static final void sortRange(char[] chars, int from, int to) {
        dispatchStatic(494552, chars, from, to);
    }

    /**
     * Returns for little-endian buffers and throws IllegalArgumentException for any other order,
     * with a message built from seed values.
     */
    public static void requireLittleEndian(ByteBuffer buffer) {
        if (buffer.order() == ByteOrder.LITTLE_ENDIAN) {
            return;
        }
        int mask = MaskSeed.seed() ^ 0xa2228ea;
        int seed = MaskSeed.seed();
        int constant = (0x2217d737 | 0x2835bbe7) & (~571987767 | ~674610151);
        short key = (short) (ShiftSeed.seed() ^ mask);
        short offset = (short) (ShiftSeed.seed() ^ (~constant & seed | ~seed & constant));
        // decode the exception message
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharMapper charMapper = CharMapper.of(code);
            codes[count] = charMapper.encode(charMapper.decode(code) - (key + count) - offset);
            int carry = 1;
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        String message = new String(codes, 0, count);
        throw new IllegalArgumentException(message);
    }

    /**
     * Has a single case, which sorts a char range; any other remainder returns null.
     */
    public static Object dispatchStatic(int requestCode, Object... args) {
        switch (requestCode % (0x7C9F1820 ^ SeedStore.seed())) {
            case 2: {
                char[] chars = (char[]) args[0];
                int from = (Integer) args[1];
                int to = (Integer) args[2];
                int seed = DecodeSeed.seed();
                short key = (short) (~-15994 & seed | ~seed & ~0x3e79);
                short step = (short) (DecodeSeed.seed() ^ 0xffff8622);
                // decode the message for the null check of the array
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharMapper charMapper = CharMapper.of(code);
                    int decoded = charMapper.decode(code);
                    int product = count * step;
                    int sum = ~key & product | ~product & key;
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    codes[count] = charMapper.encode(sum);
                    count = (count & 1) + (count | 1);
                }
                RandomUtils.checkNotNull(chars, new String(codes, 0, count));
                // Sorts chars from index from up to, but not including, index to, in place;
                // Arrays.sort throws if from > to or either bound falls outside the array.
                Arrays.sort(chars, from, to);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onError3(Throwable e) {
        dispatchEvent(348169, e);
    }

    @Override
    public void onComplete() {
        dispatchEvent(64653);
    }

    @Override
    public void drain() {
        dispatchEvent(651627);
    }

    @Override
    public void onNext(T value) {
        dispatchEvent(506565, value);
    }

    @Override
    public void onSubscribe(Drainable s) {
        dispatchEvent(164087, s);
    }

    @Override
    public boolean isCancelled2() {
        // Unboxes the dispatcher's result, which the cancellation case supplies as a Boolean.
        return (Boolean) dispatchEvent(78943);
    }

    @Override
    public Object dispatch(int requestCode, Object... args) {
        return dispatchEvent(requestCode, args);
    }

}
