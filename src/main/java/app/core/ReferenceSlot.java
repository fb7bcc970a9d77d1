/*
 * Holds one Drainable received through onSubscribe and lets subclasses release it. A Drainable is
 * stored only when DisposableHelper.validate accepts it against current. release expects a value
 * to be stored already, because it drains the previous value.
 */
package app.core;

public abstract class ReferenceSlot<T> implements Subscriber2<T> {
    @Override
    public final void onSubscribe(Drainable d) {
        dispatchLocal(262997, d);
    }

    public Drainable current;

    private Object dispatchLocal(int i, Object... os) {
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 5831:
                Drainable d = (Drainable) os[0];
                if (DisposableHelper.validate(current, d)) {
                    current = d;
                }
                break;
            case 1:
                Drainable d0 = current;
                // current is replaced before drain runs, so code reached from drain already sees
                // DISPOSED.
                current = DisposableHelper.DISPOSED;
                d0.drain();
                break;
            default:
                return null;
        }
        return null;
    }

    public final void release() {
        dispatchLocal(26377, new Object[]{});
    }

    @Override
    public Object dispatch(int dY, Object... args) {
        return dispatchLocal(dY, args);
    }
}
