/*
 * Adapts a source that must emit exactly one item into a success-or-error call on a
 * ResultCallback11. onSubscribe stores the upstream handle, gives this object to downstream as its
 * cancel point, then requests Long.MAX_VALUE items. onNext keeps the first item and fails on a
 * second, and onComplete2 delivers the stored item or fails if none arrived. The done flag lets
 * the terminal paths in onNext, onError2 and onComplete2 reach downstream at most once, and each
 * of them clears item. readBounded separately checks a length read from a ByteBuffer, and dispatch
 * maps operation codes onto the handler methods.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.NoSuchElementException;

public final class SingleValueSubscriber2<T> implements Observer3<T>, Drainable {
    public final ResultCallback11<? super T> downstream;
    /**
     * Set in onSubscribe only when SubscriptionHelper.validate accepts the new handle.
     */
    public SubscriptionHandle2 upstream;
    /**
     * A null here means no value yet, so onNext and onComplete2 treat a null emission as no
     * emission.
     */
    public T item;
    public boolean done;
    /**
     * volatile so a cancel made through drain is visible to threads that call isCancelled2.
     */
    public volatile boolean cancelled;

    public SingleValueSubscriber2(ResultCallback11<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            // The request comes after downstream.onSubscribe, so downstream already holds this
            // object before any item can arrive.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        // Items that arrive after a terminal event are dropped.
        if (this.done) {
            return;
        }
        // A second item breaks the single-value contract. Upstream is cancelled, the state is
        // marked done and cleared, and downstream receives IndexOutOfBoundsException.
        if (this.item != null) {
            this.upstream.cancel();
            this.done = true;
            this.item = null;
            // The following loop builds that exception's message from two IntSource values and
            // each position n.
            short base = (short) ~(IntSource.next() ^ 0x10c6);
            short offset = (short) (IntSource.next() ^ 0xffffca4e);
            int[] chars = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int n = 0;
            while (it.hasNext()) {
                int c = it.next();
                CharMapper mapper = CharMapper.forChar(c);
                chars[n] = mapper.fromIndex(base + n + mapper.toIndex(c) - offset);
                n++;
            }
            this.downstream.onError(new IndexOutOfBoundsException(new String(chars, 0, n)));
            return;
        }
        this.item = t;
    }

    @Override
    public void onError2(Throwable t) {
        if (this.done) {
            // A late error goes to ErrorReportingObserver.reportError instead of downstream, so
            // downstream never sees a second terminal call.
            ErrorReportingObserver.reportError(t);
            return;
        }
        this.done = true;
        this.item = null;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete2() {
        if (this.done) {
            return;
        }
        this.done = true;
        T v = this.item;
        this.item = null;
        // For example, a source that completes without emitting leaves item null here and produces
        // NoSuchElementException.
        if (v == null) {
            short base = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffba50);
            int[] chars = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int n = 0;
            while (it.hasNext()) {
                int c = it.next();
                CharMapper mapper = CharMapper.forChar(c);
                chars[n] = mapper.fromIndex(base + n + mapper.toIndex(c));
                n++;
            }
            this.downstream.onError(new NoSuchElementException(new String(chars, 0, n)));
        } else {
            this.downstream.onSuccess(v);
        }
    }

    @Override
    public boolean isCancelled2() {
        return cancelled;
    }

    @Override
    public void drain() {
        // cancelled is set before upstream is cancelled, so isCancelled2 already reports true
        // while the cancel runs.
        this.cancelled = true;
        this.upstream.cancel();
    }

    /** Reads a length from buf and returns it when it is at most maxLen and, added to the following value, equals maxLen. */
    public static long readBounded(ByteBuffer buf, long maxLen) throws DecodeException {
        // For example, with maxLen 10, len 4 and a hashBuffer result of 6, readBounded returns 4.
        // len 11 fails the first check, and len 4 with a result of 5 fails the second.
        long len = VarLongReader.readVarLong(buf);
        if (len > maxLen) {
            short base = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb5c6);
            int[] chars = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int n = 0;
            while (it.hasNext()) {
                int c = it.next();
                CharMapper mapper = CharMapper.forChar(c);
                chars[n] = mapper.fromIndex(mapper.toIndex(c) - (base + n));
                n++;
            }
            int seed = SeedState.getSeedIndex() ^ 0xf5ddb349;
            // The message of this first failure includes both len and maxLen.
            throw new DecodeException(new StringBuilder()
                    .append(new String(chars, 0, n))
                    .append(len)
                    .append(MessageDecoder.decode("", (short) (IntSource.next() ^ seed)))
                    .append(maxLen)
                    .toString());
        }
        // hashBuffer is called after readVarLong on the same buffer.
        long expected = CallbackRegistrar2.hashBuffer(buf);
        if (len + expected == maxLen) {
            return len;
        }
        short base = (short) (SeedGenerator.getSeed() ^ 0x449f);
        int[] chars = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int n = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharMapper mapper = CharMapper.forChar(c);
            short[] keys = DecodeKeys.table;
            short keyPart = keys[n % keys.length];
            // This failure's message uses DecodeKeys.table entries combined with twice base plus
            // n.
            chars[n] = mapper.fromIndex((keyPart ^ (base + base + n)) + mapper.toIndex(c));
            n++;
        }
        throw new DecodeException(new String(chars, 0, n));
    }

    private Object dispatch(int op, Object... args) {
        int key = op;
        {
            // Each remainder below maps to exactly one handler. Remainder 6409 returns the
            // cancelled flag, and every other remainder, including the handler branches, returns
            // null.
            key %= (RandomSeeds.nextInt3() ^ 0x7c9f1820);
            if (key == 5281) {
                onError2((Throwable) args[0]);
                return null;
            }
            if (key == 5295) {
                onSubscribe((SubscriptionHandle2) args[0]);
                return null;
            }
            if (key == 5307) {
                onComplete2();
                return null;
            }
            if (key == 5415) {
                drain();
                return null;
            }
            if (key == 5421) {
                onNext((T) args[0]);
                return null;
            }
            if (key == 6409) {
                return cancelled;
            }
            return null;
        }
    }

    /**
     * Gives callers that hold only an operation code access to the handlers.
     */
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
