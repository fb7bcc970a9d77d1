package app.core;


/** Maps a single-or-empty value to another such source and hands that source's outcome on. */
public class MapObserver<T> implements ResultObserver4<T>, Drainable {
    public final ResultObserver4<Object> downstream;
    public final ThrowingFunction3<Object, ? extends Subscribable2<?>> mapper;
    public volatile Drainable upstream;
    public volatile boolean disposed;

    public MapObserver(Object a0, Object a1) {
        this.downstream = (ResultObserver4<Object>) a0;
        this.mapper = (ThrowingFunction3<Object, ? extends Subscribable2<?>>) a1;
    }

    @Override
    public void onSubscribe(Drainable disposable) {
        upstream = disposable;
        downstream.onSubscribe(this);
    }

    @Override
    public void onSuccess(T value) {
        Subscribable2<Object> next;
        try {
            next = (Subscribable2<Object>) mapper.apply(value);
        } catch (Throwable error) {
            downstream.onError(error);
            return;
        }
        if (disposed) {
            return;
        }
        next.subscribe(new ResultObserver4<Object>() {
            @Override
            public void onSubscribe(Drainable disposable) {
                upstream = disposable;
            }

            @Override
            public void onSuccess(Object result) {
                downstream.onSuccess(result);
            }

            @Override
            public void onError(Throwable error) {
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        });
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void drain() {
        disposed = true;
        Drainable current = upstream;
        if (current != null) {
            current.drain();
        }
    }

    @Override
    public boolean isCancelled2() {
        return disposed;
    }

    // a seed accessor planted by the obfuscator: the shared seed
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
