/*
 * Observable source that gives each subscribing observer its own BackpressureSubscription, built
 * over the shared builder and that observer and delivered through onSubscribe. Dispatch indices
 * this class does not handle fall through to the base class's invoke.
 */
package app.core;

public class Forwarder extends Observable4 {

    public final CharSetBuilder builder;

    public Forwarder(CharSetBuilder source) {
        this.builder = source;
    }

    public Object dispatch(int costum, Object... objects) {
        Object observer2;
        // The index is taken modulo a seed-derived value; unmatched indices are delegated to the
        // base class.
        int index = costum % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {

            default:
                return super.invoke(index, objects);
            case 0xBE:
                Observer3 observer = (Observer3) objects[0];
                observer2 = null;
                final Observer3 observer3 = observer;
                // Each subscribe call creates a new subscription, while all subscriptions share
                // the same builder. This branch returns null.
                observer3.onSubscribe(new BackpressureSubscription<>(builder, observer));
                break;
        }
        return observer2;
    }

    @Override
    public void subscribe(Observer3 observer) {
        dispatch(0x6A4C2, observer);
    }

    @Override
    public Object invoke(int i, Object... objectArray) {
        return dispatch(i, objectArray);
    }
}
