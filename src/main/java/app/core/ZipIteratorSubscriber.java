/*
 * Pairs each upstream item with the next element of an iterator, runs the combiner on the pair,
 * and sends the non-null result downstream. When the iterator has nothing left after an emission,
 * it calls drain on upstream and completes at once, without waiting for upstream to end. The done
 * flag makes termination happen once: after it, items are dropped, errors go to
 * ErrorReportingObserver and completions are ignored. The onSubscribe branch stores upstream only
 * when DisposableHelper.validate accepts it, and both isCancelled2 and drain pass through to that
 * upstream. Two static helpers read a boolean array with a computed fallback and map a kotlin
 * Result failure through a transform.
 */
package app.core;

import java.util.Iterator;

import kotlin.Result;

public final class ZipIteratorSubscriber<T, U, V> implements Subscriber2<T>, Drainable {
    public final Subscriber2<? super V> downstream;
    /**
     * Read with one next() call for each upstream item, so the iterator advances in step with
     * upstream.
     */
    public final Iterator<U> source;
    public final ThrowingBiFunction2<? super T, ? super U, ? extends V> combiner;
    /**
     * Stays null until the onSubscribe branch accepts a Drainable. The branches that call it
     * assume that has already happened.
     */
    public Drainable upstream;
    /**
     * Set to true by every branch that ends the stream, and checked by the item, error and
     * completion branches.
     */
    public boolean done;

    public ZipIteratorSubscriber(Subscriber2<? super V> actual, Iterator<U> iterator, ThrowingBiFunction2<? super T, ? super U, ? extends V> zipFunction) {
        this.downstream = actual;
        this.source = iterator;
        this.combiner = zipFunction;
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatchSubscriber(144883, new Object[0])).booleanValue();
    }

    @Override
    public void drain() {
        dispatchSubscriber(25197, new Object[0]);
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatchSubscriber(348719, new Object[]{d});
    }

    @Override
    public void onNext(T t) {
        dispatchSubscriber(12015, new Object[]{t});
    }

    @Override
    public void onError3(Throwable t) {
        dispatchSubscriber(506425, new Object[]{t});
    }

    @Override
    public void onComplete() {
        dispatchSubscriber(559203, new Object[0]);
    }

    public static final boolean booleanAt(boolean[] array, int index, KeyExtractor keyExtractor) {
        return ((Boolean) dispatchStatic(329704, new Object[]{array, Integer.valueOf(index), keyExtractor})).booleanValue();
    }

    public static final Object applyOrDefault(Object result, KeyExtractor transform) {
        return (Object) dispatchStatic(204417, new Object[]{result, transform});
    }

    // Runs the branch picked by the code reduced modulo a runtime key.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                Object result = args[0];
                KeyExtractor transform = (KeyExtractor) args[1];
                short s = (short) (RandomSeeds.nextInt3() ^ 0x35b7);
                int nextInt = RandomSeeds.nextInt3();
                NullChecks.checkNotNull(transform, ProxyBuilder.decode("", s, (short) ((nextInt | 0x447e) & (~nextInt | ~17534))));
                // A value that is not a Result.Failure, null included, is returned unchanged.
                Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (failure == null) {
                    return result;
                }
                try {
                    Result.Companion companion = Result.Companion;
                    // The transform gets the failure's exception, and whatever it returns replaces
                    // the failure.
                    return transform.extractKey(failure);
                } catch (Throwable e) {
                    Result.Companion companion = Result.Companion;
                    // If the transform throws, the new exception is wrapped as a failure instead
                    // of being thrown to the caller.
                    return Results.createFailure(e);
                }
            case 4:
                boolean[] values = (boolean[]) args[0];
                int index = (Integer) args[1];
                KeyExtractor defaultValue = (KeyExtractor) args[2];
                NullChecks.checkNotNull(values, LabelDecoder.decode("", (short) (CheckSeed.value() ^ 0xffffcb72)));
                int seed = SeedGenerator.getSeed();
                short key = (short) (~28041 & seed | ~seed & 0x6d89);
                int[] codes = new int["".length()];
                MessageTask messageTask = new MessageTask("");
                int count = 0;
                while (messageTask.hasMore()) {
                    int number = messageTask.getNumber();
                    CharCodec codec = CharCodec.of(number);
                    int encoded = codec.toCode(number);
                    // This starts shift at 2 * key, and the carry loop then adds key once more
                    // with XOR and carry. For key 1, shift goes from 2 to 3, so each code is
                    // lowered by 3 * key + count.
                    int shift = (key & key) + (key | key);
                    int carry = key;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codes[count] = codec.fromCode(encoded - (shift + count));
                    count++;
                }
                NullChecks.checkNotNull(defaultValue, new String(codes, 0, count));
                // An index in range returns the stored value. Any other index, such as -1 or the
                // array length, calls the fallback with the boxed index and casts its result to
                // Boolean.
                return index >= 0 && index <= ArrayBounds.lastIndex(values) ? values[index]
                        : ((Boolean) defaultValue.extractKey(Integer.valueOf(index))).booleanValue();
            default:
                return null;
        }
    }

    private Object dispatchSubscriber(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                Throwable error = (Throwable) args[0];
                // This error path skips the done check that the public error branch makes. It sets
                // done first, so later upstream signals are dropped, and calls drain on upstream
                // before the error goes downstream.
                this.done = true;
                this.upstream.drain();
                this.downstream.onError3(error);
                return null;
            case 5281:
                Throwable failure = (Throwable) args[0];
                // An error that arrives after termination goes to ErrorReportingObserver, because
                // the downstream must not be signalled twice.
                if (this.done) {
                    ErrorReportingObserver.onError(failure);
                    return null;
                }
                this.done = true;
                this.downstream.onError3(failure);
                return null;
            case 5307:
                // Completion is passed on only once, and only if nothing ended the stream before.
                if (!this.done) {
                    this.done = true;
                    this.downstream.onComplete();
                }
                return null;
            case 5415:
                this.upstream.drain();
                return null;
            case 5421:
                Object value = args[0];
                if (this.done) {
                    return null;
                }
                Throwable caught;
                failed: {
                    Object next;
                    try {
                        // The iterator is advanced before the combiner runs. If next() throws, the
                        // stream ends with that error through the internal error path.
                        next = this.source.next();
                    } catch (Throwable e) {
                        caught = e;
                        break failed;
                    }
                    int seed = CheckSeed.value();
                    short key = (short) ((seed | 0xffffb5a8) & (~seed | ~-19032));
                    int[] codes = new int["".length()];
                    MessageTask messageTask = new MessageTask("");
                    int count = 0;
                    while (messageTask.hasMore()) {
                        int number = messageTask.getNumber();
                        CharCodec codec = CharCodec.of(number);
                        int encoded = codec.toCode(number);
                        short[] table = DecodeKeys.table;
                        short mask = table[count % table.length];
                        int offset = key + count;
                        codes[count] = codec.fromCode(encoded - (~offset & mask | ~mask & offset));
                        count++;
                    }
                    String nextMessage = new String(codes, 0, count);
                    Object combined;
                    try {
                        // A null element from the iterator counts as a failure and goes through
                        // the same error path as an exception from the combiner.
                        Object checkedNext = ObjectOps.requireNonNull(next, nextMessage);
                        combined = this.combiner.apply((T) value, (U) checkedNext);
                    } catch (Throwable e) {
                        caught = e;
                        break failed;
                    }
                    int resultSeed = SeedState.getSeedIndex();
                    String resultMessage = TextDecoder.decode("", (short) (~22577 & resultSeed | ~resultSeed & 0x5831));
                    Object checkedResult;
                    try {
                        // A null from the combiner is rejected before anything reaches downstream.
                        checkedResult = ObjectOps.requireNonNull(combined, resultMessage);
                    } catch (Throwable e) {
                        caught = e;
                        break failed;
                    }
                    this.downstream.onNext((V) checkedResult);
                    try {
                        // hasNext() is asked after the emission, so the stream completes right
                        // after the last pair rather than on the next upstream item.
                        if (this.source.hasNext()) {
                            return null;
                        }
                    } catch (Throwable e) {
                        // A failure in hasNext() comes after onNext has already been delivered.
                        // The item stays emitted and the stream then ends with the error.
                        TaggedPair.reportError(e);
                        onErrorInternal(e);
                        return null;
                    }
                    // done is set before drain and onComplete, so an upstream signal that arrives
                    // in between is ignored.
                    this.done = true;
                    this.upstream.drain();
                    this.downstream.onComplete();
                    return null;
                }
                // Every failure caught in the block above is reported through TaggedPair first and
                // then ends the stream through onErrorInternal.
                TaggedPair.reportError(caught);
                onErrorInternal(caught);
                return null;
            case 5831:
                Drainable candidate = (Drainable) args[0];
                // Only a candidate that DisposableHelper.validate accepts replaces upstream, and
                // only then does downstream hear onSubscribe.
                if (DisposableHelper.validate(this.upstream, candidate)) {
                    this.upstream = candidate;
                    this.downstream.onSubscribe(this);
                }
                return null;
            case 6409:
                // Reads cancellation from upstream, so it throws NullPointerException if asked
                // before a subscription has been accepted.
                return Boolean.valueOf(this.upstream.isCancelled2());
            default:
                return null;
        }
    }

    public void onErrorInternal(Throwable e) {
        dispatchSubscriber(402235, new Object[]{e});
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchSubscriber(code, args);
    }
}
