/*
 * Relays an upstream's signals to one Subscriber4 and keeps an AtomicReference to a copy-on-write
 * array of Emitters. After onSubscribe and each onNext, every current emitter is passed to
 * actual.deliver. The first terminal signal sets done, swaps the array for the freeSlots sentinel
 * and delivers the former emitters one last time. drain cancels by installing the sentinel and
 * draining upstream, and dispatch80 routes numeric op codes to the same logic.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject2<T> implements Subscriber2<T>, Drainable {

    public final Subscriber4<T> actual;
    /**
     * Holds pendingSlots before termination and freeSlots after it. The arrays are never changed
     * in place; they are only replaced through compareAndSet, getAndSet or set.
     */
    public final AtomicReference<Emitter[]> subscribers;
    public final AtomicBoolean flag;
    public volatile Drainable upstream;

    /**
     * Set by the first terminal signal. Once it is true, onNext and onComplete are ignored and
     * errors are reported instead.
     */
    public boolean done;

    public PublishSubject2(Subscriber4<T> actual) {
        this.actual = actual;
        this.subscribers = new AtomicReference<>(EmitterSlots.pendingSlots);
        this.flag = new AtomicBoolean();
    }

    /**
     * Passes the AssertionError through ThrowableProcessor.process and throws the returned value
     * cast back to AssertionError.
     */
    public static void fail(String msg) {
        throw (AssertionError) ThrowableProcessor.process(new AssertionError(msg));
    }

    /**
     * Returns the single element that matches criteria. A second match throws
     * IllegalArgumentException, and no match, including an empty array, throws
     * NoSuchElementException. For example, with an is-even test, {3, 5, 8} returns 8 and {2, 4}
     * throws at 4.
     */
    public static final short firstMatch(short[] dataArray, KeyExtractor criteria) {
        int i = 0;
        short result = 0;
        boolean found = false;
        while (i < dataArray.length) {
            short s = dataArray[i];
            if ((Boolean) criteria.extractKey(s)) {
                if (found) {
                    // decodes the error message
                    int seed = MessageSeed.value();
                    short offset = (short) (~-7435 & seed | ~seed & ~0x1d0a);
                    int seed2 = MessageSeed.value();
                    short step = (short) (~-25757 & seed2 | ~seed2 & ~0x649c);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        int code = codec.decode(c);
                        short[] keys = KeyTable.KEYS;
                        chars[n] = codec.encode(code - (keys[n % keys.length] ^ n * step + offset));
                        n++;
                    }
                    throw new IllegalArgumentException(new String(chars, 0, n));
                } else {
                    found = true;
                    result = s;
                }
            }
            i++;
        }
        if (found) {
            return result;
        }

        // decodes the error message
        int seed = TextSeed.value();
        short offset = (short) ((seed | 0xffffbb8a) & (~seed | ~-17526));
        int seed2 = TextSeed.value();
        short step = (short) ((seed2 | 0xffff9da0) & (~seed2 | ~-25184));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.decode(c);
            short[] keys = KeyTable.KEYS;
            short key = keys[n % keys.length];
            int mask = offset + offset + n * step;
            chars[n] = codec.encode((~mask & key | ~key & mask) + code);
            n++;
        }
        throw new NoSuchElementException(new String(chars, 0, n));
    }

    @Override
    public void onSubscribe(Drainable s) {
        // Accepts the upstream only if SubscriptionHelper.validate allows it, then hands the
        // current emitters to actual.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;

            drain4();
        }
    }

    @Override
    public void onNext(T t) {
        if (!done) {
            actual.onNext(t);

            drain4();
        }
    }

    @Override
    public void onError3(Throwable t) {
        if (!done) {
            done = true;
            actual.onError3(t);

            finishOnce();
        } else {
            // A late error cannot reach actual again, so it goes to ErrorReportingObserver.
            ErrorReportingObserver.reportError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            actual.complete();

            finishOnce();
        }
    }

    public void finishOnce() {
        // getAndSet installs the sentinel atomically. An emitter added at the same time either
        // lands in the delivered snapshot or is refused by addSubscriber.
        Emitter[] current = subscribers.getAndSet(EmitterSlots.freeSlots);
        for (Emitter e : current) {
            actual.deliver(e);
        }
    }

    public void drain4() {
        // Reads a snapshot without changing state, so the same emitters are delivered again on
        // every call.
        Emitter[] current = subscribers.get();
        for (Emitter e : current) {
            actual.deliver(e);
        }
    }

    @Override
    public void drain() {
        // Marks the relay cancelled before forwarding the drain upstream, so later addSubscriber
        // calls fail.
        subscribers.set(EmitterSlots.freeSlots);

        upstream.drain();
    }

    public boolean addSubscriber(Emitter<T> e) {
        // Copy-on-write retry loop: a lost compareAndSet rereads the array and tries again. For
        // example, two emitters become a three-slot copy with e at index 2.
        for (; ; ) {
            Emitter[] current = subscribers.get();
            // Once the relay has terminated, new emitters are refused with false.
            if (current == EmitterSlots.freeSlots) {
                return false;
            }

            int n = current.length;
            Emitter[] next = new Emitter[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = e;

            if (subscribers.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    public void removeSubscriber(Emitter<T> e) {
        for (; ; ) {
            Emitter[] a = subscribers.get();
            int n = a.length;
            if (n == 0) {
                return;
            }

            int j = -1;

            for (int i = 0; i < n; i++) {
                if (a[i].equals(e)) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            Emitter[] next;

            // Removing the last emitter restores the shared pendingSlots array instead of
            // allocating an empty one.
            if (n == 1) {
                next = EmitterSlots.pendingSlots;
            } else {
                next = new Emitter[n - 1];
                // With {x, y, z} and j = 1, the copies keep x at index 0 and move z from index 2
                // to 1, giving {x, z}.
                System.arraycopy(a, 0, next, 0, j);
                System.arraycopy(a, j + 1, next, j, n - j - 1);
            }

            if (subscribers.compareAndSet(a, next)) {
                return;
            }
        }
    }

    @Override
    public boolean isCancelled2() {
        // Cancellation and termination share one sentinel, so this also returns true after
        // onComplete or onError3.
        return subscribers.get() == EmitterSlots.freeSlots;
    }

    @Override
    public Object dispatch80(int op, Object... args) {
        // op is reduced modulo a value derived from DispatchSeed, and each case repeats one
        // method's logic: 5307 onComplete, 5421 onNext, 5831 onSubscribe, 5415 drain, 5281
        // onError3, 1 addSubscriber, 2 removeSubscriber, 3 drain4, 4 finishOnce, 6409
        // isCancelled2.
        switch (op % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 5307 -> {
                if (!done) {
                    done = true;
                    actual.complete();
                    finishOnce();
                }
            }
            case 5421 -> {
                Object t = (Object) args[0];
                if (!done) {
                    actual.onNext((T) t);
                    drain4();
                }
            }
            case 5831 -> {
                Drainable s = (Drainable) args[0];
                if (SubscriptionHelper.validate(upstream, s)) {
                    upstream = s;
                    drain4();
                }
            }
            case 5415 -> {
                subscribers.set(EmitterSlots.freeSlots);
                upstream.drain();
            }
            case 5281 -> {
                Throwable t = (Throwable) args[0];
                if (!done) {
                    done = true;
                    actual.onError3(t);
                    finishOnce();
                } else {
                    ErrorReportingObserver.reportError(t);
                }
            }
            case 1 -> {
                Emitter e = (Emitter) args[0];
                return addSubscriber(e);
            }
            case 2 -> {
                Emitter e = (Emitter) args[0];
                removeSubscriber(e);
            }
            case 3 -> drain4();
            case 4 -> finishOnce();
            case 6409 -> {
                return subscribers.get() == EmitterSlots.freeSlots;
            }
            // Unmatched codes return null, and so do the void cases after the switch; only codes 1
            // and 6409 return a Boolean.
            default -> {
                return null;
            }
        }

        return null;
    }
}
