/*
 * Feeds items from an iterator-backed source to an RxJava subscriber while honouring backpressure
 * requests. An unbounded request made while nothing is outstanding takes a fast path: it drains
 * one fresh iterator until it ends or the subscriber unsubscribes. Bounded requests are added to
 * the shared requested counter. Only the call that raises that counter from zero runs the emission
 * loop, and it opens an iterator positioned at the emitted count for each batch. Concurrent
 * callers only add to the counter, and the running loop picks up their demand.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

import rx.Producer;
import rx.Subscriber;
import rx.internal.operators.BackpressureUtils;

public class IterableProducer implements Producer {

    public final ProducerOnSubscribe source;

    public final Subscriber subscriber;

    public final AtomicLong requested = new AtomicLong();

    public final AtomicLong emitted = new AtomicLong();

    public IterableProducer(ProducerOnSubscribe source, Subscriber subscriber) {
        this.source = source;
        this.subscriber = subscriber;
    }

    @Override
    public void request(long n) {
        // The compareAndSet from zero lets the unbounded fast path start only when no request is
        // outstanding, and at most once.
        if (n == Long.MAX_VALUE && requested.compareAndSet(0L, Long.MAX_VALUE)) { // 倘若 n 为 MAX_VALUE，只执行一次！
            // passthrough
            try (CloseableIterator it = source.source.openIterator()) {
                while (!subscriber.isUnsubscribed()) {
                    if (!it.hasNext()) {
                        subscriber.onCompleted();
                        break;
                    }
                    subscriber.onNext(it.next());
                    emitted.incrementAndGet();
                }
            }
        } else if (n > 0) {
            // The loop below runs only for the caller that found zero outstanding demand;
            // getAndAddRequest caps the sum at Long.MAX_VALUE instead of overflowing.
            long originRequests = BackpressureUtils.getAndAddRequest(requested, n);
            if (originRequests == 0) {
                long r = n;
                while (r > 0) {
                    try (CloseableIterator it = source.source
                        .openIterator(emitted.intValue(), (int) r)) {

                        long c = 0L;
                        while (!subscriber.isUnsubscribed() && it.hasNext()) {
                            long ct = c + 1; // plusOne with overflow result
                            if (c < r) {
                                subscriber.onNext(it.next());
                                c = ct;
                            } else {
                                c = ct;
                                break;
                            }
                        }

                        emitted.addAndGet(c);
                        // Getting fewer than r items means the source ran out, so the subscriber
                        // is completed and the loop stops.
                        if (!subscriber.isUnsubscribed() && c < r) {
                            subscriber.onCompleted();
                            break;
                        }

                        // Subtracting the served batch leaves any demand added during emission;
                        // for example, request(5) followed by request(3) mid-batch leaves 3, so
                        // another batch of 3 is opened.
                        r = requested.addAndGet(-r);
                    }
                }
            }
        }
    }
}
