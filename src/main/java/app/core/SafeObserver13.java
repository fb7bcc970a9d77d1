/*
 * Wraps a downstream Subscriber2 and guards every call made into it, so that onSubscribe comes
 * before other signals, a null value or error is turned into a NullPointerException, and
 * exceptions thrown by the downstream are reported rather than propagated. Each callback method,
 * like the two static helpers, passes an integer code and its arguments to a dispatcher that picks
 * a case from the remainder of that code modulo a value derived from RandomSeeds.nextInt3(). The
 * instance cases share the upstream and done fields: the subscription case sets upstream, the
 * terminal cases set done, and the value, error and completion cases check them before reaching
 * downstream.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

/**
 * A wrapping, safe Observer implementation that makes sure the onXXX events
 * delivered to the wrapped Observer satisfy the protocol.
 *
 * @param <T> the upstream value type
 */
 public final class SafeObserver13<T> implements Subscriber2<T>, Drainable {

    /** The actual Observer. */
    public final Subscriber2<? super T> downstream;

    /**
     * The subscription;
     */
    public Drainable upstream;

    /** Indicates a terminal state. */
    public boolean done;

    /**
     * Constructs a SafeObserver by wrapping the given Observer.
     * @param downstream the Observer to wrap
     */
    public SafeObserver13(Subscriber2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatch226(243215, d);
    }

    @Override
    public void onNext(T t) {
        dispatch226(467001, t);
    }

    @Override
    public void onError3(Throwable t) {
        dispatch226(598741, t);
    }

    @Override
    public void onComplete() {
        dispatch226(618549);
    }

    /**
     * Called from the value case when no upstream has been set yet; the case it reaches is chosen
     * by the dispatcher like every other call.
     */
    public void onCompleteNoSubscription() {
        dispatch226(303325);
    }

    public void onNextNoSubscription() {
        dispatch226(26378);
    }

    @Override
    public void drain() {
        dispatch226(368085);
    }
    /**
     * The dispatcher's result is cast to Boolean and unboxed, so the case reached must return a
     * non-null Boolean, as the case that queries upstream.isCancelled2() does.
     */
    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch226(435019);
    }

    public static int[] copyArray(int[] arr) {
        return (int[]) dispatchStatic(567088, arr);
    }
    public static final byte parseByte(String parseByte) {
        return (Byte) dispatchStatic(487961, parseByte);
    }

    @Override
    public Object dispatch(int _i, Object... _a) {
        return dispatch226(_i, _a);
    }

    /**
     * Casts the entries of _a to the types the selected case expects; a remainder with no matching
     * case returns null and has no effect.
     */
    @SuppressWarnings("unchecked")
    private Object dispatch226(int _i, Object... _a) {
        // The divisor is recomputed on every call, so the case reached depends on
        // RandomSeeds.nextInt3() at that moment as well as on _i.
        switch (_i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Signals a missing subscription: downstream first receives the
            // CompletedFutures.INSTANCE3 placeholder so it sees onSubscribe before onError3, then
            // gets a NullPointerException.
            case 1: {
                int k1 = SeedProvider.nextInt();
                int k2 = SeedProvider.nextInt();
                String message = MessageDecoder.decode("",
                        (short) ((k1 | 0xffffc6d1) & (~k1 | ~-14639)), (short) (~-17786 & k2 | ~k2 & ~0x4579));
                NullPointerException npe = new NullPointerException(message);
                try {
                    downstream.onSubscribe(CompletedFutures.INSTANCE3);
                } catch (Throwable ex) {
                    ErrorReporter3.report(ex);
                    ErrorReportingObserver.reportError(new CompositeException(npe, ex));
                    return null;
                }
                try {
                    downstream.onError3(npe);
                } catch (Throwable ex) {
                    ErrorReporter3.report(ex);
                    ErrorReportingObserver.reportError(new CompositeException(npe, ex));
                }
                return null;
            }
            case 2: {
                // Same sequence as the case above, but done is set first, so later value, error or
                // completion calls take their early-return paths.
                done = true;
                int k = Sequence.nextInt();
                String message = LabelDecoder.decode("", (short) ((k | 0x1e6f) & (~k | ~7791)));
                NullPointerException npe = new NullPointerException(message);
                try {
                    downstream.onSubscribe(CompletedFutures.INSTANCE3);
                } catch (Throwable ex) {
                    ErrorReporter3.report(ex);
                    ErrorReportingObserver.reportError(new CompositeException(npe, ex));
                    return null;
                }
                try {
                    downstream.onError3(npe);
                } catch (Throwable ex) {
                    ErrorReporter3.report(ex);
                    ErrorReportingObserver.reportError(new CompositeException(npe, ex));
                }
                return null;
            }
            case 5831: {
                // DisposableHelper.validate decides whether d is accepted given the current
                // upstream; only then is d stored and this wrapper, not d, handed downstream, so
                // downstream drain and isCancelled2 calls come back through the wrapper.
                final Drainable d = (Drainable) _a[0];
                if (DisposableHelper.validate(upstream, d)) {
                    upstream = d;
                    try {
                        downstream.onSubscribe(this);
                    } catch (Throwable ex) {
                        // When downstream.onSubscribe throws, the wrapper marks itself done and
                        // drains the new upstream; the exception is reported alone, or combined
                        // with the drain failure if drain throws too.
                        ErrorReporter3.report(ex);
                        done = true;
                        try {
                            d.drain();
                        } catch (Throwable ex2) {
                            ErrorReporter3.report(ex2);
                            ErrorReportingObserver.reportError(new CompositeException(ex, ex2));
                            return null;
                        }
                        ErrorReportingObserver.reportError((ex));
                    }
                }
                return null;
            }
            case 5421: {
                Object t = (Object) _a[0];
                // Values after a terminal signal are dropped silently, and a value that arrives
                // before any subscription goes to onNextNoSubscription instead of downstream.
                if (done) {
                    return null;
                }
                if (upstream == null) {
                    onNextNoSubscription();
                    return null;
                }
                // A null value is handled as an error: upstream is drained first, and the error
                // goes through this wrapper's onError3 rather than straight to downstream.
                if (t == null) {
                    int k = MaskProvider.nextInt();
                    short s1 = (short) ((k | 0xffffa512) & (~k | ~-23278));
                    short s2 = (short) (MaskProvider.nextInt() ^ 0xffff9ff7);
                    // decode the message text
                    String encoded = "";
                    int[] chars = new int[encoded.length()];
                    CodePointReader reader = new CodePointReader(encoded);
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[index] = codec.encode(codec.decode(c) - (s1 + index) + s2);
                        index++;
                    }
                    NullPointerException npe = new NullPointerException(new String(chars, 0, index));
                    try {
                        upstream.drain();
                    } catch (Throwable ex) {
                        ErrorReporter3.report(ex);
                        onError3(new CompositeException(npe, ex));
                        return null;
                    }
                    onError3(npe);
                    return null;
                }
                // If downstream.onNext throws, upstream is drained before the failure is passed to
                // onError3; a second failure from drain is combined with the first in a
                // CompositeException.
                try {
                    downstream.onNext((T) t);
                } catch (Throwable ex) {
                    ErrorReporter3.report(ex);
                    try {
                        upstream.drain();
                    } catch (Throwable ex2) {
                        ErrorReporter3.report(ex2);
                        onError3(new CompositeException(ex, ex2));
                        return null;
                    }
                    onError3(ex);
                }
                return null;
            }
            case 6409: {
                // Cancellation is read directly from upstream, so this case depends on a
                // subscription having been accepted.
                return upstream.isCancelled2();
            }
            case 5281: {
                Throwable t = (Throwable) _a[0];
                // An error arriving after done is set is not delivered downstream but handed to
                // ErrorReportingObserver.reportError.
                if (done) {
                    ErrorReportingObserver.reportError((t));
                    return null;
                }

                done = true;
                // Without a subscription, downstream still gets the CompletedFutures.INSTANCE3
                // placeholder first, and the error it then receives combines t with a
                // NullPointerException for the missing subscription.
                if (upstream == null) {
                    int k1 = MersenneTwisterRandom.randomInt();
                    int k2 = MersenneTwisterRandom.randomInt();
                    NullPointerException npe = new NullPointerException(StringComparator.decodeString("", (short) ((k1 | 0xffffac86) & (~k1 | ~-21370)), (short) (~-15069 & k2 | ~k2 & ~0x3adc)));
                    try {
                        downstream.onSubscribe(CompletedFutures.INSTANCE3);
                    } catch (Throwable ex) {
                        ErrorReporter3.report(ex);
                        ErrorReportingObserver.reportError(new CompositeException(t, npe, ex));
                        return null;
                    }
                    try {
                        downstream.onError3(new CompositeException(t, npe));
                    } catch (Throwable ex2) {
                        ErrorReporter3.report(ex2);
                        ErrorReportingObserver.reportError(new CompositeException(t, npe, ex2));
                    }
                    return null;
                }
                // A null Throwable is replaced by a NullPointerException, so downstream is never
                // given null as the error.
                if ((t) == null) {
                    int k = KeyProvider.nextInt();
                    short s1 = (short) ((k | 0xffffe7f2) & (~k | ~-6158));
                    short s2 = (short) (KeyProvider.nextInt() ^ 0xffffbba9);
                    // decode the message text
                    String encoded = "";
                    int[] chars = new int[encoded.length()];
                    CodePointReader reader = new CodePointReader(encoded);
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        int offset = index * s2;
                        chars[index] = codec.encode(codec.decode(c) - (s1 ^ offset));
                        index++;
                    }
                    t = new NullPointerException(new String(chars, 0, index));
                }
                try {
                    // Exceptions from downstream.onError3 are not rethrown; they are reported
                    // together with t.
                    downstream.onError3(t);
                } catch (Throwable ex) {
                    ErrorReporter3.report(ex);
                    ErrorReportingObserver.reportError(new CompositeException(t, ex));
                }
                return null;
            }
            case 5307: {
                if (done) {
                    return null;
                }
                // done is set before upstream is checked, so even the no-subscription path makes
                // later value, error and completion calls return early.
                done = true;

                if (upstream == null) {
                    onCompleteNoSubscription();
                    return null;
                }
                try {
                    downstream.onComplete();
                } catch (Throwable ex) {
                    ErrorReporter3.report(ex);
                    ErrorReportingObserver.reportError(ex);
                }
                return null;
            }
            case 5415: {
                // Cancellation is forwarded to the upstream Drainable without a null check.
                upstream.drain();
                return null;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Static counterpart of the instance dispatcher, using the same divisor rule; a remainder with
     * no matching case returns null.
     */
    public static Object dispatchStatic(int _i, Object... _a) {
        switch (_i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: {
                // Checks the string with ParamChecks, then returns Byte.parseByte, which throws
                // NumberFormatException for text that is not a number in the range -128 to 127;
                // for example "-12" yields -12.
                String s = (String) _a[0];
                ParamChecks.checkNotNull(s, TextDecoder.decodeText("", (short) (KeyProvider.nextInt() ^ 0xffffb6f3)));
                return Byte.parseByte((s));
            }
            case 4: {
                // Checks the array with ParamChecks and returns the same array instance it was
                // given.
                int[] num = (int[]) _a[0];
                int k1 = IntSource.nextInt();
                int k2 = IntSource.nextInt();
                ParamChecks.checkNotNull(num, StringDecoderA.decryptString("", (short) ((k1 | 0xffffc998) & (~k1 | ~-13928)), (short) ((k2 | 0xffffa294) & (~k2 | ~-23916))));
                return num;
            }
            default: {
                return null;
            }
        }
    }
}
