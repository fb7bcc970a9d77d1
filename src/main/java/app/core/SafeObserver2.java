/*
 * Observer that turns upstream signals into Result2 values for a single downstream handler: a
 * value becomes success, a Throwable becomes failure, and completion becomes empty. It stores its
 * upstream Drainable in itself as an AtomicReference, so drain and the disposed check act on that
 * stored reference through DisposableHelper. Exceptions thrown by the handler are reported, not
 * rethrown. If the handler fails on a value, upstream is drained and the error is then routed back
 * in as a failure.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class SafeObserver2<T> extends AtomicReference<Drainable> implements Subscriber2<T>, Drainable {
    public final Handler6<? super Result2<Object>> downstream;

    public SafeObserver2(Handler6<? super Result2<Object>> downstream2) {
        this.downstream = downstream2;
    }

    // Call codes are reduced modulo a key that is read at runtime.
    private Object dispatchSafe(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                Throwable th = (Throwable) objArr[0];
                try {
                    // If the handler throws while taking a failure, both errors are wrapped in a
                    // CompositeException and reported, since there is no further downstream to
                    // tell.
                    this.downstream.handle(Result2.failure(th));
                } catch (Throwable th2) {
                    TaggedPair.report(th2);
                    ErrorReportingObserver.reportError(new CompositeException(th, th2));
                }
                return null;
            case 5307:
                try {
                    this.downstream.handle(Result2.empty());
                } catch (Throwable th3) {
                    TaggedPair.report(th3);
                    ErrorReportingObserver.reportError(th3);
                }
                return null;
            case 5415:
                DisposableHelper.dispose(this);
                return null;
            case 5421:
                Object obj = objArr[0];
                // A null value is never forwarded. Upstream is drained and a NullPointerException
                // with a decoded message goes through onError3, so the handler receives a failure
                // instead.
                if (obj != null) {
                    try {
                        this.downstream.handle(Result2.success(obj));
                    } catch (Throwable th4) {
                        TaggedPair.report(th4);
                        get().drain();
                        onError3(th4);
                    }
                } else {
                    get().drain();
                    short seed = (short) (SeedGenerator.getSeed() ^ 0x238b);
                    int[] iArr = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int i3 = 0;
                    while (reader.hasNext()) {
                        int nextChar = reader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        int encodeStep = forCode.encodeStep(nextChar);
                        // The position offset starts at twice the seed, and the loop below adds i3
                        // to it.
                        int i4 = seed + seed;
                        int i5 = i3;
                        while (i5 != 0) {
                            int i6 = i4 ^ i5;
                            i5 = (i4 & i5) << 1;
                            i4 = i6;
                        }
                        iArr[i3] = forCode.decodeStep(encodeStep - i4);
                        i3++;
                    }
                    String message = new String(iArr, 0, i3);
                    onError3(new NullPointerException(message));
                }
                return null;
            case 5831:
                // Stores the upstream reference that the drain and disposed branches act on later.
                DisposableHelper.set(this, (Drainable) objArr[0]);
                return null;
            case 6409:
                // Checks the stored reference, not this object, for disposal.
                return DisposableHelper.isDisposed(get());
            default:
                return null;
        }
    }

    @Override
    public void onError3(Throwable th) {
        dispatchSafe(176725, th);
    }

    @Override
    public void onComplete() {
        dispatchSafe(321819);
    }

    @Override
    public void drain() {
        dispatchSafe(64761);
    }

    @Override
    public void onNext(T t) {
        dispatchSafe(592287, t);
    }

    @Override
    public void onSubscribe(Drainable disposable) {
        dispatchSafe(539945, disposable);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchSafe(184447);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSafe(i, objArr);
    }
}
