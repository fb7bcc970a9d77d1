/*
 * Adapts a push-based subscription into a pull-based Iterator with a bounded RingBuffer between
 * them. Producer callbacks (onSubscribe, onNext, onError2, onComplete2) fill the buffer and set
 * the terminal state, and the consumer side (hasNext, next) drains it and blocks when it is empty.
 * Both sides share the buffer, the done flag, the error and one lock with its condition. Every
 * public method passes a fixed code to dispatchQueue, which reduces it modulo a seed-derived value
 * and runs one switch case. Demand starts at capacity and is replenished in batches as items are
 * consumed.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A blocking Iterator as well as Subscriber that consumes events in a
 * bounded, blocking fashion (thus keeping the request-respond relationship)
 * and allows retrieving the items in a blocking or non-blocking fashion.
 *
 * @param <T> the value type
 */
    public final class BlockingQueueIterator2<T> extends AtomicReference<SubscriptionHandle2> implements Observer3<T>, Iterator<T>, Runnable, Drainable{
    /**
     * Bounded to the constructor's size, so at most capacity items are buffered before an offer
     * fails.
     */
    public final RingBuffer<T> queue;
    
    /**
     * The emission limit before requesting more.
     */
    public final long limitThreshold;
    
    /**
     * The amount of items to keep in-flight.
     */
    public final long capacity;
    
    /**
     * The total amount consumed so far (for the limit logic).
     */
    public long consumed;
    /**
     * Indicates if the terminal event has been received.
     */
    public volatile boolean done;
    /**
     * Holds the terminal error.
     */
    public Throwable error;
    
    /**
     * Guards only waiting and signalling; the queue and flags are read outside it.
     */
    public final Lock lock;
    /**
     * Waited on by a consumer that finds the queue empty before completion, and signalled after
     * each arrival, completion or cancellation.
     */
    public final Condition notEmpty;
    
    /**
     * Create a BlockingSubscriber with the given prefetch amount.
     *
     * @param arrayRet Limit the queue size to this amount
     */
    public BlockingQueueIterator2(int arrayRet) {
        this.queue = new RingBuffer<T>(arrayRet);
        this.capacity = arrayRet;
        // Replenishment batch is three quarters of the capacity: for 16 it is 16 - (16 >> 2) = 16
        // - 4 = 12.
        this.limitThreshold = arrayRet - ((arrayRet) >> ((2)));
        this.lock = new ReentrantLock();
        this.notEmpty = lock.newCondition();
    }
    /**
     * Selects its case by the code modulo (0x7c9f1820 ^ DispatchSeed.value()), so callers must
     * pass codes that reduce to the intended case; a code matching no case returns null.
     */
    private Object dispatchQueue(int _ignoredOpCode,
                                 Object... _ignoredOpArgs) {
        Object _ignoredOpRet = null;
        switch (_ignoredOpCode %
                (0x7c9f1820 ^ DispatchSeed.value())) {
            // signalAll is only legal while holding the lock, hence the lock around it.
            case 1: {
                lock.lock();
                try {
                    notEmpty.signalAll();
                } finally {
                    lock.unlock();
                }
            }
            break;
            case 5281: {
                // The error is stored before the volatile done write, so a consumer that reads
                // done as true also sees the error.
                error = ((Throwable) _ignoredOpArgs[0]);
                done = true;
                signalConsumer();
            }
            break;
            case 5307: {
                done = true;
                signalConsumer();
            }
            break;
            case 5295: {
                final SubscriptionHandle2 subscription =
                        ((SubscriptionHandle2) _ignoredOpArgs[0]);
                // setOnce keeps only the first subscription; only then is the full capacity
                // requested as initial demand.
                if (SubscriptionHelper.setOnce(this, subscription)) {
                    subscription.request(capacity);
                }
            }
            break;
            case 6409: {
                _ignoredOpRet
                        = SubscriptionHelper.terminate(this.get());
            }
            break;
            case 2672: {
                boolean hasItem;
                for (; ; ) {
                    // done is read before the emptiness check so that "done and empty" really
                    // means no item can still arrive.
                    boolean isDone = done;
                    boolean empty = queue.isEmpty();
                    if (isDone) {
                        Throwable e = error;
                        if (e != null) {
                            // A stored error is thrown as soon as done is seen, even if items are
                            // still queued.
                            throw ExceptionUtils.wrapRuntime(e);
                        }
                        if (empty) {
                            hasItem = false;
                            break;
                        }
                    }
                    if (!empty) {
                        hasItem = true;
                        break;
                    }
                    // The queue is empty and the terminal event hasn't
                    // arrived yet: wait until one of them changes

                    lock.lock();
                    try {
                        // Rechecks both conditions in a loop, which covers spurious wakeups and
                        // signals that arrive before the await.
                        while (!done && queue.isEmpty()) {
                            notEmpty.await();
                        }
                    } catch (InterruptedException iex) {
                        
                        // Calls run() before rethrowing the interruption wrapped as a runtime
                        // exception.
                        run();
                        
                        throw ExceptionUtils.wrapRuntime(iex);
                    } finally {
                        lock.unlock();
                    }
                }
                _ignoredOpRet = hasItem;
            }
            break;
            case 3086: {
                // Calls hasNext first, so next blocks until an item or the terminal event arrives,
                // and throws NoSuchElementException when finished.
                if(!(hasNext())) {
                    throw new NoSuchElementException();
                }
                
                T v = queue.poll();
                
                // Counts polls toward the threshold: with a threshold of 12, the 12th poll resets
                // consumed to 0 and requests 12 more, keeping up to capacity items in flight.
                long c = consumed + 1L;
                if (c == limitThreshold) {
                    consumed = 0L;
                    get().request(c);
                } else {
                    consumed = c;
                }
                
                _ignoredOpRet = v;
            }
            break;
            case 4085: {
                // Cancels upstream, then wakes any blocked consumer so it can recheck its state.
                SubscriptionHelper.cancel(this);
                signalConsumer();
            }
            break;
            case 3986: {
                // Decode the message for the exception
                short key = (short) (SeedStore.classSeed() ^ 0xffffcb65);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int decodedLength = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    decoded[decodedLength] = mapper.fromValue(
                            mapper.toValue(codePoint) + (key + decodedLength));
                    decodedLength++;
                }
                throw new UnsupportedOperationException(
                        new String(decoded, 0, decodedLength));
            }
            case 5415: {
                SubscriptionHelper.cancel(this);
            }
            break;
            case 5421: {
                final Object t = ((Object) _ignoredOpArgs[0]);
                
                // A failed offer means the producer sent more than was requested; upstream is
                // cancelled and a MissingBackpressureException is reported through onError2.
                if (!queue.offer((T) t)) {
                    SubscriptionHelper.cancel(this);
                    final String mbr
                            = UserCheckboxListener.decryptString("",
                            (short) (SeedState.getSeedIndex() ^ 0x498e));
                    onError2(new MissingBackpressureException(mbr));
                } else {
                    signalConsumer();
                }
            }
            break;
        }
        return _ignoredOpRet;
    }
    /**
     * The following overrides forward to dispatchQueue with fixed codes, passing their argument
     * when they take one and casting the returned Object where a value is expected.
     */
    @Override
    public boolean hasNext() {
        return (Boolean) dispatchQueue(596132);
    }
    @Override
    public void onError2(Throwable t) {
        dispatchQueue(11875, t);
    }
    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatchQueue(315213, s);
    }
    @Override
    public void onComplete2() {
        dispatchQueue(519639);
    }
    @Override
    public void remove() {
        dispatchQueue(17174);
    }
    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchQueue(92131);
    }
    @Override
    public void drain() {
        dispatchQueue(176859);
    }
    @Override
    public void run() {
        dispatchQueue(43649);
    }
    @Override
    public void onNext(T t) {
        dispatchQueue(117519, t);
    }
    @Override
    public T next() {
        return (T) dispatchQueue(649298);
    }
    public void signalConsumer() {
        dispatchQueue(362671);
    }
    @Override
    public Object dispatch80(int _ignoredOpCode,
                                   Object... _ignoredOpArgs) {
        return dispatchQueue(_ignoredOpCode, _ignoredOpArgs);
    }
}
