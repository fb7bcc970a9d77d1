package app.core;

public final class CombiningStage<T, U, R> extends SourceOperator<T, R> {
    public final Source5<? extends U> otherSource;
    public final ThrowingBiFunction2<? super T, ? super U, ? extends R> mapper;

    public CombiningStage(Source5<T> source, ThrowingBiFunction2<? super T, ? super U, ? extends R> throwingBiFunction2, Source5<? extends U> source2) {
        super(source);
        this.mapper = throwingBiFunction2;
        this.otherSource = source2;
    }

    @Override
    public void subscribeActual(Observer3<? super R> observer3) {
        dispatchSubscribe(112288, observer3);
    }

    private Object dispatchSubscribe(int i, Object... objArr) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 190:
                SafeSubscriber5 safeSubscriber5 = new SafeSubscriber5((Observer3) objArr[0]);
                WithLatestSubscriber withLatestSubscriber = new WithLatestSubscriber(safeSubscriber5, this.mapper);
                // The second source is attached before the main one, so the combining subscriber
                // can already hold its values when main items begin to arrive.
                this.otherSource.subscribe(new SubscriberWrapper2(this, withLatestSubscriber));
                this.source.subscribe(withLatestSubscriber);
                return null;
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSubscribe(i, objArr);
    }
}
