/*
 * Bridges an upstream subscription to a ResultCallback9. It accepts one handle, hands itself to
 * the downstream as a Drainable, then requests Long.MAX_VALUE items. Terminal events and drain()
 * replace the stored handle with SubscriptionHelper.CANCELLED, the marker isCancelled2 compares
 * against. dispatch80 maps selector codes to the same bodies as the interface methods, so both
 * entry points share the one subscription field. A static linear search, findIndex, is reachable
 * directly or through dispatchStatic.
 */
package app.core;

/**
 * Requests an unbounded amount from upstream, ignores emitted values and forwards only
 * completion and errors to the downstream callback.
 */
public final class ChannelSubscriber<T> implements Observer3<T>, Drainable {

    /**
     * Null until onSubscribe accepts a handle, then the live handle, then
     * SubscriptionHelper.CANCELLED after any terminal event or drain.
     */
    public SubscriptionHandle2 subscription;
    public final ResultCallback9 downstream;

    public ChannelSubscriber(ResultCallback9 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onNext(T value) {
        // Items are ignored; only terminal events are forwarded.
    }

    @Override
    public void onError2(Throwable cause) {
        // The handle is marked cancelled before the downstream is notified, so a downstream that
        // checks isCancelled2 inside onError already sees true.
        subscription = SubscriptionHelper.CANCELLED;
        downstream.onError(cause);
    }

    @Override
    public void onComplete2() {
        // Same ordering as onError2, so the downstream sees this subscriber as finished while it
        // handles completion.
        subscription = SubscriptionHelper.CANCELLED;
        downstream.onComplete();
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        // The handle is used only when setOnce answers true; otherwise the subscriber is left
        // untouched and nothing is requested.
        if (SubscriptionHelper.setOnce(this.subscription, s)) {
            // Stored before the downstream call so that a drain() made from inside
            // downstream.onSubscribe cancels this handle.
            this.subscription = s;
            // Hand this subscriber to the downstream.
            downstream.onSubscribe(this);
            // Start the flow.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void drain() {
        // Cancels the held handle and then swaps in the cancelled marker, which is what makes
        // isCancelled2 report true afterwards.
        subscription.cancel();
        subscription = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isCancelled2() {
        // An identity check against the shared marker rather than a flag; any other handle counts
        // as active.
        return subscription == SubscriptionHelper.CANCELLED;
    }

    /**
     * Returns the index of the first element whose normalized, boxed value makes extractKey yield
     * Boolean true, or -1 when none does. With three elements where only the second satisfies the
     * predicate, the answer is 1. Both arguments are null-checked first, with a message built at
     * run time.
     */
    public static final int findIndex(long[] values, KeyExtractor predicate) {
        // Decode the null-check message.
        short key = (short) (RandomSource.nextInt2() ^ 0xffffa623);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int position = 0;
        while (iterator.hasMore()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[position] = codec.fromValue(codec.toValue(codePoint) - (key + key + position));
            position++;
        }
        MessageTask.checkNotNull(values, new String(codes, 0, position));
        MessageTask.checkNotNull(predicate, ResourceStrings.decodeText("", (short)(SeedGenerator.getSeed() ^ 0xe39)));
        int n = values.length;

        for(int index = 0; index < n; ++index) {
            long e = LongBoxer.normalize(values[index]);
            // The extracted key is cast straight to Boolean, so the predicate must return a
            // Boolean.
            if ((Boolean)predicate.extractKey(new LongBoxer(e))) {
                return index;
            }
        }

        return -1;
    }

    // Routes a selector to the matching static member.
    public static Object dispatchStatic(int selector, Object... args) {
        // The selector is reduced modulo a value built from RandomSeeds.nextInt3 and a constant
        // before matching; only case 2 does work.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return findIndex((long[]) args[0], (KeyExtractor) args[1]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int selector, Object... args) {
        // Each case repeats one interface method on this instance: 5281 is onError2, 5295
        // onSubscribe, 5307 onComplete2, 5415 drain, 5421 onNext and 6409 isCancelled2. Anything
        // else returns null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                Throwable cause = (Throwable)args[0];
                this.subscription = SubscriptionHelper.CANCELLED;
                this.downstream.onError(cause);
                return null;
            case 5295:
                SubscriptionHandle2 handle = (SubscriptionHandle2)args[0];
                if (SubscriptionHelper.setOnce(this.subscription, handle)) {
                    this.subscription = handle;
                    this.downstream.onSubscribe((Drainable)this);
                    handle.request(Long.MAX_VALUE);
                    return null;
                }

                return null;
            case 5307:
                this.subscription = SubscriptionHelper.CANCELLED;
                this.downstream.onComplete();
                return null;
            case 5415:
                this.subscription.cancel();
                this.subscription = SubscriptionHelper.CANCELLED;
                return null;
            case 5421:
                // Items are ignored.
                return null;
            case 6409:
                // The result is boxed to Boolean because dispatch80 returns Object.
                return this.subscription == SubscriptionHelper.CANCELLED;
            default:
                return null;
        }
    }
}
