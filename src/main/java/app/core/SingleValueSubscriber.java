/*
 * Sits between an upstream source and a ResultObserver4, taking one subscription and passing on a
 * single terminal result. onSubscribe stores the upstream handle and hands this object to the
 * downstream as its handle, so downstream calls to drain and isCancelled2 reach the upstream. Both
 * terminal callbacks swap in DisposableHelper.DISPOSED before forwarding.
 */
package app.core;

import java.util.NoSuchElementException;

/**
 * Forwards a success value or an error to the downstream observer and marks itself disposed.
 */
public final class SingleValueSubscriber<T> implements ResultCallback11<T>, Drainable {

    public final ResultObserver4<? super T> downstream;

    public Drainable upstream;

    public SingleValueSubscriber(ResultObserver4<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Drainable d) {
        // Stores d and notifies the downstream only when DisposableHelper.setOnce accepts it;
        // otherwise the call does nothing here.
        if (DisposableHelper.setOnce(upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T value) {
        // The handle is replaced before forwarding, so it is released even if downstream.onSuccess
        // throws.
        this.upstream = DisposableHelper.DISPOSED;

        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        this.upstream = DisposableHelper.DISPOSED;

        downstream.onError(e);
    }

    @Override
    public boolean isCancelled2() {
        return upstream.isCancelled2();
    }

    @Override
    public void drain() {
        upstream.drain();

        this.upstream = DisposableHelper.DISPOSED;
    }

    /** Runs the operation selected by the code with the given arguments. */
    @SuppressWarnings("unchecked")
    public Object dispatchTask(int taskId, Object... args) {
        // The remainder of taskId picks the target, and args[0] must hold the argument for the
        // cases that cast it. A negative taskId gives a remainder of zero or less, which matches
        // no case, and only 6409 returns something: a boxed boolean.
        switch (taskId % (0x7c9f1820 ^ DispatchKey.value())) {
            case 3618:
                onSuccess((T) args[0]);
                break;
            case 5281:
                onError((Throwable) args[0]);
                break;
            case 5415:
                drain();
                break;
            case 5831:
                onSubscribe((Drainable) args[0]);
                break;
            case 6409:
                return isCancelled2();
            default:
                return null;
        }
        return null;
    }

    /**
     * An empty array throws NoSuchElementException; otherwise the element is taken at the index
     * returned by nextInt(options.length).
     */
    public static final boolean pickRandom(boolean[] options) {
        if (options.length == 0) {
            throw new NoSuchElementException(TextDecoder.decodeText("",
                    (short) (SeedStore.classSeed() ^ 0xffffa1c0), (short) (SeedStore.classSeed() ^ 0xffffad4a)));
        }
        return options[RandomKeyFinder.DEFAULT.nextInt(options.length)];
    }
}
