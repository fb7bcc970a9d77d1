/*
 * Observable that never emits items: each subscriber only receives onSubscribe with the shared
 * CompletedFutures handle.
 */
package app.core;

public final class EmptyObservable extends Observable5<Object> {

    public static final Observable5<Object> INSTANCE = new EmptyObservable();

    @Override
    public void subscribeActual(Subscriber2<? super Object> child) {
        child.onSubscribe(CompletedFutures.INSTANCE);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a mask derived from RandomSource, and only the reduced value is
        // matched; unmatched codes go to the superclass.
        int code = id % (0x7c9f1820 ^ RandomSource.value());
        switch (code) {
            case 181:
                subscribeActual((Subscriber2) args[0]);
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

}
