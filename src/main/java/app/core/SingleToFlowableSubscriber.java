/*
 * Reduces a stream to one result. It keeps the most recent item and, on completion, hands that
 * item, else the default, else a NoSuchElementException, to the ResultCallback11 downstream. It
 * requests everything once a valid subscription arrives and cancels upstream when disposed. It
 * counts as disposed while upstream is SubscriptionHelper.CANCELLED. Every callback goes through
 * dispatch with a fixed selector. The static helpers check an unsigned range and return a copied,
 * sorted and reversed byte array.
 */
package app.core;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class SingleToFlowableSubscriber<T> implements Observer3<T>, Releasable, Drainable {
    /**
     * Latest item from the store case, replaced on each new item and cleared on error or
     * completion so it is delivered at most once.
     */
    public T value;
    public SubscriptionHandle2 upstream;
    public final ResultCallback11<? super T> downstream;
    public final T defaultValue;

    public SingleToFlowableSubscriber(ResultCallback11<? super T> downstream, T defaultValue) {
        this.downstream = downstream;
        this.defaultValue = defaultValue;
    }

    // The selector is reduced by a runtime seed to pick the case that runs.
    public static Object staticDispatch(int selector, Object... args) {
        byte[] bytes = null;
        switch (selector % (0x7c9f1820 ^ DispatchSeed.nextInt())) {
            case 2:
                {
                    long from = (Long) args[0];
                    long until = (Long) args[1];
                    // The range is valid only when until is above from as unsigned longs. Equal
                    // bounds such as 5 and 5 throw, and -1 counts as the largest value.
                    if ((UnsignedCompare.compare(until, from) > 0 ? 1 : 0) == 0) {
                        String message = RangeMessages.boundsMessage(UnsignedLong.valueOf(from), new UnsignedLong(until));
                        throw new IllegalArgumentException(message.toString());
                    }
                    break;
                }
            case 3:
                {
                    bytes = (byte[]) args[0];
                    NodeMap.requireNonNull(bytes, MessageDecoder.decode("", (short) (DispatchSeed.nextInt() ^ 0x6344)));
                    // An empty array is returned as passed, without copying.
                    if ((bytes.length == 0 ? 1 : 0) != 0) {
                        break;
                    }
                    // Works on a copy, so the caller's array is left unchanged. A single-byte copy
                    // skips the sort and reversal.
                    bytes = Arrays.copyOf(bytes, bytes.length);
                    int copySeed = OffsetSource.nextInt();
                    ExpressionChecks.checkValue(bytes,
                            ResourceStrings.decodeText("",
                            (short) ((copySeed | 0xffffb3b1) & (~copySeed | ~-19535))));
                    NodeMap.requireNonNull(bytes,
                            NameDecoder.decode("", (short) (PairSeed.nextInt() ^ 0xffffd3b4),
                            (short) (PairSeed.nextInt() ^ 0xffffa963)));
                    if (bytes.length > 1) {
                        ByteSorter.sort(bytes);
                        ByteReverser.reverse(bytes);
                    }
                    break;
                }
            default:
                return null;
        }
        return bytes;
    }

    public static final void checkRequest(long from, long until) {
        staticDispatch(283544, from, until);
    }

    public Object dispatch(int selector, Object... args) {
        Boolean disposed = null;
        switch (selector % (0x7c9f1820 ^ DispatchSeed.nextInt())) {
            case 5281:
                {
                    Throwable th = (Throwable) args[0];
                    // Marking upstream cancelled and dropping value before onError makes
                    // isDisposed report true during and after the callback.
                    this.upstream = SubscriptionHelper.CANCELLED;
                    this.value = null;
                    this.downstream.onError(th);
                    break;
                }
            case 5295:
                {
                    SubscriptionHandle2 subscription = (SubscriptionHandle2) args[0];
                    // validate gates the new subscription against the current upstream. Only on
                    // success is it stored, the downstream given this object through onSubscribe,
                    // and an unbounded Long.MAX_VALUE request sent, in that order, so the
                    // downstream holds its handle before items arrive.
                    if (SubscriptionHelper.validate(this.upstream, subscription)) {
                        this.upstream = subscription;
                        this.downstream.onSubscribe(this);
                        subscription.request(Long.MAX_VALUE);
                    }
                    break;
                }
            case 5307:
                {
                    // On completion the stored item takes priority over the default. With neither
                    // present, the downstream gets a NoSuchElementException instead of a result.
                    this.upstream = SubscriptionHelper.CANCELLED;
                    T item = this.value;
                    if (item != null) {
                        this.value = null;
                        this.downstream.onSuccess(item);
                        break;
                    }
                    T fallback = this.defaultValue;
                    if (fallback != null) {
                        this.downstream.onSuccess(fallback);
                        break;
                    }
                    this.downstream.onError(new NoSuchElementException());
                    break;
                }
            case 5415:
                // Cancels whatever upstream currently holds, then marks it cancelled.
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                break;
            case 5421:
                this.value = (T) args[0];
                break;
            case 6409:
                // Disposed means upstream is the CANCELLED marker, which the error, completion and
                // dispose cases all set.
                disposed = this.upstream == SubscriptionHelper.CANCELLED;
                break;
            default:
                return null;
        }
        return disposed;
    }

    public static final byte[] sortedDescending(byte[] bytes) {
        return (byte[]) staticDispatch(204417, new Object[]{bytes});
    }

    @Override
    public void onError(Throwable th) {
        dispatch(480049, th);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscription) {
        dispatch(427311, subscription);
    }

    @Override
    public void onComplete() {
        dispatch(25089);
    }

    @Override
    public void dispose() {
        dispatch(493371);
    }

    @Override
    public void onNext(T item) {
        dispatch(460407, item);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatch(382267);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // the disposable the downstream receives: drain disposes
    @Override
    public void drain() {
        // drain and isCancelled2 reuse dispose and isDisposed without adding any behaviour.
        dispose();
    }

    @Override
    public boolean isCancelled2() {
        return isDisposed();
    }
}
