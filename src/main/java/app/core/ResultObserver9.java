/*
 * Inner subscriber of a FlatMapSubscriber3. It forwards items straight downstream and puts its
 * subscription into the source's arbiter. On error or completion it clears the source's
 * innerActive flag and calls drain3 so the source can go on. Errors are first added to the shared
 * errors holder, and if that fails the error is reported globally instead.
 */
package app.core;

public final class ResultObserver9<R> implements Subscriber2<R> {
    public final Subscriber2<? super R> downstream;
    public final FlatMapSubscriber3<?, R> source;

    public ResultObserver9(Subscriber2<? super R> downstream, FlatMapSubscriber3<?, R> source) {
        this.downstream = downstream;
        this.source = source;
    }

    public static Object firstNonNull(Object o, Object o2, Object o3) {
        return dispatchStatic(408830, o, o2, o3);
    }

    // Selects the operation by the remainder of the key against a runtime-derived modulus.
    private Object dispatchInternal(int i, Object... objArr) {
        int nextInt3 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (nextInt3 == 5281) {
            Throwable th = (Throwable) objArr[0];
            FlatMapSubscriber3<?, R> flatMapSubscriber3 = this.source;
            // When errors are not delayed, upstream.drain() is called before the inner source is
            // marked done.
            if (ExceptionUtils.addError(flatMapSubscriber3.errors, th)) {
                if (!flatMapSubscriber3.delayErrors) {
                    flatMapSubscriber3.upstream.drain();
                }
                flatMapSubscriber3.innerActive = false;
                flatMapSubscriber3.drain3();
                return null;
            }
            // When addError returns false, the throwable goes to ErrorReportingObserver and the
            // drain is skipped, leaving innerActive unchanged.
            ErrorReportingObserver.reportError(th);
            return null;
        } else if (nextInt3 == 5307) {
            this.source.innerActive = false;
            this.source.drain3();
        } else if (nextInt3 == 5421) {
            this.downstream.onNext((R) objArr[0]);
        } else if (nextInt3 == 5831) {
            // DisposableHelper.replace puts the new subscription into the arbiter in place of the
            // previous one.
            DisposableHelper.replace(this.source.arbiter, (Drainable) objArr[0]);
        }
        return null;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        if (i % (0x7c9f1820 ^ RandomSeeds.nextInt3()) != 2) {
            return null;
        }
        Object obj = objArr[0];
        Object obj2 = objArr[1];
        Object obj3 = objArr[2];
        // Returns the first non-null of the three; when all are null the third, and so null, is
        // returned.
        if (obj == null) {
            return obj2 == null ? obj3 : obj2;
        }
        return obj;
    }

    @Override // app.core.Subscriber2
    public void onError3(Throwable th) {
        dispatchInternal(466861, th);
    }

    @Override // app.core.Subscriber2
    public void onSubscribe(Drainable drainable) {
        dispatchInternal(223433, drainable);
    }

    @Override // app.core.Subscriber2
    public void onNext(R r) {
        dispatchInternal(110925, r);
    }

    @Override // app.core.Subscriber2
    public void onComplete() {
        dispatchInternal(578985, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
