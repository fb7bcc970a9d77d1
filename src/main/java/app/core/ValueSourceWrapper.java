/*
 * An operator over a source of Notification2 values. On subscription it subscribes a
 * ForwardingSubscriber5 that wraps the given subscriber to that source. Unmatched selectors go to
 * BaseOperator.dispatch with the reduced value.
 */
package app.core;

public final class ValueSourceWrapper<T>
extends BaseOperator<Notification2<T>, T> {

    public ValueSourceWrapper(Observable2<Notification2<T>> observable2) {
        super(observable2);
    }

    private Object dispatchInternal(int n, Object ... objectArray) {
        int n2 = n % (0x7C9F1820 ^ KeyProvider2.nextInt3());
        switch (n2) {
            case 190: {
                Subscriber3<? super T> subscriber3 = (Subscriber3<? super T> )objectArray[0];
                ((Source5<Notification2<T>>) this.source).subscribe(new ForwardingSubscriber5<T>(subscriber3));
                return null;
            }
        }
        return super.dispatch(n2, objectArray);
    }

    @Override
    public void subscribeActual(Subscriber3<? super T> subscriber3) {
        this.dispatchInternal(263950, subscriber3);
    }

    @Override
    public Object dispatch(int n, Object ... parameters) {
        return this.dispatchInternal(n, parameters);
    }
}
