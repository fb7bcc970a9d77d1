/*
 * Runs side-effect callbacks around each signal of an RxJava-style stream before passing the
 * signal downstream. Each public signal method forwards to invoke with a code; invoke reduces the
 * code modulo a value from RandomSeeds.nextInt3() and runs the matching case, handing unknown
 * remainders to the base class. The inherited done flag keeps terminal signals from being
 * delivered twice. In fused mode items are pulled through poll rather than pushed through onNext.
 * Throwables raised inside invoke leave through rethrow unchanged.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

public final class DoOnEachSubscriber<T> extends BasicFuseableSubscriber<T, T> {
    public final Handler6<? super T> onNextAction;
    public final Handler6<? super Throwable> onErrorAction;
    public final ThrowingTask onCompleteAction;
    public final ThrowingTask onAfterTerminateAction;

    public DoOnEachSubscriber(CertificateValidator2<? super T> downstream, Handler6<? super T> onNextAction, Handler6<? super Throwable> onErrorAction, ThrowingTask onCompleteAction, ThrowingTask onAfterTerminateAction) {
        super(downstream);
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
    }

    @Override
    public void onNext(T t) {
        invoke(302151, t);
    }

    @Override
    public void onError(Throwable th) {
        invoke(288823, th);
    }

    @Override
    public void onComplete() {
        invoke(156969);
    }

    @Override
    public T poll() throws Exception {
        return (T) invoke(406011);
    }

    @Override
    public int requestFusion(int i) {
        return (Integer) invoke(158104, i);
    }

    @Override
    public boolean tryOnNext(T t) {
        return (Boolean) invoke(144917, t);
    }

    public static final void validateComparables(Comparable[] comparableArr) {
        // Fails on a null array through MessageTask.checkNotNull, using the message built by the
        // loop below, before handing the array to RecordChecker.check.
        dispatchStatic(580278, new Object[]{comparableArr});
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6: {
                Comparable[] comparableArr = (Comparable[]) args[0];
                short nextInt2 = (short) (Sequence.nextInt() ^ 0xffffac2d);
                int nextInt3 = Sequence.nextInt();
                short s = (short) ((nextInt3 | 0xffffd5fa) & ((~nextInt3) | (~(-10758))));
                int[] iArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i2 = 0;
                // Decodes the message passed to the null check
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr[i2] = forCode.decodeStep((forCode.encodeStep(nextChar) - ((nextInt2 & i2) + (nextInt2 | i2))) - s);
                    i2++;
                }
                MessageTask.checkNotNull(comparableArr, new String(iArr, 0, i2));
                RecordChecker.check((Object[]) comparableArr);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        try {
            Object obj = null;
            int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (code) {
                case 3777:
                    // On the fused path the downstream pulls items here, so onNextAction runs on
                    // each polled item instead of in onNext.
                    obj = this.queueSubscription.poll();
                    if (obj != null) {
                        try {
                            this.onNextAction.handle((T) obj);
                        } finally {
                            // The finally block runs onAfterTerminateAction after every non-null
                            // item, even when the callback throws; in that case the exception then
                            // propagates to the caller of poll.
                            this.onAfterTerminateAction.run();
                        }
                        return obj;
                    }
                    // A null poll means the queue is empty; only when sourceMode is 1 does that
                    // also mark the end of the source, so the completion and after-terminate
                    // callbacks run here.
                    if (this.sourceMode == 1) {
                        this.onCompleteAction.run();
                        this.onAfterTerminateAction.run();
                    }
                    return null;
                case 5281:
                    Throwable th = (Throwable) objArr[0];
                    // An error arriving after termination cannot go downstream, so it is reported
                    // through ErrorReportingObserver instead.
                    if (this.done) {
                        ErrorReportingObserver.reportError(th);
                        return null;
                    }
                    this.done = true;
                    // If the error callback itself fails, downstream receives a CompositeException
                    // holding both the original and the callback error, and passOriginal stops the
                    // original from also being sent.
                    boolean passOriginal = true;
                    try {
                        this.onErrorAction.handle(th);
                    } catch (Throwable th2) {
                        TaggedPair.throwIfFatal(th2);
                        this.downstream.onError2(new CompositeException(th, th2));
                        passOriginal = false;
                    }
                    if (passOriginal) {
                        this.downstream.onError2(th);
                    }
                    // After-terminate runs once the error is delivered; a failure there can no
                    // longer reach downstream, so it is reported rather than thrown.
                    try {
                        this.onAfterTerminateAction.run();
                        return null;
                    } catch (Throwable th3) {
                        TaggedPair.throwIfFatal(th3);
                        ErrorReportingObserver.reportError(th3);
                        return null;
                    }
                case 5307:
                    if (this.done) {
                        return null;
                    }
                    try {
                        // done is set only after onCompleteAction succeeds; when it throws, the
                        // error goes to fail and no completion is sent downstream.
                        this.onCompleteAction.run();
                    } catch (Throwable th5) {
                        fail(th5);
                        return null;
                    }
                    this.done = true;
                    this.downstream.onComplete2();
                    try {
                        this.onAfterTerminateAction.run();
                        return null;
                    } catch (Throwable th4) {
                        TaggedPair.throwIfFatal(th4);
                        ErrorReportingObserver.reportError(th4);
                        return null;
                    }
                case 5421:
                    Object obj2 = objArr[0];
                    if (this.done) {
                        return null;
                    }
                    // In a non-zero source mode the item is not handled here; null is forwarded as
                    // the downstream's cue to call poll, where the callback runs.
                    if (this.sourceMode != 0) {
                        this.downstream.onNext2(null);
                        return null;
                    }
                    try {
                        this.onNextAction.handle((T) obj2);
                    } catch (Throwable th6) {
                        fail(th6);
                        return null;
                    }
                    // The item goes downstream only after onNextAction returns normally; a
                    // throwing callback routes to fail and the item is dropped.
                    this.downstream.onNext2((T) obj2);
                    return null;
                case 6442:
                    return transitiveBoundaryFusion((Integer) objArr[0]);
                case 6443: {
                    Object obj3 = objArr[0];
                    // Returns false when already done or when the callback throws; otherwise
                    // returns whatever the downstream tryOnNext reports about accepting the item.
                    boolean accepted = false;
                    check:
                    if (!this.done) {
                        try {
                            this.onNextAction.handle((T) obj3);
                        } catch (Throwable th7) {
                            fail(th7);
                            break check;
                        }
                        accepted = this.downstream.tryOnNext((T) obj3);
                    }
                    return accepted;
                }
                default:
                    // A remainder that matches no case here is passed, already reduced, to the
                    // base class.
                    return super.invoke(code, objArr);
            }
        } catch (Throwable th8) {
            // The callbacks may throw any Throwable, and rethrow lets checked ones escape a method
            // that declares none.
            throw rethrow(th8);
        }
    }

    /**
     * The cast to the type parameter is erased at run time, so the original Throwable is thrown
     * unwrapped, while the RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
