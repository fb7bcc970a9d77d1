package app.core;

public final class FlatMapOperator5<T, R> extends SourceOperator<T, R> {
    public final boolean delayErrors;
    public final ThrowingFunction3<? super T, ? extends Flowable2<? extends R>> mapper;
    public final int maxConcurrency;

    public FlatMapOperator5(Source5<T> source, ThrowingFunction3<? super T, ? extends Flowable2<? extends R>> mapper, boolean delayErrors, int maxConcurrency) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    private Object handle(int which, Object... args) {
        int whichKey = which % (2090801184 ^ IRandomProvider.nextInt3());
        switch (whichKey) {
            case 190:
                Observer3<? super R> observer = (Observer3<? super R>) args[0];
                this.source.subscribe(new FlatMapSubscriber10<>(observer, this.mapper, this.delayErrors, this.maxConcurrency));
                return null;
            default:
                return super.dispatch(whichKey, args);
        }
    }


    @Override
    public void subscribeActual(Observer3<? super R> observer) {
        handle(250762, observer);
    }

    @Override
    public Object dispatch(int which, Object... args) {
        return this.handle(which, args);
    }
}
