/*
 * Wraps a source so that an error it reports can be handled by a resume function that supplies a
 * replacement source, with the delayErrors flag passed through. Subscribing goes through a
 * code-based dispatcher whose matching branch builds the resuming subscriber; codes it does not
 * handle fall through to the parent class.
 */
package app.core;

public final class ErrorResumeOperator2<T> extends SourceOperator<T, T> {
    public final boolean delayErrors;
    public final ThrowingFunction3<? super Throwable, ? extends Source5<? extends T>> resumeFunction;

    public ErrorResumeOperator2(Source5<T> source, ThrowingFunction3<? super Throwable, ? extends Source5<? extends T>> nextSupplier, boolean allowFatal) {
        super(source);
        this.resumeFunction = nextSupplier;
        this.delayErrors = allowFatal;
    }

    @Override
    public void subscribeActual(Observer3<? super T> s) {
        dispatchSubscribe(59536, s);
    }

    private Object dispatchSubscribe(int i, Object... objArr) {
        int code = i % (0x7c9f1820 ^ RuntimeKey.get());
        switch (code) {
            case 190: {
                Observer3 observer = (Observer3) objArr[0];
                OnErrorResumeSubscriber parent = new OnErrorResumeSubscriber(observer, this.resumeFunction, this.delayErrors);
                // The observer receives the subscriber's arbiter before the upstream subscription
                // starts, so it holds that handle before any event can arrive.
                observer.onSubscribe(parent.arbiter);
                this.source.subscribe(parent);
                return null;
            }
            default:
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchSubscribe(i, args);
    }
}
