/*
 * Passes its source through unchanged, except that each subscriber is wrapped in a SafeSubscriber5
 * before it subscribes to the source; that wrapping case lives in subscribeDispatch, and unmatched
 * codes go to the superclass.
 */
package app.core;

public final class WrappedSource3<T> extends SourceOperator<T, T> {

    public WrappedSource3(Observable4<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer3<? super T> t) {
        subscribeDispatch(527710, t);
    }

    private Object subscribeDispatch(int code, Object... args) {
        int reduced = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 190:
                Observer3<? super T> t = (Observer3<? super T>) args[0];
                source.subscribe(new SafeSubscriber5<T>(t));
                break;
            default:
                return super.dispatch(reduced, args);
        }
        return null;
    }


    @Override
    public Object dispatch(int code, Object... args) {
        return this.subscribeDispatch(code, args);
    }

}
