/*
 * Subscriber that passes subscription, error and completion signals on to a ResultCallback9 and
 * drops the items themselves. Every interface method goes through dispatch, which picks a case
 * from commandCode modulo a runtime value. The cases store and announce a validated subscription,
 * discard an item, forward errors or completion, cancel upstream and mark it CANCELLED, or test
 * for that mark.
 */
package app.core;

import java.util.Collection;


public final class ForwardingSubscriber2<T> implements Observer3<T>, Drainable {

    
    public final ResultCallback9 downstream;
    /**
     * Null until a valid subscription arrives, and SubscriptionHelper.CANCELLED once cancelled.
     */
    public SubscriptionHandle2 subscription;


    public ForwardingSubscriber2(ResultCallback9 downstream) {
        this.downstream = downstream;
    }


    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatch(222897, s);
    }


    @Override
    public void onNext(T t) {
        dispatch(618663, t);
    }


    @Override
    public void onError2(Throwable t) {
        dispatch(249259, t);
    }


    @Override
    public void onComplete2() {
        dispatch(420729);
    }


    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch(362485);
    }


    @Override
    public void drain() {
        dispatch(170265);
    }


    private Object dispatch(int commandCode, Object... args) {
        switch (commandCode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 6409:       return (subscription == SubscriptionHelper.CANCELLED);
            // Assumes a subscription has been set; the CANCELLED sentinel replaces it so later
            // checks report cancellation.
            case 5415:       subscription.cancel(); this.subscription = SubscriptionHelper.CANCELLED; return null;
            // validate decides whether s may replace the current subscription. Only then is s
            // stored, this object handed downstream, and Long.MAX_VALUE items requested, which
            // puts no demand limit on upstream.
            case 5295:       { SubscriptionHandle2 s = (SubscriptionHandle2) args[0]; if (SubscriptionHelper.validate(subscription, s)) { this.subscription = s; downstream.onSubscribe(this); s.request(Long.MAX_VALUE); } return null; }
            // The item is read and dropped, and nothing reaches downstream.
            case 5421:       { Object item = (Object) args[0]; return null; }
            case 5307:       downstream.onComplete(); return null;
            case 5281:       { Throwable t = (Throwable) args[0]; downstream.onError(t); return null; }
            default:      return null;
        }
    }


    @Override
    public Object dispatch80(int commandCode, Object... args) {
        return dispatch(commandCode, args);
    }


    /**
     * Builds a new array holding data at each index, in the iteration order of indices.
     */
    public static final short[] permute(short[] data, Collection indices) {
        return (short[]) dispatchStatic(448394, data, indices);
    }


    public static Object dispatchStatic(int commandCode, Object... args) {
        switch (commandCode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            // Both inputs are null-checked first. Each element of indices must be a Number within
            // data's bounds; for example, data {7,8,9} with indices [2,0] gives {9,7}.
            case 2:        { short[] data = (short[]) args[0]; Collection indices = (Collection) args[1]; int seed = SeedSource.nextValue(); MessageTask.checkNotNull(data, TextCodec.decode("", (short) ((seed | 0xffffd83b) & (~seed | ~-10181)))); int seed2 = SeedSource.nextValue(); MessageTask.checkNotNull(indices, LabelCodec.decode("", (short) ((seed2 | 0xffffd13f) & (~seed2 | ~-11969)))); MessageTask.checkNotNull(data, ""); MessageTask.checkNotNull(indices, BlockingFuture.decodeString("", (short) (MaskSource.nextValue() ^ 0x3ab))); short[] result = new short[indices.size()]; int pos = 0; for (Object obj : indices) { int idx = ((Number) obj).intValue(); result[pos] = data[idx]; pos++; } MessageTask.checkNotNull(result, ""); return (short[]) result; }
            default:      return null;
        }
    }

}
