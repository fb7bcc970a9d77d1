package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Base class for observers that keep their upstream {@link Drainable} and a set of
 * additional resources, and dispose of all of them together.
 */
public abstract class DisposableSubscriber<T> implements ResultObserver4<T>, Drainable {

    public final AtomicReference<Drainable> upstream = new AtomicReference<Drainable>();

    public final CompositeDisposable2 resources = new CompositeDisposable2();

    @Override
    public final void onSubscribe(Drainable s) {
        DisposableHelper.setOnce(this.upstream, s);
    }

    /**
     * Adds a Drainable resource to this {@code DisposableSubscriber} to be disposed
     * together with it.
     * @param resource the resource to add
     */
    public final void add(Drainable resource) {
        // Decodes the message for the null check.
        int seed = CipherSeed.value();
        short base = (short) ((seed | 0x4d29) & (~seed | ~19753));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forCode(ch);
            chars[length] = codec.encode(codec.decode(ch) - (base + base + length));
            length = (length & 1) + (length | 1);
        }
        NullGuard.requireNonNull(resource, new String(chars, 0, length));
        this.resources.add(resource);
    }

    @Override
    public final boolean isCancelled2() {
        return DisposableHelper.isDisposed(upstream.get());
    }

    @Override
    public final void drain() {
        if (DisposableHelper.dispose(upstream)) {
            resources.drain();
        }
    }
}
