/*
 * Forwards observer signals into a BufferedSubscriber2, passing along each value, error and
 * completion together with the upstream subscription remembered in onSubscribe. onSubscribe keeps
 * a subscription only if SubscriptionHelper.validate accepts it against the stored one, and then
 * hands it to buffer.setUpstream. Signals arriving before any accepted subscription are forwarded
 * with a null subscription. The static part folds the characters of a sequence with a Combiner and
 * turns a one-element short array into a ShortConverter.
 */
package app.core;

public final class SafeObserver8<T> implements Observer3<T> {

    public final BufferedSubscriber2<T> buffer;
    /**
     * Not final; written only in the branch where validate accepts the new subscription.
     */
    public SubscriptionHandle2 subscription;

    public SafeObserver8(BufferedSubscriber2<T> buffer) {
        this.buffer = buffer;
    }

    // Selects the operation by its code.
    private final Object dispatchInstance(int i, Object... variadic) {
        final int op = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (op == 5295) {
            final SubscriptionHandle2 subscription = (SubscriptionHandle2) variadic[0];
            // validate receives both the stored and the incoming subscription, so what happens on
            // a second onSubscribe is decided there.
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                this.buffer.setUpstream(subscription);
            }
            return null;
        } else if (op == 5421) {
            final T value = (T) variadic[0];
            this.buffer.offerValue(value, this.subscription);
            return null;
        } else if (op == 5281) {
            final Throwable error = (Throwable) variadic[0];
            this.buffer.offerError(error, this.subscription);
            return null;
        } else if (op == 5307) {
            this.buffer.finish(this.subscription);
            return null;
        }
        return null;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscription) {
        dispatchInstance(275649, subscription);
    }

    @Override
    public void onNext2(T value) {
        dispatchInstance(12015, value);
    }

    @Override
    public void onError2(Throwable e) {
        dispatchInstance(77815, e);
    }

    @Override
    public void onComplete2() {
        dispatchInstance(77841);
    }

    public Object dispatch(int i, Object... variadic) {
        return dispatchInstance(i, variadic);
    }

    public static Object dispatchStatic(int i, Object... variadic) {
        final int op = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (op == 2) {
            final CharSequence chars = (CharSequence) variadic[0];
            Object acc = (Object) variadic[1];
            final Combiner fn = (Combiner) variadic[2];
            final int key = KeySeed.value();
            NodeMap.checkNotNull(chars, TextDecoder.decode("", (short) (~30022 & key | ~key & 0x7546)));
            NodeMap.checkNotNull(fn, LabelDecoder.decode("", (short) (MaskSeed.value() ^ 0xfffff3c3)));
            // Folds left to right with each char boxed: with "ab", fn is invoked on (initial,
            // 'a'), then on that result and 'b'.
            for (int index = 0; index < chars.length(); index++) {
                acc = fn.invoke(acc, chars.charAt(index));
            }
            return acc;
        } else if (op == 3) {
            final short[] sh = (short[]) variadic[0];
            final int key = ShiftSeed.value();
            NodeMap.checkNotNull(sh, CharDecoder.decode("", (short) ((key | 0xfffffd61) & (~key | ~-671))));
            // Only a one-element array gives a converter; empty or longer arrays give null.
            if (sh.length == 1) {
                return ShortConverter.fromShort(ShortConverter.toShort(sh[0]));
            } else {
                return null;
            }
        }
        return null;
    }

    public static final Object foldChars(final CharSequence chars, final Object initial, final Combiner fn) {
        return (Object) dispatchStatic(171446, chars, initial, fn);
    }

    public static final ShortConverter fromShorts(final short[] sh) {
        return (ShortConverter) dispatchStatic(211011, sh);
    }
}
