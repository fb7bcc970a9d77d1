/*
 * Creates a per-subscriber state from a supplier and wraps it, with the state function and
 * disposer, in a GeneratorSubscription. That subscription is then handed to the observer. If the
 * supplier throws, the error is reported and routed to the observer, and no subscription object is
 * created.
 */
package app.core;

import java.util.concurrent.Callable;

public final class UsingObservable<T, S> extends Observable4<T> {
    public final Callable<S> resourceSupplier;
    public final StateFunction<S, ValueEmitter<T>, S> subscribeFunction;
    public final Handler6<? super S> disposer;

    public UsingObservable(Callable<S> resourceSupplier, StateFunction<S, ValueEmitter<T>, S> subscribeFunction, Handler6<? super S> disposer) {
        this.resourceSupplier = resourceSupplier;
        this.subscribeFunction = subscribeFunction;
        this.disposer = disposer;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        invoke(593650, observer);
    }

    public Object invoke(int code, Object... args) {
        int reduced = code % (0x7c9f1820 ^ Msg.messageCode());
        switch (reduced) {
            case 190: {
                Observer3 observer = (Observer3) args[0];

                Object state;
                try {
                    // The supplier runs once for each subscription, so separate observers get
                    // separate states.
                    state = this.resourceSupplier.call();
                } catch (Throwable e) {
                    // The failure goes both to TaggedPair.report and to the observer through
                    // ErrorRouter.route, and the method returns before any generator exists.
                    TaggedPair.report(e);
                    ErrorRouter.route(e, observer);
                    return null;
                }

                GeneratorSubscription parent = new GeneratorSubscription(observer, this.subscribeFunction, this.disposer, state);
                // onSubscribe is the last step here, and any emission is left to the
                // GeneratorSubscription once the observer holds it.
                observer.onSubscribe(parent);
                return null;
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
