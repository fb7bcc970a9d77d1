/*
 * Buffers upstream items and releases them downstream only after upstream completes, and only as
 * far as downstream has requested. It keeps at most bufferSize items and drops the oldest when
 * full. Upstream signals and downstream request and cancel all go through one code-keyed
 * dispatcher. The wip counter lets only one thread run the drain loop. The requested, done and
 * cancelled fields are shared between the signal path and the request path.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureBuffer<T> extends ArrayDeque<T> implements Observer3<T>, SubscriptionHandle2 {
    public final int bufferSize;
    public volatile boolean cancelled;
    public volatile boolean done;
    public final Observer3<? super T> actual;
    public final AtomicLong requested = new AtomicLong();
    public SubscriptionHandle2 upstream;
    public final AtomicInteger wip = new AtomicInteger();

    public BackpressureBuffer(Observer3<? super T> observer, int capacity) {
        this.actual = observer;
        this.bufferSize = capacity;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscription) {
        dispatchMember(163551, subscription);
    }

    public void drain() {
        dispatchMember(362671);
    }

    // Instance calls are routed here by code
    private Object dispatchMember(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Only the caller that moves wip from 0 runs the loop. Concurrent callers just
                // increment wip, which forces another pass.
                if (this.wip.getAndIncrement() == 0) {
                    Observer3<? super T> observer = this.actual;
                    long r = this.requested.get();
                    do {
                        if (this.cancelled) {
                            break;
                        }
                        // Nothing is emitted while done is false, so items only pile up in the
                        // deque until completion.
                        if (this.done) {
                            long e;
                            // Emits at most r items and completes as soon as the deque is empty.
                            // For example, with r=5 and 3 buffered items, three onNext2 calls are
                            // made and the fourth poll returns null, which triggers onComplete2.
                            for (e = 0L; e != r; e += 1L) {
                                if (this.cancelled) {
                                    return null;
                                }
                                T poll = poll();
                                if (poll == null) {
                                    observer.onComplete2();
                                    return null;
                                }
                                observer.onNext2(poll);
                            }
                            // An unbounded request of Long.MAX_VALUE is never reduced; otherwise
                            // the emitted count e is subtracted from requested.
                            if (e != 0L && r != Long.MAX_VALUE) {
                                r = this.requested.addAndGet(-e);
                            }
                        }
                    } while (this.wip.decrementAndGet() != 0);
                }
                break;
            case 527:
                this.cancelled = true;
                // Relies on onSubscribe having already stored upstream.
                this.upstream.cancel();
                break;
            case 5281: {
                Throwable th = (Throwable) args[0];
                // Errors go straight downstream, and buffered items are not delivered.
                this.actual.onError2(th);
                break;
            }
            case 5295: {
                SubscriptionHandle2 subscriptionAnnouncement = (SubscriptionHandle2) args[0];
                // SubscriptionHelper.setOnce decides whether this subscription is accepted;
                // downstream is told and upstream is asked for everything only when it returns
                // true.
                if (SubscriptionHelper.setOnce(this.upstream, subscriptionAnnouncement)) {
                    this.upstream = subscriptionAnnouncement;
                    this.actual.onSubscribe(this);
                    // Upstream is asked for an unbounded amount because overflow is handled by
                    // dropping the oldest item rather than by limiting upstream.
                    subscriptionAnnouncement.request(Long.MAX_VALUE);
                }
                break;
            }
            case 5307:
                this.done = true;
                drain();
                break;
            case 5421: {
                Object t = args[0];
                // drop the oldest item once the buffer is full
                if (this.bufferSize == size()) {
                    poll();
                }
                offer((T) t);
                break;
            }
            case 6089: {
                long n = (Long) args[0];
                if (SubscriptionHelper.validate(n)) {
                    // requested is updated with n through PushListener.getAndUpdate, and the drain
                    // then lets buffered items flow if completion has already arrived.
                    PushListener.getAndUpdate(this.requested, n);
                    drain();
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError2(Throwable th) {
        dispatchMember(466861, th);
    }

    @Override
    public void onComplete2() {
        dispatchMember(526233);
    }

    @Override
    public void onNext2(T t) {
        dispatchMember(460407, t);
    }

    @Override
    public void request(long j) {
        dispatchMember(203909, j);
    }

    @Override
    public void cancel() {
        dispatchMember(534641);
    }

    public Object invokeDispatch(int code, Object... args) {
        return dispatchMember(code, args);
    }
}
