/*
 * Maps each item of a source to an Iterable through mapper and passes the Iterable's elements on
 * to an observer. When the source is also a Callable, its single value is fetched and mapped at
 * once and the resulting iterator goes to IterableSource5.subscribeIterator; otherwise an
 * ObserveOnTask carrying mapper and prefetch is subscribed to the source. subscribeActual reaches
 * this through dispatchCore, which reduces its number modulo (0x7C9F1820 XOR
 * RandomSeeds.nextInt3()) and sends any other remainder to the parent's dispatch.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.Callable;

public final class FlatMapIterable2<T, R> extends SourceOperator<T, R> {

    public final ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper;

    /**
     * Handed unchanged to ObserveOnTask; the Callable path does not use it.
     */
    public final int prefetch;

    public FlatMapIterable2(Source5<T> source, ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper, int prefetch) {
        super(source);
        this.mapper = mapper;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(Observer3<? super R> observer) {
        dispatchCore(428800, observer);
    }

    @Override
    public Object dispatch(int op, Object... args)
    {
        return dispatchCore(op, args);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchCore(int op, Object... args)
    {
        Observer3<? super R> observer;

        int reducedOp = op % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (reducedOp)
        {
            case 190:
                observer = (Observer3<? super R>) args[0];

                if (source instanceof Callable) {
                    Callable<T> c = (Callable<T>)source;

                    T t;

                    // A throwing call() is reported through TaggedPair and routed to the observer
                    // as an error, and nothing else happens; a null value instead completes the
                    // observer with no elements.
                    try {
                        t = c.call();
                    } catch (Throwable ex) {
                        TaggedPair.report(ex);
                        ErrorRouter.route(ex, observer);
                        break;
                    }

                    if (t == null) {
                        ErrorRouter.complete(observer);
                        break;
                    }

                    Iterable<? extends R> iterable;
                    Iterator<? extends R> it;

                    // The mapper call and iterator() share one try, so a failure in either ends
                    // the flow with an error before any element is sent.
                    try {
                        iterable = mapper.apply(t);
                        it = iterable.iterator();
                    } catch (Throwable e) {
                        TaggedPair.report(e);
                        ErrorRouter.route(e, observer);
                        break;
                    }

                    IterableSource5.subscribeIterator(observer, it);
                } else {
                    source.subscribe(new ObserveOnTask<T, R>(observer, mapper, prefetch));
                }
                break;

            default:
                return super.dispatch(reducedOp, args);
        }

        return null;
    }
}
