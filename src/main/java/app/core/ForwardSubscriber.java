/*
 * Acts as the inner subscriber of a ConsumerSubscriber: each upstream value releases the parent's
 * single held value to the parent's downstream, if downstream has outstanding demand. Its
 * subscription goes into the parent's resource slot once, with an unbounded request. With no
 * demand, the parent is cancelled and a MissingBackpressureException is sent instead of the value.
 * Errors and completion cancel the parent before being passed on.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

/**
 * Consume the upstream's values or terminal events and signal one
 * corresponding downstream.
 *
 *@param <T> the element type of the upstream and downstream
 */
public final class ForwardSubscriber<T> implements Observer3<Object>  {

    public final ConsumerSubscriber<T> upstream;

    public ForwardSubscriber(ConsumerSubscriber<T> parent) {
        this.upstream = parent;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 proxy) {
        // setOnce refuses a second subscription, so only the first one receives the Long.MAX_VALUE
        // request.
        if (SubscriptionHelper.setOnce(upstream.resource, proxy)) {
            proxy.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext2(final Object value) {
        ConsumerSubscriber<T> parent = upstream;

        // getAndSet(null) claims the held value so it is emitted at most once; a null result means
        // nothing is pending and the signal is dropped.
        T v = parent.getAndSet(null);
        if (v != null) {
            if (parent.requested.get() != 0L) {
                parent.downstream.onNext2(v);
                SafeObserver16.addCapped(parent.requested, 1L);
            } else {
                // Cancelling before the error stops the parent's source from sending more values
                // to a downstream that is being terminated.
                parent.cancel();

                Observer3<? super T> downstream = parent.downstream;
                // Decode the error message character by character
                short key = (short) (SeedProvider.value() ^ -2377);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.encode((index ^ key) + codec.decode(ch));
                    index++;
                }
                downstream.onError2(new MissingBackpressureException(new String(codes, 0, index)));
            }
        }
    }

    @Override
    public void onError2(Throwable e) {
        // Cancelling first stops the parent's own source before the terminal event reaches
        // downstream.
        upstream.cancel();
        upstream.downstream.onError2(e);
    }

    @Override
    public void onComplete2() {
        upstream.cancel();
        upstream.downstream.onComplete2();
    }
}
