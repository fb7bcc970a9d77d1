/*
 * Adapts a push-style stream into a blocking pull-style Iterator. onNext queues items, while
 * onError3 and onComplete mark the stream finished; each of them then wakes any thread waiting in
 * hasNext. hasNext waits on the lock's condition until an item arrives or the stream ends. The
 * inherited AtomicReference holds the upstream Drainable: onSubscribe sets it once, and drain or
 * an interrupted wait disposes it.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class BlockingQueueIterator<T> extends AtomicReference<Drainable> implements Subscriber2<T>, Iterator<T>, Drainable {
    public final ConcurrentArrayQueue<T> queue;

    public final Lock lock;

    public final Condition condition;

    /**
     * Written after error in onError3, so a reader that sees finished as true through this
     * volatile field also sees the stored error.
     */
    public volatile boolean finished;
    public Throwable error;

    public BlockingQueueIterator(int capacityHint) {
        this.queue = new ConcurrentArrayQueue<T>(capacityHint);
        this.lock = new ReentrantLock();
        this.condition = lock.newCondition();
    }

    @Override
    public boolean hasNext() {
        while (true) {
            // finished is read before emptiness. So if completion raced with the last onNext, a
            // non-empty queue still returns true and buffered items drain first.
            boolean d = finished;
            boolean empty = queue.isEmpty();
            if (d) {
                Throwable e = error;
                if (e != null) {
                    // A stored error is thrown as soon as finished is seen, even if items are
                    // still queued.
                    throw ErrorWrapper.wrapRuntime(e);
                } else
                if (empty) {
                    return false;
                }
            }
            if (empty) {
                try {
                    lock.lock();
                    try {
                        // The condition is checked again under the lock because signal takes the
                        // same lock; a wake-up sent between the unlocked check and await cannot be
                        // lost.
                        while (!finished && queue.isEmpty()) {
                            condition.await();
                        }
                    } finally {
                        lock.unlock();
                    }
                } catch (InterruptedException iex) {
                    // On interrupt, the upstream is disposed and other waiters are woken before
                    // the wrapped exception is thrown.
                    DisposableHelper.dispose(this);
                    signal();
                    throw ErrorWrapper.wrapRuntime(iex);
                }
            } else {
                return true;
            }

        }
    }

    @Override
    public T next() {
        if (hasNext()) {
            // Reached only after hasNext returned true, so poll finds an item unless another
            // thread consumed it concurrently.
            return queue.poll();
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        int first = MaskSource.getMask();
        short firstKey = (short) (~-20644 & first | ~first & ~0x50a3);
        int second = MaskSource.getMask();
        short secondKey = (short) ((second | 0xffffd136) & (~second | ~-11978));
        // Always throws; removal is not supported.
        throw new UnsupportedOperationException(TextUnmasker.unmask("", firstKey, secondKey));
    }

    @Override
    public void onSubscribe(Drainable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(T t) {
        queue.offer(t);
        signal();
    }

    @Override
    public void onError3(Throwable e) {
        // error must be set before finished; see the field note above.
        error = e;
        finished = true;
        signal();
    }

    @Override
    public void onComplete() {
        finished = true;
        signal();
    }

    public void signal() {
        lock.lock();
        try {
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void drain() {
        // Despite its name, this cancels the upstream subscription rather than consuming items.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isCancelled2() {
        return DisposableHelper.isDisposed(get());
    }
}
