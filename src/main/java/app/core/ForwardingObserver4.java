package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver4<T> extends AtomicReference<Drainable> implements ResultObserver4<T> {
    public final ResultObserver4<? super T> downstream;

    public ForwardingObserver4(ResultObserver4<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Drainable d) {
        _call(520163, new Object[]{d});
    }

    @Override
    public void onSuccess(T t) {
        _call(135498, new Object[]{t});
    }

    @Override
    public void onError(Throwable error) {
        _call(44845, new Object[]{error});
    }

    @Override
    public void onComplete() {
        _call(71247, new Object[0]);
    }

    // Dispatches on the remainder of methodId against a modulus derived at runtime.
    private Object _call(int methodId, Object[] args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618 : {
                {
                    Object t = (Object) args[0];
                    downstream.onSuccess((T) t);
                }
                return null;
            }
            case 5831 : {
                {
                    Drainable d = (Drainable) args[0];
                    DisposableHelper.set(this, d);
                }
                return null;
            }
            case 5281 : {
                {
                    Throwable error = (Throwable) args[0];
                    downstream.onError(error);
                }
                return null;
            }
            case 5307 : {
                {
                    downstream.onComplete();
                }
                return null;
            }
        }
        return null;
    }

    public Object invoke(int methodId, Object... args) {
        return _call(methodId, args);
    }
}
