/*
 * Flat-maps each upstream item into an inner source and merges their outputs. It holds the mapper,
 * a concurrency limit and a delay-errors flag, and passes all three to the subscriber it creates.
 */
package app.core;

public final class FlatMapOperator6<T, R> extends SourceOperator<T, R> {

	public final ThrowingFunction3<? super T, ? extends Source5<? extends R>> mapper;
    public final boolean delayErrors;

    public final int concurrency;


    @Override
    public Object dispatch(int id,Object... params) {
        int selector = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 190: {
                Observer3<? super R> s = (Observer3<? super R>) params[0];
				// When subscribeCallable returns true the subscription counts as handled and
				// nothing more is subscribed; otherwise the upstream gets a FlatMapSubscriber15
				// carrying all three settings.
				if (!ClickHandler22.subscribeCallable(source, s, mapper)) {
                    source.subscribe(new FlatMapSubscriber15<>(s, mapper, concurrency, delayErrors));
                }
                return null;
            }
        }
        return super.dispatch(selector,params);
    }

    public FlatMapOperator6(Source5<T> source, ThrowingFunction3<? super T, ? extends Source5<? extends R>> mapper, int maxConcurrency, boolean delayErrors) {
        super(source);
        this.mapper = mapper;
        this.concurrency = maxConcurrency;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer3<? super R> s) {
        dispatch(270544, s);
    }
}
