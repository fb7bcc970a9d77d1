/*
 * Pushes the elements of an iterator to a Subscriber3, either without limit or in amounts bounded
 * by outstanding demand. The iterator, the cancelled flag and the atomic demand counter come from
 * IteratorBackedQueue. drainAll and drainN forward to emit, whose two loops recheck cancelled
 * around each pull and each emit. A null element, or an exception from next or hasNext, becomes
 * onError2, and exhaustion becomes onComplete2 unless the subscription was cancelled. A second
 * constructor adapts an Observer3 so that both forms share one emission path.
 */
package app.core;

import java.util.Iterator;

/**
 * Emits items from an iterator.
 * @param <T> the element type
 */
public final class IterableSubscription<T> extends IteratorBackedQueue<T> {

    public IterableSubscription(Subscriber3<? super T> downstream, Iterator<? extends T> iterator) {
        super(iterator);
        this.subscriber = downstream;
    }

    /**
     * Receiver of every signal, fixed at construction.
     */
    public final Subscriber3<? super T> subscriber;

    @Override
    public void drainN(long inc) {
        emit(283544, inc);
    }

    @Override
    public void drainAll() {
        emit(415423);
    }

    @Override
    public Object dispatch(int tag, Object... args) {
        return emit(tag, args);
    }

    private Object emit(int tag, Object... args) {
        // Case labels are taken modulo a runtime key.
        int index = tag % (0x7c9f1820 ^ RuntimeKey.value());
        switch (index) {
            case 1:
            {
                // Unbounded loop. next is called before hasNext, so on entry the iterator must
                // have an element left. Because hasNext is asked after each emit, completion is
                // signalled right after the last element.
                Iterator<? extends T> iter = iterator;
                Subscriber3<? super T> os = subscriber;

                while (!cancelled) {

                    T v;

                    try {
                        v = iter.next();
                    }
                    catch (Throwable ex) {
                        // Iterator failures are reported and then forwarded as onError2, and no
                        // later signal follows because the method returns.
                        ErrorReporter.report(ex);
                        os.onError2(ex);
                        return null;
                    }

                    // next may trigger cancellation, so the flag is read again before emitting.
                    if (cancelled) {
                        return null;
                    }

                    // Null elements are not passed downstream; they end the stream with a
                    // NullPointerException.
                    if (v == null) {
                        int k1 = SeedSource.value();
                        int k2 = SeedSource.value();
                        String message = LabelDecoder.decode("",
                                (short) (k1 ^ 0xffffe71c),
                                (short) (k2 ^ 0xffffab8e));
                        os.onError2(new NullPointerException(message));
                        return null;
                    }

                    os.onNext2(v);

                    // onNext2 may cancel from inside, so the flag is checked before touching the
                    // iterator again.
                    if (cancelled) {
                        return null;
                    }

                    boolean b;

                    try {
                        b = iter.hasNext();
                    }
                    catch (Throwable ex) {
                        ErrorReporter.report(ex);
                        os.onError2(ex);
                        return null;
                    }

                    if (!b) {
                        if (!cancelled) {
                            os.onComplete2();
                        }
                        return null;
                    }
                }
                break;
            }
            case 2:
            {
                // Bounded loop: req starts as the demand passed to drainN, and r counts the
                // elements emitted in the current round.
                long req = (Long) args[0];
                Iterator<? extends T> iter = iterator;
                Subscriber3<? super T> os = subscriber;

                for (;;) {
                    long r = 0L;

                    for (;;) {
                        // Emits until r reaches req, with the same cancel, null, error and
                        // completion checks as the unbounded loop.
                        while (r != req) {

                            if (cancelled) {
                                return null;
                            }

                            T v;

                            try {
                                v = iter.next();
                            }
                            catch (Throwable ex) {
                                ErrorReporter.report(ex);
                                os.onError2(ex);
                                return null;
                            }

                            if (cancelled) {
                                return null;
                            }

                            if (v == null) {
                                short offset = (short) (MaskSource.value() ^ 0xffffb5f9);
                                short step = (short) (MaskSource.value() ^ 0xffff9b2c);
                                int[] codes = new int["".length()];
                                CodePointCursor cursor = new CodePointCursor("");
                                int n = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    short key = ShortKeyTable.KEYS[n % ShortKeyTable.KEYS.length];
                                    codes[n] = codec.fromValue(value - (key ^ (n * step + offset)));
                                    n++;
                                }
                                os.onError2(new NullPointerException(new String(codes, 0, n)));
                                return null;
                            }

                            os.onNext2(v);

                            if (cancelled) {
                                return null;
                            }

                            boolean b;

                            try {
                                b = iter.hasNext();
                            }
                            catch (Throwable ex) {
                                ErrorReporter.report(ex);
                                os.onError2(ex);
                                return null;
                            }

                            if (!b) {
                                if (!cancelled) {
                                    os.onComplete2();
                                }
                                return null;
                            }

                            r++;
                        }

                        // When a round's demand is met, the counter is reread. With req 3 and
                        // three items sent, get() returns 3 and addAndGet(-3) gives 0, so the loop
                        // exits. If 2 more were requested meanwhile, get() returns 5 and emission
                        // continues until r is 5. A nonzero remainder from addAndGet starts a
                        // fresh round with r back at 0.
                        req = get();
                        if (r == req) {
                            req = addAndGet(-r);
                            if (req == 0L) {
                                return null;
                            }
                            break;
                        }
                    }
                }
            }
            default:
                // Unmatched tags are passed up with the already reduced index, not the original
                // tag.
                return super.dispatch(index, args);
        }
        return null;
    }

    // the observer of the observable form, handed the same signals
    public IterableSubscription(final Observer3<? super T> observer, Iterator<? extends T> iterator) {
        this(new Subscriber3<T>() {
            public void onNext(T t) { observer.onNext(t); }
            public void onError(Throwable e) { observer.onError(e); }
            public void onComplete() { observer.onComplete(); }
        }, iterator);
    }
}
