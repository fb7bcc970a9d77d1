/*
 * Bridges a Subscriber2 source to an Observer3: items, errors and completion go to the
 * downstream's onNext2, onError2 and onComplete2. On subscribe, the upstream Drainable is stored
 * and this object is passed down as the downstream's handle. Every callback routes an id through
 * one switch keyed on the id modulo a value from RandomSeeds.nextInt3().
 */
package app.core;

public class ForwardingSubscriber9<T> implements Subscriber2<T>, SubscriptionHandle2 {
    public final Observer3<? super T> downstream;
    public Drainable subscription;

    public static boolean isIterable(Object obj) {
        return ((Boolean) dispatchStatic(151664, obj)).booleanValue();
    }

    public ForwardingSubscriber9(Observer3<? super T> observer3) {
        this.downstream = observer3;
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatchLocal(454223, drainable);
    }

    @Override
    public void onNext(T item) {
        dispatchLocal(5421, item);
    }

    @Override
    public void onError3(Throwable error) {
        dispatchLocal(64627, error);
    }

    @Override
    public void onComplete() {
        dispatchLocal(499857);
    }

    @Override
    public void request(long count) {
        dispatchLocal(421511, Long.valueOf(count));
    }

    @Override
    public void cancel() {
        dispatchLocal(323633);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Object obj = args[0];
                // True for any Iterable except a Marker5 that is not also a SortableMarker; null
                // and non-Iterables give false.
                return Boolean.valueOf(obj instanceof Iterable ? !(obj instanceof Marker5) || (obj instanceof SortableMarker) : false);
            default:
                return null;
        }
    }

    private Object dispatchLocal(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 527:
                // subscription is null until the subscribe case has run, so draining before then
                // throws NullPointerException.
                this.subscription.drain();
                break;
            case 5281:
                this.downstream.onError2((Throwable) args[0]);
                break;
            case 5307:
                this.downstream.onComplete2();
                break;
            case 5421:
                this.downstream.onNext2((T) args[0]);
                break;
            case 5831:
                // Stored before the downstream is told, so a drain reached from inside
                // downstream.onSubscribe already finds the upstream.
                this.subscription = (Drainable) args[0];
                this.downstream.onSubscribe(this);
                break;
            case 6089:
                ((Long) args[0]).longValue();
                break;
        }
        return null;
    }

    @Override
    public Object dispatch80(int id, Object... args) {
        return dispatchLocal(id, args);
    }
}
