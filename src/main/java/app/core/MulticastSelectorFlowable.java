/*
 * Subscribes a downstream observer through a selector that receives a MulticastProcessor shared
 * over the source. The selector's returned source is subscribed with a SubscriberBridge that ties
 * the observer to the processor. Only after that is the upstream source connected to the
 * processor, so the selector's pipelines are in place before items arrive. A throwing selector or
 * a null result is routed to the observer as an error, and the source is then never subscribed.
 */
package app.core;

public final class MulticastSelectorFlowable<T, R> extends SourceOperator<T, R> {

    public final ThrowingFunction3<? super Observable4<T>, ? extends Source5<? extends R>> selector;

    public final int bufferSize;

    public final boolean delayError;

    public MulticastSelectorFlowable(Source5<T> source,
            ThrowingFunction3<? super Observable4<T>,? extends Source5<? extends R>> selector,
                    int bufferSize, boolean delayError) {
        super(source);
        this.selector = selector;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer3<? super R> s) {
        // A fresh processor is created for each subscriber, sized by bufferSize and honouring
        // delayError.
        MulticastProcessor<T> mp = new MulticastProcessor<T>(bufferSize, delayError);

        Source5<? extends R> selected;
        try {
            selected = selector.apply(mp);
        } catch (Throwable ex) {
            TaggedPair.record(ex);
            // The error goes to s instead of propagating, and the early return leaves the source
            // unsubscribed.
            ErrorRouter.route(ex, s);
            return;
        }

        // decode the message used for the null check
        short mask = (short) (RandomSeeds.nextInt3() ^ 0x3d49);
        short step = (short) (RandomSeeds.nextInt3() ^ 0x2ec6);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int code = reader.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.toValue(code);
            short key = KeyTable.KEYS[count % KeyTable.KEYS.length];
            codes[count] = codec.fromValue(value - (key ^ (count * step + mask)));
            count++;
        }
        String message = new String(codes, 0, count);

        Source5<? extends R> observable;
        try {
            // A null selector result is turned into an error here and routed to the observer, just
            // like a throwing selector.
            observable = ObjectOps.requireNonNull(selected, message);
        } catch (Throwable ex) {
            TaggedPair.record(ex);
            ErrorRouter.route(ex, s);
            return;
        }

        observable.subscribe(new SubscriberBridge<R>(s, mp));

        // Connecting the source last means the bridge is already subscribed when the processor
        // begins receiving items.
        source.subscribe(mp);
    }

    // maps a dispatch key onto this class's handler, other keys go to the superclass
    @Override
    public Object dispatch(int tag, Object... args) {
        int key = tag % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (key == 190) {
            subscribeActual((Observer3<? super R>) args[0]);
            return null;
        }
        // The superclass receives the reduced key, not the original tag.
        return super.dispatch(key, args);
    }

}
