/*
 * Turns a single-result upstream into a blocking Future: the upstream attaches through
 * onSubscribe, sends one item through onNext and ends with onComplete or onError3, while callers
 * wait in get until the one-count latch is released. Every instance method forwards to handle with
 * a fixed opcode, and handle picks its case from that opcode modulo a value built from
 * RandomSeeds.nextInt3(). The listener reference is the shared state: it holds the upstream
 * Drainable, then this once a terminal signal has released the latch, or DISPOSED after cancel.
 * Each of completion, error and cancel moves it with compareAndSet before counting down, so only
 * the first of them releases the latch. Two static helpers, a key-comparator builder and a key
 * mapping into a collection, run through dispatchStatic in the same way.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Future implementation that relies on a CountDownLatch for awaiting the completion of the
 * upstream.
 *
 * @param <T> the result type
 */
public final class LatchFuture<T> extends CountDownLatch
        implements Subscriber2<T>, Future<T>, Drainable {
    public static long seed = 2587302975077663557L;
    /**
     * First item accepted by the next-item case; the blocking get cases return it only when
     * neither cancellation nor an error was recorded.
     */
    public T value;
    /**
     * First error received; later errors go to ErrorReportingObserver.reportError instead, and the
     * get cases wrap this one in an ExecutionException.
     */
    public Throwable error;
    /**
     * Upstream handle while running, this after a terminal signal, or DisposableHelper.DISPOSED
     * after cancel; the terminal and cancel cases test these two markers before acting.
     */
    public final AtomicReference<Drainable> listener = new AtomicReference<>();

    public LatchFuture() {
        // A count of one means a single countDown opens every waiting get; later countDown calls
        // on a zero count have no effect.
        super(1);
    }

    /**
     * Forwards to dispatchStatic, whose result is cast to Comparator.
     */
    public static final Comparator thenComparing(Comparator comparator, KeyExtractor selector) {
        return (Comparator) dispatchStatic(131882, comparator, selector);
    }

    /**
     * Forwards to dispatchStatic; the returned collection is the same destination object passed
     * in.
     */
    public static final Collection mapTo(Object[] items, Collection destination, KeyExtractor selector) {
        return (Collection) dispatchStatic(534117, items, destination, selector);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        // Each case casts the shared args array back to typed locals in a fixed order, so callers
        // must pass arguments in exactly that order; an unmatched opcode falls to default and
        // returns null.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Null-checks the comparator and the key selector, then wraps both in a KeyComparator.
            case 2: {
                Comparator comparator = (Comparator) args[0];
                KeyExtractor selector = (KeyExtractor) args[1];
                int salt1 = SaltSource.next();
                short key1 = (short) ((salt1 | 0x6f25) & (~salt1 | ~28453));
                int salt2 = SaltSource.next();
                short key2 = (short) (~22782 & salt2 | ~salt2 & 0x58fe);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    codes[length] = codec.encode(key1 + length + codec.decode(c) - key2);
                    length++;
                }
                NullChecks.checkNotNull(comparator, new String(codes, 0, length));
                int salt3 = KeySource.next();
                int salt4 = KeySource.next();
                NullChecks.checkNotNull(selector,
                        TextDecoder.decode("", (short) (~-15293 & salt3 | ~salt3 & ~0x3bbc),
                                (short) (~-20083 & salt4 | ~salt4 & ~0x4e72)));
                return new KeyComparator(comparator, selector);
            }

            // Null-checks items, destination and selector, then maps each item through the
            // selector into destination.
            case 3: {
                Object[] items = (Object[]) args[0];
                Collection destination = (Collection) args[1];
                KeyExtractor selector = (KeyExtractor) args[2];
                short key = (short) (KeySource.next() ^ 0xffffb5ab);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    codes[length] = codec.encode(codec.decode(c) - ((key | length) & (~key | ~length)));
                    length++;
                }
                NullChecks.checkNotNull(items, new String(codes, 0, length));
                int salt1 = MaskSource.next();
                short base = (short) ((salt1 | 0x169d) & (~salt1 | ~5789));
                short step = (short) (MaskSource.next() ^ 0x68a9);
                int[] destinationCodes = new int["".length()];
                CharCursor destinationCursor = new CharCursor("");
                int destinationLength = 0;
                while (destinationCursor.hasNext()) {
                    int c = destinationCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[destinationLength % keys.length];
                    int mixed = tableKey ^ (base + base + destinationLength * step);
                    destinationCodes[destinationLength] = codec.encode(mixed + codec.decode(c));
                    destinationLength++;
                }
                NullChecks.checkNotNull(destination, new String(destinationCodes, 0, destinationLength));
                short key3 = (short) (MaskSource.next() ^ 0x2e54);
                int salt2 = MaskSource.next();
                NullChecks.checkNotNull(selector,
                        LabelDecoder.decode("", key3,
                                (short) ((salt2 | 0x4dbd) & (~salt2 | ~19901))));
                // Keys are added in array order, e.g. items {a, b} add selector(a) then
                // selector(b); the destination's own add rules decide whether duplicates are kept.
                for (int i = 0; i < items.length; i++) {
                    destination.add(selector.extractKey(items[i]));
                }
                return destination;
            }

            default:
                return null;
        }
    }

    /**
     * Single entry point for every instance operation; the case is chosen from the opcode modulo a
     * value built from RandomSeeds.nextInt3().
     */
    private Object handle(int opcode, Object... args) {
        try {
            switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                // Stores the upstream once through DisposableHelper.setOnce.
                case 5831: {
                    Drainable s = (Drainable) args[0];
                    DisposableHelper.setOnce(this.listener, s);
                    break;
                }

                // Keeps the first non-null item; a further item while one is held drains the
                // upstream and fails the future with an IndexOutOfBoundsException through
                // onError3.
                case 5421: {
                    T t = (T) args[0];
                    if (value == null) {
                        value = t;
                    } else {
                        Drainable s = this.listener.get();
                        s.drain();
                        int salt1 = NoiseSource.next();
                        short key1 = (short) (~-32473 & salt1 | ~salt1 & ~0x7ed8);
                        int salt2 = NoiseSource.next();
                        short key2 = (short) (~-32569 & salt2 | ~salt2 & ~0x7f38);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            codes[length] = codec.encode(codec.decode(c) - (key1 + length) + key2);
                            length++;
                        }
                        this.onError3(new IndexOutOfBoundsException(new String(codes, 0, length)));
                    }
                    break;
                }

                // Records only the first error; for it, the loop swaps the listener to this and
                // releases the latch.
                case 5281: {
                    Throwable t = (Throwable) args[0];
                    if (error == null) {
                        error = t;
                        for (; ; ) {
                            Drainable s = this.listener.get();
                            // If the future already finished or was cancelled, the error cannot be
                            // delivered to get, so it is reported instead.
                            if (s == this || s == DisposableHelper.DISPOSED) {
                                ErrorReportingObserver.reportError(t);
                                return null;
                            }
                            // A failed compareAndSet means another thread changed the listener, so
                            // the loop rereads it and checks again.
                            if (this.listener.compareAndSet(s, this)) {
                                countDown();
                                return null;
                            }
                        }
                    }
                    // Reached for every error after the first.
                    ErrorReportingObserver.reportError(t);
                    break;
                }

                // Completion with no stored item becomes a NoSuchElementException through
                // onError3; otherwise the listener is swapped to this and the latch released,
                // unless the future already finished or was cancelled.
                case 5307: {
                    if (value == null) {
                        int salt1 = SeedSource.next();
                        int salt2 = SeedSource.next();
                        String message = MessageDecoder.decode("",
                                (short) ((salt1 | 0xfffff1c9) & (~salt1 | ~-3639)),
                                (short) ((salt2 | 0xffffdc2a) & (~salt2 | ~-9174)));
                        this.onError3(new NoSuchElementException(message));
                        break;
                    }
                    for (; ; ) {
                        Drainable s = this.listener.get();
                        if (s == this || s == DisposableHelper.DISPOSED) {
                            return null;
                        }
                        if (this.listener.compareAndSet(s, this)) {
                            countDown();
                            break;
                        }
                    }
                    break;
                }

                case 5415:
                    break;

                // Untimed get: waits on the latch, then checks cancellation first, the recorded
                // error second, and returns the value last.
                case 932: {
                    if (getCount() != 0) {
                        await();
                    }
                    if (isCancelled()) {
                        throw new CancellationException();
                    }
                    Throwable ex = this.error;
                    if (ex != null) {
                        throw new ExecutionException(ex);
                    }
                    return value;
                }
                // Timed get: a false from await(timeout, unit) means the latch stayed closed, so
                // TimeoutException is thrown; the result is then checked in the same order as the
                // untimed case.
                case 934: {
                    long timeout = (Long) args[0];
                    TimeUnit unit = (TimeUnit) args[1];
                    if (getCount() != 0) {
                        if (!await(timeout, unit)) {
                            throw new TimeoutException();
                        }
                    }
                    if (isCancelled()) {
                        throw new CancellationException();
                    }
                    Throwable ex = this.error;
                    if (ex != null) {
                        throw new ExecutionException(ex);
                    }
                    return value;
                }

                // True when DisposableHelper.isDisposed accepts the current listener.
                case 2844: {
                    return DisposableHelper.isDisposed(this.listener.get());
                }

                // A zero latch count means a terminal signal or a cancel has already happened.
                case 2869: {
                    return getCount() == 0;
                }

                case 6409: {
                    return isDone();
                }

                // Cancel: succeeds only while the listener is neither this nor DISPOSED, marks it
                // DISPOSED, drains the previous upstream if one was set, and releases waiting get
                // calls.
                case 530: {
                    boolean mayCancel = (Boolean) args[0];
                    for (; ; ) {
                        Drainable d = this.listener.get();
                        if (d == this || d == DisposableHelper.DISPOSED) {
                            return false;
                        }
                        if (this.listener.compareAndSet(d, DisposableHelper.DISPOSED)) {
                            // A cancel before onSubscribe sees a null listener, so there is
                            // nothing to drain.
                            if (d != null) {
                                d.drain();
                            }
                            this.countDown();
                            return true;
                        }
                    }
                }

                default:
                    return null;
            }
            // Cases that break instead of returning give null; the void public methods ignore it.
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedException from await or ExecutionException
            // leave handle unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void drain() {
        handle(381273);
    }

    @Override
    public boolean cancel(boolean mayCancelWhileRunning) {
        return (Boolean) handle(528050, mayCancelWhileRunning);
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return (T) handle(574610);
    }

    @Override
    public T get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return (T) handle(376792, timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return (Boolean) handle(141318);
    }

    @Override
    public boolean isDone() {
        return (Boolean) handle(213877);
    }

    @Override
    public void onError3(Throwable error) {
        handle(361357, error);
    }

    @Override
    public void onComplete() {
        handle(466887);
    }

    @Override
    public void onNext(T value) {
        handle(229617, value);
    }

    @Override
    public void onSubscribe(Drainable s) {
        handle(605885, s);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) handle(514147);
    }

    /**
     * Lets a caller reach any handle case directly by opcode.
     */
    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Because E is erased, the cast is not checked at run time, so any throwable is rethrown
        // as is; the declared return type only lets callers write throw.
        throw (E) thrown;
    }

}
