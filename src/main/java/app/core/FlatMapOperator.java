/*
 * Maps each upstream item to an inner source and combines the inner outputs by bridging to a
 * subscriber-based operator. subscribeActual wraps the mapper so that each inner source is exposed
 * as a Publisher. It then subscribes upstream through ObservableToSubscriber into a
 * FlatMapSubscriber configured with prefetch, bufferSize and scheduler, whose output reaches o
 * through ForwardingSubscriber9.
 */
package app.core;

public final class FlatMapOperator<T, R> extends SourceOperator<T, R> {
    public final ThrowingFunction3<? super T, ? extends Source5<? extends R>> mapper;
    /**
     * Holds the constructor's limit argument.
     */
    public final int prefetch;
    public final int bufferSize;
    public final ContextHolder9 scheduler;

    public FlatMapOperator(Source5<T> source, ThrowingFunction3<? super T, ? extends Source5<? extends R>> mapper, int limit, int bufferSize, ContextHolder9 scheduler) {
        super(source);
        this.mapper = mapper;
        this.prefetch = limit;
        this.bufferSize = bufferSize;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer3<? super R> o) {
        dispatch(435394, o);
    }

    public Object dispatch(int _m, Object... _p) {
        switch (_m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 190: {
                Observer3<? super R> o = (Observer3<? super R>) _p[0];
                // the eager concat-map of the Subscriber2 side, joined to this side's observers and sources
                ThrowingFunction3<T, Publisher<R>> inner = t -> {
                    Source5<? extends R> s = mapper.apply(t);
                    // A null inner source is passed on as a null Publisher instead of throwing
                    // here. Otherwise, each subscription to the Publisher subscribes s again, with
                    // the subscriber wrapped so that s's observer calls reach it.
                    return s == null ? null : (Publisher<R>) sub -> s.subscribe(new ObservableToSubscriber<R>(sub));
                };
                source.subscribe(new ObservableToSubscriber<T>(new FlatMapSubscriber<T, R>(new ForwardingSubscriber9<R>(o), inner,
                        prefetch, bufferSize, scheduler)));
                break;
            }
            default:
                return super.dispatch80(_m, _p);
        }
        return null;
    }

    @Override
    public Object dispatch80(int _p, Object... _m) {
        return dispatch(_p, _m);
    }
}
