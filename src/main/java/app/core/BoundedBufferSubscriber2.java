/*
 * Keeps only the newest items of a stream in its own deque and replays them downstream when the
 * source completes. onNext trims the oldest item before adding. onComplete polls until the deque
 * is empty and then signals completion. drain works as cancellation: it sets the shared volatile
 * flag that stops the replay loop and forwards the request upstream. The subscriber hands itself
 * to downstream as the Drainable, so cancellation from downstream reaches this object first.
 */
package app.core;

import java.util.ArrayDeque;

/**
 * 마지막 bufferSize개의 항목만 버퍼에 보관하고, 완료 시 버퍼의 항목을 downstream으로 전달한다.
 */
public final class BoundedBufferSubscriber2<T> extends ArrayDeque<T> implements Subscriber2<T>, Drainable {

    public final Subscriber2<? super T> downstream;
    public final int bufferSize;

    /**
     * Set by drain and read by the replay loop; volatile so that a drain from another thread is
     * seen by that loop.
     */
    public volatile boolean cancelled;

    public Drainable upstream;

    public BoundedBufferSubscriber2(Subscriber2<? super T> actual, int bufferSize) {
        this.downstream = actual;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onError3(Throwable t) {
        this.downstream.onError((Throwable) t);
    }

    @Override
    public void onComplete() {
        Subscriber2<? super T> a = this.downstream;

        // ArrayDeque never holds null, so a null poll means the buffer is empty. Cancellation is
        // checked again before completing, so a drain during replay suppresses onComplete.
        while (!cancelled) {
            T item = this.poll();
            if (item != null) {
                a.onNext(item);
            }
            else {
                if (!cancelled) {
                    a.onComplete();
                }

                return;
            }
        }
    }

    @Override
    public void onSubscribe(Drainable s) {
        if (DisposableHelper.compareAndSet(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // At capacity the oldest item is dropped first: with bufferSize 2 and inputs a, b, c, the
        // deque ends as b, c.
        if (this.bufferSize == this.size()) {
            this.poll();
        }

        this.offer(t);
    }

    @Override
    public boolean isCancelled2() {
        return cancelled;
    }

    @Override
    public void drain() {
        // Only the first call marks cancellation and forwards upstream; later calls do nothing.
        if (!cancelled) {
            cancelled = true;

            upstream.drain();
        }
    }

    /**
     * 숫자 식별자에 해당하는 동작을 실행한다.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 5281:
                onError((Throwable) args[0]);
                return null;
            case 5307:
                onComplete();
                return null;
            case 5415:
                drain();
                return null;
            case 5421:
                onNext((T) args[0]);
                return null;
            case 5831:
                onSubscribe((Drainable) args[0]);
                return null;
            case 6409:
                return isCancelled2();
            default:
                return null;
        }
    }
}
