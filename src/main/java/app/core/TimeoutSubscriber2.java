/*
 * Passes items from an upstream to a downstream and fails with TimeoutException when a per-item
 * timeout source signals before the next item arrives. The AtomicReference value is the current
 * timeout watcher, and index counts delivered items. Each watcher carries the index current when
 * it was created, so only a timeout matching the latest index errors. An optional timer installs a
 * first watcher at subscription, and after each item timeoutSelector supplies the next timeout
 * source.
 */
package app.core;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutSubscriber2<T, U, V> extends AtomicReference<Drainable>
        implements Subscriber2<T>, Drainable, TimeoutSupport {

    /**
     * Set in the onSubscribe branch; the drain, isCancelled2 and error branches use it.
     */
    public Drainable upstream;

    /**
     * A watcher's timeout counts only while this still equals the index it was created with.
     */
    public volatile long index;

    public final Subscriber2<? super T> downstream;

    public final Publisher<U> timer;

    public final ThrowingFunction3<? super T, ? extends Publisher<V>> timeoutSelector;

    public TimeoutSubscriber2(Subscriber2<? super T> downstream, Publisher<U> timer, ThrowingFunction3<? super T, ? extends Publisher<V>> timeoutSelector) {
        this.downstream = downstream;
        this.timer = timer;
        this.timeoutSelector = timeoutSelector;
    }

    // Routes a call key to the matching handler.
    private Object handle(int key, Object... args) {
        Boolean result = null;
        switch (key % (0x7c9f1820 ^ IntSource.value())) {
            case 5281:
            {
                Throwable th = (Throwable) args[0];
                // The current watcher is disposed first, so a pending timeout cannot signal after
                // this terminal event.
                DisposableHelper.dispose(this);
                this.downstream.onError3(th);
                break;
            }
            case 5307:
                DisposableHelper.dispose(this);
                this.downstream.onComplete();
                break;
            case 5415:
                // Upstream is drained only when dispose reports success for this reference.
                if (DisposableHelper.dispose(this)) {
                    this.upstream.drain();
                }
                break;
            case 5421:
            {
                Object obj = args[0];
                long previous = this.index;
                // next is previous + 1 by the form (p & 1) + (p | 1): from 0 it becomes 1, so a
                // watcher created with 0 no longer matches.
                long next = this.index = (previous & 1L) + (previous | 1L);
                this.downstream.onNext((T) obj);
                // The previous watcher is drained after the item is delivered, so it no longer
                // fires for the old index.
                Drainable current = get();
                if (current != null) {
                    current.drain();
                }
                Object selected = null;
                Throwable failure = null;
                try {
                    // A selector failure is caught and takes the error path below instead of
                    // escaping onNext.
                    selected = this.timeoutSelector.apply((T) obj);
                } catch (Throwable th) {
                    failure = th;
                }
                if (failure == null) {
                    // Builds the null-check message for the selected source.
                    int seed = OffsetSource.value();
                    short shift = (short) (~-25283 & seed | ~seed & ~0x62c2);
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int encoded = reader.nextChar();
                        CodecBase codec = CodecBase.forChar(encoded);
                        codePoints[count] = codec.decodeStep(codec.encodeStep(encoded) - ((shift & shift) + (shift | shift) + count));
                        count = (count & 1) + (count | 1);
                    }
                    String message = new String(codePoints, 0, count);
                    Publisher timeoutSource = null;
                    try {
                        timeoutSource = (Publisher) NullChecks.requireNonNull(selected, message);
                    } catch (Throwable th) {
                        failure = th;
                    }
                    if (failure == null) {
                        GuardedSubscriber4 timeoutWatcher = new GuardedSubscriber4<>(this, next);
                        // compareAndSet against the value read earlier fails if the reference
                        // changed in the meantime, for example through drain, and in that case the
                        // new source is not subscribed.
                        if (compareAndSet(current, timeoutWatcher)) {
                            timeoutSource.subscribe(timeoutWatcher);
                        }
                        break;
                    }
                }
                // Reached when the selector throws or returns null: the error is reported, this
                // subscriber is drained and downstream receives the error.
                TaggedPair.reportError(failure);
                drain();
                this.downstream.onError3(failure);
                break;
            }
            case 5831:
            {
                Drainable d = (Drainable) args[0];
                // When replace returns false, no upstream is stored and downstream is not told of
                // the subscription.
                if (DisposableHelper.replace(this.upstream, d)) {
                    this.upstream = d;
                    Subscriber2<? super T> downstream = this.downstream;
                    Publisher<U> publisher = this.timer;
                    if (publisher != null) {
                        // With a timer, a watcher with index 0 is installed before downstream sees
                        // onSubscribe and before the timer is subscribed, so the timer can fail
                        // the stream only until the first item moves the index to 1.
                        GuardedSubscriber4 timeoutWatcher = new GuardedSubscriber4<>(this, 0L);
                        if (compareAndSet(null, timeoutWatcher)) {
                            downstream.onSubscribe(this);
                            publisher.subscribe(timeoutWatcher);
                        }
                        break;
                    }
                    downstream.onSubscribe(this);
                }
                break;
            }
            case 6217:
                // A stale watcher is ignored: a timeout carrying 2 after the third item has set
                // index to 3 does nothing.
                if (((Long) args[0]).longValue() == this.index) {
                    drain();
                    this.downstream.onError3(new TimeoutException());
                }
                break;
            case 6409:
                // Only this branch sets result; every other branch returns null.
                result = this.upstream.isCancelled2();
                break;
            case 6588:
            {
                Throwable th = (Throwable) args[0];
                // Here upstream is drained directly rather than through dispose, and then
                // downstream gets the error.
                this.upstream.drain();
                this.downstream.onError3(th);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onError3(Throwable e) {
        handle(539395, e);
    }

    @Override
    public void onComplete() {
        handle(565797);
    }

    @Override
    public void drain() {
        handle(209829);
    }

    @Override
    public void onNext(T t) {
        handle(387873, t);
    }

    @Override
    public void onSubscribe(Drainable d) {
        handle(592697, d);
    }

    @Override
    public void onTimeout(long index) {
        handle(448015, index);
    }

    @Override
    public boolean isCancelled2() {
        // Unboxes the result from handle to a boolean.
        return (boolean) handle(52567);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onError(Throwable e) {
        handle(303318, e);
    }
}
