/*
 * Reduces a stream of items to one boolean for a single-result callback. The first item that fails
 * the predicate cancels upstream and reports false, while completion with no failing item reports
 * true. Every subscriber callback and Drainable method forwards an integer code and its arguments
 * to one private dispatcher. The done flag keeps the downstream from getting more than one
 * terminal signal. A separate static dispatcher reads a long from a LongReader through the shared
 * RandomSource2 instance.
 */
package app.core;

import java.util.NoSuchElementException;

public final class AnyMatchSingleObserver<T> implements Subscriber2<T>, Drainable {
    public final ResultCallback11<? super Boolean> downstream;
    public final Predicate<? super T> predicate;
    public Drainable upstream;
    /**
     * Set once a result or error has gone downstream. After that, items and completions are
     * dropped, and late errors go to ErrorReportingObserver instead.
     */
    public boolean done;

    public AnyMatchSingleObserver(final ResultCallback11<? super Boolean> downstream, final Predicate<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }
    
    private Object dispatchMatch(final int first, final Object... rest) {
        Object o = null;
        // The remainder after dividing by a value mixed from RandomSeeds.nextInt3() chooses the
        // branch. Unmatched codes return null.
        switch (first % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                final Throwable ex = (Throwable)rest[0];
                if (this.done) {
                    ErrorReportingObserver.reportError(ex);
                    break;
                }
                this.done = true;
                this.downstream.onError3(ex);
                break;
            case 5307:
                if (this.done) {
                    break;
                }
                this.done = true;
                this.downstream.onSuccess(true);
                break;
            case 5415:
                this.upstream.drain();
                break;
            case 5421:
                final T t = (T)rest[0];
                if (this.done) {
                    break;
                }
                try {
                    // A passing item leaves the observer waiting for more items; only a failing
                    // item decides the result.
                    if (this.predicate.test(t)) {
                        break;
                    }
                }
                catch (Throwable th) {
                    TaggedPair.logError(th);
                    this.upstream.drain();
                    this.onError3(th);
                    break;
                }
                // Setting done before draining means any item or error that arrives while upstream
                // cancels is ignored.
                this.done = true;
                this.upstream.drain();
                this.downstream.onSuccess(false);
                break;
            case 5831:
                final Drainable d = (Drainable)rest[0];
                // The upstream is stored, and this observer handed downstream, only when
                // DisposableHelper.validate accepts the new Drainable.
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    this.downstream.onSubscribe(this);
                }
                break;
            case 6409:
                // Cancellation state is whatever the current upstream Drainable reports.
                o = this.upstream.isCancelled2();
                break;
            default:
                return null;
        }
        return o;
    }
    
    public static final long readLong(final LongReader longReader) {
        return (long) dispatchStatic(573680, longReader);
    }
    
    public static Object dispatchStatic(final int first, final Object... rest) {
        switch (first % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                final LongReader longReader = (LongReader) rest[0];
                MessageTask.checkNotNull(longReader, ScheduledTaskPool.decode("", (short)(MersenneTwisterRandom.randomInt() ^ -19122), (short)(MersenneTwisterRandom.randomInt() ^ -5754)));
                final RandomSource2 downcast = (RandomSource2) RandomSource2.instance;
                MessageTask.checkNotNull(longReader, DualKeyStringDecoder.decode("", (short)(SeedStore.classSeed() ^ -27706), (short)(SeedStore.classSeed() ^ 0xffffb923)));
                final short shift = (short)(RandomSeeds.nextInt3() ^ 0x586b);
                // The array is sized by the source string's length. Each character is transformed
                // with the shift XOR its index and stored at its running position, so index ends
                // as the built string's length.
                final int[] array = new int["".length()];
                final StringCharReader stringCharReader = new StringCharReader("");
                int index = 0;
                while (stringCharReader.hasNext()) {
                    final int point = stringCharReader.nextChar();
                    final CodecBase consumption = CodecBase.forCode(point);
                    array[index] = consumption.decodeStep((shift ^ index) + consumption.encodeStep(point));
                    index++;
                }
                MessageTask.checkNotNull(downcast, new String(array, 0, index));
                final long _long;
                try {
                    _long = downcast.nextLong(longReader);
                }
                catch (IllegalArgumentException ex) {
                    throw new NoSuchElementException(ex.getMessage());
                }
                return _long;
            }
            default:
                return null;
        }
    }
    
    @Override
    public void onSubscribe(final Drainable d) {
        this.dispatchMatch(5831, d);
    }
    
    @Override
    public void onComplete() {
        this.dispatchMatch(592173);
    }
    
    @Override
    public boolean isCancelled2() {
        return (boolean) this.dispatchMatch(573493);
    }
    
    @Override
    public void drain() {
        this.dispatchMatch(209829);
    }
    
    @Override
    public void onNext(final T t) {
        this.dispatchMatch(565911, t);
    }
    
    @Override
    public Object dispatch(final int first, final Object... rest) {
        return this.dispatchMatch(first, rest);
    }
    
    @Override
    public void onError3(final Throwable throwable) {
        this.dispatchMatch(466861, throwable);
    }
}
