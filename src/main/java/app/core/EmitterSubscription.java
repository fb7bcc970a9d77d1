/*
 * Tracks outstanding demand for one downstream observer of a PublishSubject4, using its own
 * AtomicLong value as the request counter. request adds to the counter, onNext forwards an item
 * only while demand is positive and then uses up one unit, and cancel swaps in Long.MIN_VALUE and
 * detaches from the parent. Each public method goes through handle, which picks a case from the
 * remainder of its operation code.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

public final class EmitterSubscription<T> extends AtomicLong implements SubscriptionHandle2 {

    public final Observer3<? super T> downstream;

    public final PublishSubject4<T> parent;

    public EmitterSubscription(Observer3<? super T> downstream, PublishSubject4<T> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void request(long n) {
        handle(52247,n);
    }

    @Override
    public void cancel() {
        handle(231317);
    }

    public void onNext(T t) {
        handle(329701,t);
    }

    private Object handle(int operation, Object... args) {
        // The remainder of the operation modulo 0x7c9f1820 XOR RandomSeeds.nextInt3() selects the
        // case; a remainder with no case does nothing.
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6089: {
                long requested = (long)args[0];
                // Only amounts accepted by RequestRules.isValid are added to the counter, through
                // TimedFetchTask.accumulate.
                if(RequestRules.isValid(requested)){
                    TimedFetchTask.accumulate(this,requested);
                }
                break;
            }
            case 1: {
                T t = (T) args[0];
                long current = get();
                // Long.MIN_VALUE marks a cancelled subscription
                if(current!=Long.MIN_VALUE){
                    // With zero demand the item cannot be delivered, so the subscription cancels
                    // itself first and only then reports MissingBackpressureException downstream.
                    if(current==0){
                        cancel();
                        int seed;
                        downstream.onError2(new MissingBackpressureException(ToggleState.decodeString("",
                                (short) (~-5252 & (seed = MersenneTwisterRandom.randomInt()) | ~seed & ~0x1483))));
                    }else{
                        downstream.onNext2(t);
                        // Long.MAX_VALUE counts as unbounded demand and is never decremented.
                        if(current!=Long.MAX_VALUE){
                            decrementAndGet();
                        }
                    }
                }
                break;
            }
            case 527:{
                // getAndSet lets only the first cancel remove this subscription from the parent,
                // even if cancel runs more than once or from several threads.
                if(getAndSet(Long.MIN_VALUE)!=Long.MIN_VALUE){
                    parent.remove(this);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch80(int operation, Object... args) {
        return handle(operation,args);
    }
}
