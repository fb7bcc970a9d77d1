/*
 * Keeps a copy-on-write array of DrainLoop subscribers in an AtomicReference, adding and removing
 * entries with compare-and-set retry loops and swapping in the TERMINATED marker once an error or
 * completion arrives. Incoming signals are wrapped as Notification2 values and passed to the
 * inherited emit, and the upstream Drainable is handed to DisposableHelper.setOnce with
 * disposables as the holder and drained on termination. Instance entry points route through
 * dispatchSubject, which picks a branch from the remainder of an integer code and gives unmatched
 * codes to the superclass dispatchCall. A static helper turns a ByteWrapper array into bytes.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject3<T> extends ChunkedList implements Subscriber2<T> {

    public volatile boolean done;
    /**
     * Plain, non-volatile flag that lets error or completion run at most once; once set, later
     * onNext, onError3 and onComplete calls do nothing here.
     */
    public boolean terminated;

    public final Observable5<? extends T> source;
    /**
     * The array is never changed in place, only replaced, so a thread iterating a snapshot is
     * unaffected; EMPTY and TERMINATED are compared by identity.
     */
    public final AtomicReference<DrainLoop<T>[]> subscribers;
    public final DisposableRef disposables;

    public PublishSubject3(Observable5<? extends T> source, int capacityHint) {
        super(capacityHint);
        this.source = source;
        this.subscribers = new AtomicReference<>(SubscriberArrays.EMPTY);
        this.disposables = new DisposableRef();
    }

    public static Object convertToBytes(int _f, Object... _args) {
        // The branch comes from the remainder of _f against a divisor computed at run time from
        // RandomSeeds.nextInt3(); any other remainder returns null.
        switch (_f % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 8: {
                final ByteWrapper[] wrapped = (ByteWrapper[]) _args[0];
                Object result;
                short _s2 = (short) (IntSource.next() ^ 0xffffdce6);
                {
                    int _next = IntSource.next();
                    // wrapped is checked before its length is read.
                    MessageTask.checkNotNull(wrapped,
                            LookupHelper.convertChars("",
                                    _s2, (short) (~-3168 & _next | ~_next & ~0xc5f)));
                }
                {
                    // The output has one byte per wrapper, converted in order, so three wrappers
                    // give a three-byte array; a null element throws NullPointerException at
                    // toByte.
                    byte[] bytes = new byte[wrapped.length];
                    {
                        for (int i = 0; i < bytes.length; i++) {
                            bytes[i] = wrapped[i].toByte();
                        }
                    }
                    result = bytes;
                    MessageTask.checkNotNull(result,
                            StringUnpacker.unpack("",
                                    (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9519)));
                }
                return result;
            }
            default:
                break;
        }
        return null;
    }

    private Object dispatchSubject(int _f, Object... _args) {
        switch (_f % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                final DrainLoop<T> consumer = (DrainLoop<T>) _args[0];
                // Add loop: if another thread replaced the array between get and compareAndSet,
                // the CAS fails and the copy is rebuilt from the fresh array.
                while (true) {
                    DrainLoop<T>[] previous = subscribers.get();

                    // After termination a late consumer is refused with false rather than added to
                    // a finished subject.
                    if (previous == SubscriberArrays.TERMINATED) {
                        return false;
                    }

                    int n = previous.length;
                    // A new array one slot longer, e.g. two subscribers give three with consumer
                    // at index 2.
                    DrainLoop<T>[] next = new DrainLoop[n + 1];

                    System.arraycopy(previous, 0, next, 0, n);
                    next[n] = consumer;

                    if (subscribers.compareAndSet(previous, next)) {
                        return true;
                    }
                }
            }
            case 3: {
                final DrainLoop<T> consumer = (DrainLoop<T>) _args[0];
                // Remove loop: stops without change when the array is empty or consumer is absent,
                // and removes only the first entry equal to it.
                while (true) {
                    DrainLoop<T>[] a = subscribers.get();
                    int n = a.length;
                    if (n == 0) {
                        break;
                    }
                    int j = -1;

                    for (int i = 0; i < n; i++) {
                        if (a[i].equals(consumer)) {
                            j = i;
                            break;
                        }
                    }

                    if (j < 0) {
                        break;
                    }

                    DrainLoop<T>[] b;

                    // Removing the last subscriber reuses the shared EMPTY array instead of
                    // allocating.
                    if (n == 1) {
                        b = SubscriberArrays.EMPTY;
                    } else {
                        b = new DrainLoop[n - 1];
                        // Copies around index j, e.g. n=4, j=1 copies a[0] to b[0] and a[2..3] to
                        // b[1..2].
                        System.arraycopy(a, 0, b, 0, j);
                        System.arraycopy(a, j + 1, b, j, n - j - 1);
                    }

                    // On a failed CAS the loop rereads and searches again, since the index may
                    // have moved.
                    if (subscribers.compareAndSet(a, b)) {
                        break;
                    }
                }
                break;
            }
            case 5281: {
                final Throwable ex = (Throwable) _args[0];
                if (!terminated) {
                    terminated = true;

                    // The error notification is emitted before upstream is drained and subscribers
                    // are cancelled.
                    emit(Notification2.error(ex));
                    disposables.drain();

                    // getAndSet installs TERMINATED atomically, so a concurrent add returns false,
                    // and cancels each subscriber from the swapped-out snapshot.
                    for (DrainLoop<T> inner : subscribers.getAndSet(SubscriberArrays.TERMINATED)) {
                        inner.cancel();
                    }
                }
                break;
            }
            case 5307: {
                if (!terminated) {
                    terminated = true;

                    // Same order as the error branch: emit, drain upstream, then swap in
                    // TERMINATED and cancel.
                    emit(Notification2.complete());
                    disposables.drain();

                    for (DrainLoop<T> inner : subscribers.getAndSet(SubscriberArrays.TERMINATED)) {
                        inner.cancel();
                    }
                }
                break;
            }
            case 5421: {
                final T value = (T) _args[0];
                if (!terminated) {

                    emit(Notification2.next(value));
                    for (DrainLoop<T> inner : subscribers.get()) {
                        inner.cancel();
                    }
                }
                break;
            }
            case 5831: {
                final Drainable d = (Drainable) _args[0];

                DisposableHelper.setOnce(disposables, d);
                break;
            }
            default:
                // Remainders not handled here go to the superclass; branches that break return
                // null.
                return super.dispatchCall(_f, _args);
        }
        return null;
    }

    public static final byte[] toBytes(ByteWrapper[] wrapped) {
        return (byte[]) convertToBytes(428618, new Object[]{wrapped});
    }

    @Override
    public void onError3(final Throwable ex) {
        dispatchSubject(506425, ex);
    }

    @Override
    public void onComplete() {
        dispatchSubject(117405);
    }

    @Override
    public void onNext(final T value) {
        dispatchSubject(130707, value);
    }

    @Override
    public void onSubscribe(final Drainable d) {
        dispatchSubject(111335, d);
    }

    public boolean addSubscriber(final DrainLoop<T> consumer) {
        // The cast expects the selected branch to return a Boolean.
        return (Boolean) dispatchSubject(626432, consumer);
    }

    public void removeSubscriber(final DrainLoop<T> consumer) {
        dispatchSubject(356079, consumer);
    }

    @Override
    public Object dispatch(int _f, Object... _args) {
        return dispatchSubject(_f, _args);
    }
}
