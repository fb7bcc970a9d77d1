/*
 * Subscriber that reduces an upstream to one outcome for a ResultObserver4, holding its
 * subscription in the AtomicReference it extends. Every callback goes through dispatchEvent. A
 * subscription is accepted once and asked for unbounded items, and an item cancels upstream and
 * triggers completion. Completion reports the stored error, or else the stored value, or else
 * plain completion. Cases are chosen by the code's remainder against a divisor from
 * RandomSeeds.nextInt3().
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleResultSubscriber<T> extends AtomicReference<SubscriptionHandle2> implements Observer3<Object> { public final ResultObserver4<? super T> downstream; public T value; public Throwable error; 
public SingleResultSubscriber(ResultObserver4<? super T> downstream){
            this.downstream = downstream;
        }
private Object dispatchEvent(int opcode, Object... args) {
    switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 5281: {
            Throwable th = (Throwable) args[0];
            Throwable th2 = error;
            if (th2 == null) {
                downstream.onError(th);
            } else {
                // An error already held is reported together with the new one, with the held error
                // first.
                downstream.onError(new CompositeException(th2, th));
            }
            return null;
        }
        case 5295: {
            SubscriptionHandle2 subscriptionHandle2 = (SubscriptionHandle2) args[0];
            if (SubscriptionHelper.setOnce(this, subscriptionHandle2)) {
                // Only the first subscription is accepted, and it requests Long.MAX_VALUE, which
                // sets no demand limit.
                subscriptionHandle2.request(Long.MAX_VALUE);
            }
            return null;
        }
        case 5307: {
            Throwable th3 = error;
            if (th3 != null) {
                downstream.onError(th3);
            } else {
                T obj2 = value;
                if (obj2 != null) {
                    downstream.onSuccess(obj2);
                } else {
                    downstream.onComplete();
                }
            }
            return null;
        }
        case 5421: {
            Object obj3 = args[0];
            SubscriptionHandle2 current = get();
            // the first item completes the stream
            if (current != SubscriptionHelper.CANCELLED) {
                // CANCELLED is stored before cancel and onComplete2 run, so a later or re-entrant
                // item sees it and does nothing.
                lazySet(SubscriptionHelper.CANCELLED);
                current.cancel();
                onComplete2();
            }
            return null;
        }
        default:
            return null;
    }
}
@Override
public void onError2(Throwable th) {
    dispatchEvent(110785, th);
}
@Override
public void onSubscribe(SubscriptionHandle2 subscriptionHandle2) {
    dispatchEvent(189927, subscriptionHandle2);
}
@Override
public void onComplete2() {
    dispatchEvent(110811);
}
@Override
public void onNext2(Object obj) {
    dispatchEvent(31797, obj);
}
public Object invokeDispatch(int opcode, Object... objArr) {
    return dispatchEvent(opcode, objArr);
}
}
