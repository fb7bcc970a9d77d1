/*
 * Ties a resource's lifetime to a subscription. On subscribe it creates the resource, builds a
 * source from it, and subscribes a DisposingSubscriber that carries the observer, resource,
 * disposer and eager flag. A failure in either factory is passed to TaggedPair.report and then
 * delivered to the observer through ErrorRouter.route. When the source factory fails, the resource
 * is disposed first. If that disposal also fails, both errors are combined in a
 * CompositeException.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ObservableUsing3<T, D> extends Observable4<T> {

    public final Callable<? extends D> resourceFactory;

    /**
     * Passed unchanged to each DisposingSubscriber.
     */
    public final boolean eager;

    public final ThrowingFunction3<? super D, ? extends Source5<? extends T>> observableFactory;

    public final Handler6<? super D> disposer;

    public ObservableUsing3(Callable<? extends D> callable, ThrowingFunction3<? super D, ? extends Source5<? extends T>> throwingFunction3, Handler6<? super D> handler6, boolean eager) {
        this.resourceFactory = callable;
        this.observableFactory = throwingFunction3;
        this.disposer = handler6;
        this.eager = eager;
    }

    private Object dispatchUsing(int selector, Object... args) {
        int key = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 190: {
                Observer3 observer3 = (Observer3) args[0];
                Object resource;
                try {
                    // If creation fails there is no resource to dispose, so the error goes
                    // straight to the observer.
                    resource = this.resourceFactory.call();
                } catch (Throwable e) {
                    TaggedPair.report(e);
                    ErrorRouter.route(e, observer3);
                    return null;
                }
                Source5<? extends T> source;
                try {
                    source = this.observableFactory.apply((D) resource);
                } catch (Throwable e) {
                    TaggedPair.report(e);
                    // The resource is released before the error is delivered.
                    try {
                        this.disposer.handle((D) resource);
                    } catch (Throwable disposeError) {
                        TaggedPair.report(disposeError);
                        ErrorRouter.route(new CompositeException(e, disposeError), observer3);
                        return null;
                    }
                    ErrorRouter.route(e, observer3);
                    return null;
                }
                // The resource and disposer now travel with the DisposingSubscriber, and this
                // method does no further disposal.
                source.subscribe(new DisposingSubscriber(observer3, resource, this.disposer, this.eager));
                return null;
            }
            default:
                // The parent receives the already reduced key, not the original selector.
                return super.dispatch(key, args);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        dispatchUsing(184822, observer);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchUsing(selector, args);
    }
}
