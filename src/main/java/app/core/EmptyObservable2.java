/*
 * Shared source whose subscription only hands each callback CompletedFutures.INSTANCE through
 * onSubscribe. Call codes it does not match go to the superclass dispatcher with the reduced
 * value.
 */
package app.core;

public final class EmptyObservable2 extends Observable3<Object> {
    /**
     * Single shared instance, which holds no state of its own.
     */
    public static final Observable3<Object> INSTANCE = new EmptyObservable2();

    // Call codes are reduced modulo a key that is read at runtime.
    private Object dispatchEmpty(int i, Object... objArr) {
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 48:
                ((ResultCallback11) objArr[0]).onSubscribe(CompletedFutures.INSTANCE);
                return null;
            default:
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public void subscribeActual(ResultCallback11<? super Object> hVar) {
        dispatchEmpty(276996, hVar);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchEmpty(i, objArr);
    }
}
