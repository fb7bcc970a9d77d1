/*
 * Forwards subscriptions to two collaborators: subscribeSource, subscribeActual and invoke all
 * route through dispatch, which reduces the tag by a modulus from Constants.nextInt3() and then
 * hands a Handler6 source to the delegate or an Observer3 to the handler.
 */
package app.core;

public final class ForwardingVisitor extends AbstractObservable {
    public final AbstractObservable delegate;
    public final Observable4 handler;

    public ForwardingVisitor(AbstractObservable delegate, Observable4 handler) {
        this.delegate = delegate;
        this.handler = handler;
    }

    public Object dispatch(int tag, Object... args) {
        tag = tag % (0x7c9f1820 ^ Constants.nextInt3());
        switch (tag) {
            case 276:
                Handler6 source = (Handler6) args[0];
                delegate.subscribeSource(source);
                return null;
            case 190:
                Observer3 observer = (Observer3) args[0];
                handler.subscribe(observer);
                return null;
            default:
                // Unmatched tags go to AbstractObservable's invoke rather than this class's
                // override, which would loop straight back into dispatch.
                return super.invoke(tag, args);
        }
    }


    @Override
    public void subscribeSource(Handler6 source) {
        dispatch(639894, source);
    }

    @Override
    public void subscribeActual(Observer3 switchInfo) {
        dispatch(296920, switchInfo);
    }

    @Override
    public Object invoke(int seed, Object... args) {
        return dispatch(seed, args);
    }
}
