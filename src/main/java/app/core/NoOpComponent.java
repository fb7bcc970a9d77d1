package app.core;

/** The component that does nothing: a disposed disposable, and an observer that drops its events. */
public enum NoOpComponent implements Observer<Object>, Disposable {
    INSTANCE;

    @Override
    public void onSubscribe(Disposable d) {
        d.dispose();
    }

    @Override
    public void onNext(Object t) {
    }

    @Override
    public void onError3(Throwable error) {
        ErrorReportingObserver.reportError(error);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void drain() {
    }

    @Override
    public boolean isCancelled2() {
        return true;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return null;
    }
}
