package app.core;

import io.reactivex.exceptions.CompositeException;

/** The observer of {@link ObservableDoOnEach}: runs the handlers, then hands each signal downstream. */
public class LambdaObserver2<T> implements Subscriber2<T>, Drainable {
    public final Subscriber2<? super T> downstream;
    public final Handler6<? super T> onNext;
    public final Handler6<? super Throwable> onError;
    public final ThrowingTask onComplete;
    public final ThrowingTask onAfterTerminate;
    public Drainable upstream;
    public boolean done;

    public LambdaObserver2(Subscriber2<? super T> downstream, Handler6<? super T> onNext, Handler6<? super Throwable> onError, ThrowingTask onComplete, ThrowingTask onAfterTerminate) {
        this.downstream = downstream;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void onSubscribe(Drainable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void drain() {
        this.upstream.drain();
    }

    @Override
    public boolean isCancelled2() {
        return this.upstream.isCancelled2();
    }

    @Override
    public void onNext(T t) {
        if (this.done) {
            return;
        }
        try {
            this.onNext.handle(t);
        } catch (Throwable e) {
            TaggedPair.logError(e);
            this.upstream.drain();
            onError3(e);
            return;
        }
        this.downstream.onNext(t);
    }

    @Override
    public void onError3(Throwable t) {
        if (this.done) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        this.done = true;
        try {
            this.onError.handle(t);
        } catch (Throwable e) {
            TaggedPair.logError(e);
            t = new CompositeException(t, e);
        }
        this.downstream.onError3(t);
        afterTerminate();
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        try {
            this.onComplete.run();
        } catch (Throwable e) {
            TaggedPair.logError(e);
            onError3(e);
            return;
        }
        this.done = true;
        this.downstream.onComplete();
        afterTerminate();
    }

    private void afterTerminate() {
        try {
            this.onAfterTerminate.run();
        } catch (Throwable e) {
            TaggedPair.logError(e);
            ErrorReportingObserver.reportError(e);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return null;
    }
}
