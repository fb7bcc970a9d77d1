/*
 * Relays a stream that may hold at most one item, using a default value when it completes empty.
 * Each observer method passes a fixed opcode to dispatch, whose cases share the upstream handle,
 * the done flag and the item held by SingleItemQueue. A second item cancels upstream and signals
 * an error. Completion emits the held item or the default through offer2, or completes downstream
 * when both are null. Once done is set, further items and completions are ignored, and errors are
 * reported instead of forwarded.
 */
package app.core;

public final class ScalarSubscriber<T> extends SingleItemQueue<T> implements Observer3<T> {

    /**
     * Fallback emitted on completion when no item arrived; it may be null.
     */
    public final T value;

    public SubscriptionHandle2 upstream;

    /**
     * Set by the first terminal event or by a second item; after that, later signals are dropped
     * or, for errors, reported.
     */
    public boolean done;

    public ScalarSubscriber(Observer3<? super T> downstream, T value) {
        super(downstream);
        this.value = value;
    }


    /**
     * Accepts the upstream subscription only once and then requests all items from it.
     */
    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatch(334995, s);
    }

    @Override
    public void onNext(T t) {
        dispatch(434031, t);
    }

    @Override
    public void onError2(Throwable t) {
        dispatch(499831, t);
    }

    @Override
    public void onComplete2() {
        dispatch(585579);
    }

    @Override
    public void cancel() {
        dispatch(218129);
    }

    public Object dispatch(int opcode, Object...args){
        int index = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(index){
            case 527:
                // Cancels both the queue state and the upstream; upstream must already be set, or
                // this throws NullPointerException.
                super.cancel();
                upstream.cancel();
            return null;
            case 5295:
                if (SubscriptionHelper.setOnce(upstream, (SubscriptionHandle2)args[0])) {
                    upstream = (SubscriptionHandle2) args[0];

                    // Downstream sees this object as its subscription, so its cancel runs the
                    // cancel case here.
                    downstream.onSubscribe(this);

                    // Requests Long.MAX_VALUE so upstream is not limited by demand; the one-item
                    // rule is enforced in the item case instead.
                    upstream.request(Long.MAX_VALUE);
                }
            return null;
            case 5281:
                Throwable t = (Throwable) args[0];
                if (done) {
                    // Errors after done are reported rather than sent, so downstream gets at most
                    // one terminal signal from this class.
                    ErrorReportingObserver.reportError(t);
                    return null;
                }
                done = true;
                downstream.onError2(t);
            return null;
            case 5307:
                if (done) {
                    return null;
                }
                done = true;
                // The held item is taken and cleared before emitting; when none is held, the
                // default value is used, so an empty stream with default 5 emits 5.
                Object v = item;
                item = null;
                if (v == null) {
                    v = value;
                }
                T _v = (T)v;
                if (_v == null) {
                    downstream.onComplete2();
                } else {
                    offer2(_v);
                }
            return null;
            case 5421:
                Object t1 = (Object) args[0];
                if (done) {
                    return null;
                }
                // A second item means the source is not single: done is set first so later signals
                // are ignored, then upstream is cancelled and downstream gets an
                // IllegalArgumentException.
                if (item != null) {
                    done = true;
                    upstream.cancel();
                    Observer3<? super T> o = downstream;
                    // decode the error message
                    short seed = (short) (RandomSeeds.nextInt3() ^ 0x7059);
                    int stepSeed = RandomSeeds.nextInt3();
                    short step = (short) (~23941 & stepSeed | ~stepSeed & 0x5d85);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int charValue = mapper.toValue(codePoint);
                        short[] keys = ShortKeys.keys;
                        short key = keys[length % keys.length];
                        int mask = key ^ (seed + seed + length * step);
                        // Each code point is offset by a ShortKeys entry chosen cyclically by
                        // position, XORed with twice the seed plus position times step.
                        codePoints[length] = mapper.fromValue(mask + charValue);
                        length++;
                    }
                    o.onError2(new IllegalArgumentException(new String(codePoints, 0, length)));
                    return null;
                }
                item = (T) t1;
            return null;
        }
        // Remainders with no case here go to the parent dispatch80 with the reduced index.
        return super.dispatch80(index, args);
    }

    @Override
    public Object dispatch80(int opcode, Object...args) {
        return dispatch(opcode, args);
    }
}
