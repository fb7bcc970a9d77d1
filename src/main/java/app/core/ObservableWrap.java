/*
 * Wraps each downstream observer in an ObserverWrapper6 before subscribing it to the source, so
 * the downstream is typed for Result2 values; other dispatch codes fall back to the parent's
 * invoke.
 */
package app.core;

public final class ObservableWrap<T> extends SourceOperator<T, Result2<T>> {

    public ObservableWrap(Source5<T> source) {
        super(source);
    }

    public Object dispatch(int code, Object... args) {
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());

        switch (op) {
            case 190:
                source.subscribe(new ObserverWrapper6((Observer3) args[0]));
                break;
            default:
                return super.invoke(op, args);
        }

        return null;
    }

    @Override
    public void subscribeActual(Observer3<? super Result2<T>> t) {
        dispatch(158446, t);
    }

    @Override
    public Object invoke(int id, Object... arguments) {
        return dispatch(id, arguments);
    }
}
