/*
 * Adapts an upstream source to a ResultObserver4 that only hears about subscription, completion
 * and errors, while values given to onNext are ignored. Each callback forwards to handleSignal
 * with a numeric id, and the case chosen there reads or updates the shared upstream field, which
 * becomes DisposableHelper.DISPOSED after a terminal signal or drain. A static helper returning a
 * reverse-sorted copy of an int array is routed through dispatchSort in the same way.
 */
package app.core;

import java.util.Arrays;

public final class DisposableObserver5<T> implements Observer2, Disposable, ResultCallback9 {
    /**
     * Current upstream handle; null until onSubscribe accepts one, then replaced by
     * DisposableHelper.DISPOSED after an error, completion or drain.
     */
    public Disposable upstream;
    public final ResultObserver4<? super T> downstream;

    public DisposableObserver5(ResultObserver4<? super T> downstream) {
        this.downstream = downstream;
    }

    /**
     * Returns the source itself when empty, otherwise a copy that is sorted and then reversed;
     * with an ascending sort, {3, 1, 2} is copied, sorted to {1, 2, 3} and reversed to {3, 2, 1},
     * leaving the caller's array untouched.
     */
    public static final int[] sortedCopy(int[] source) {
        return (int[]) dispatchSort(422018, new Object[]{source});
    }

    public static Object dispatchSort(int id, Object... args) {
        int[] result;
        int[] source;
        // The id is reduced modulo a value built from KeyProvider2.nextInt3(), so the case reached
        // depends on that value; any other remainder returns null.
        switch (id % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 2: {
                source = (int[]) args[0];
                int bias = BiasSeed.value();
                int bias2 = BiasSeed.value();
                Preconditions2.checkNotNull(source, KeyBuilder.decodeString("",
                        (short) (~-9964 & bias | ~bias & ~0x26eb),
                        (short) (~-22631 & bias2 | ~bias2 & ~0x5866)));
                // An empty array is handed back as the same instance, not a fresh copy.
                if (!(source.length == 0)) {
                    result = Arrays.copyOf(source, source.length);
                    int salt = SaltSeed.value();
                    Assertions.requireNonNull(result, StringDecoder3.decodeString("",
                            (short) (~-14032 & salt | ~salt & ~0x36cf),
                            (short) (SaltSeed.value() ^ 0xffffc7d3)));
                    int seed = OffsetSeed.value();
                    short mask = (short) (~-7129 & seed | ~seed & ~0x1bd8);
                    int seed2 = OffsetSeed.value();
                    short offset = (short) ((seed2 | 0xffffc322) & (~seed2 | ~-15582));
                    // decodes the message for the null check of the copy
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint) - (mask + index);
                        decoded[index] = codec.encode(value + offset);
                        index++;
                    }
                    Preconditions2.checkNotNull(result, new String(decoded, 0, index));
                    // A one-element copy is already ordered, so sorting and reversing are skipped.
                    if (result.length > 1) {
                        ArraySorting.sort(result);
                        ArrayOrder.reverse(result);
                    }
                } else {
                    result = source;
                }
                return result;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Unboxes the Boolean produced by asking the stored upstream whether it is cancelled.
     */
    @Override
    public boolean isCancelled2() {
        return ((Boolean) handleSignal(26191)).booleanValue();
    }

    @Override
    public void onComplete() {
        handleSignal(658113);
    }

    @Override
    public void drain() {
        handleSignal(552717);
    }

    @Override
    public void onError(Throwable throwable) {
        handleSignal(394327, throwable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        handleSignal(65177, disposable);
    }

    @Override
    public Object dispatch80(int id, Object... args) {
        return handleSignal(id, args);
    }

    private Object handleSignal(int id, Object... args) {
        Boolean valueOf = null;
        switch (id % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 5281: {
                // The upstream is swapped for DISPOSED before the error is forwarded, so a check
                // made from inside the downstream callback already finds the disposed marker.
                Throwable ex = (Throwable) args[0];
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onError(ex);
                break;
            }
            case 5307: {
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onComplete();
                break;
            }
            case 5415: {
                // Drains the real handle before replacing it; swapping first would drain the
                // marker instead.
                this.upstream.drain();
                this.upstream = DisposableHelper.DISPOSED;
                break;
            }
            case 5831: {
                Disposable d = (Disposable) args[0];
                // setOnce gets the current field value and the new handle; only if it accepts is
                // the field assigned and the downstream given this observer, so the downstream
                // reaches the upstream through this wrapper.
                if (DisposableHelper.setOnce(this.upstream, d)) {
                    this.upstream = d;
                    this.downstream.onSubscribe(this);
                    break;
                }
                break;
            }
            case 6409: {
                valueOf = Boolean.valueOf(this.upstream.isCancelled2());
                break;
            }
            default: {
                return null;
            }
        }
        // Stays null for every case except the cancellation query.
        return valueOf;
    }

    // the values are dropped; only the end of the sequence goes downstream
    @Override
    public void onNext(Object value) {
    }

    // as the completable observer it is subscribed as
    @Override
    public void onSubscribe(Drainable d) {
        // The cast throws ClassCastException when the Drainable is not also a Disposable.
        onSubscribe((Disposable) d);
    }
}
