package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * PrefetchSubscriber — subscriber intermedio que pide `prefetch` items al source
 * y reenvía las señales al `parent`.
 *
 *   - Al suscribirse pasa `prefetch` a InsertTask2.applyLimit junto con la
 *     suscripción del source.
 *   - Vuelve a pedir más en chunks (~75% del prefetch consumido) para mantener
 *     el pipeline lleno sin pedir infinito.
 *   - Reenvía los callbacks al `parent`.
 *   - Si el source implementa ConnectableSource (fusion), le pide el modo con
 *     requestFusion(3); en modo 1 o 2 lo usa directamente como cola, si no
 *     crea una cola propia.
 *
 * @param <T> tipo del item.
 */
public final class PrefetchSubscriber<T> extends AtomicReference<Subscription>
        implements Observer3<T>, Subscription {
    public final int limit;
    public final StreamListener2<T> parent;

    public long produced;
    public final int prefetch;
    public volatile TaskQueue7<T> queue;
    public volatile boolean done;
    public int sourceMode;

    public PrefetchSubscriber(StreamListener2<T> parent, int prefetch) {
        this.parent = parent;
        this.prefetch = prefetch;
        this.limit = prefetch - (prefetch >> 2);
    }

    // Despacha cada señal según su código de operación.
    public Object dispatch(int _op, Object... _args) {
        switch (_op % (0x7c9f1820 ^ KeyProvider.nextInt2())) {
            case 5421:
                if (this.sourceMode == 0) {
                    this.parent.onNext(this, (T) _args[0]);
                } else {
                    this.parent.onCompleted();
                }
                break;
            case 6089:
                long next = ((Long) _args[0]).longValue();
                if (this.sourceMode != 1) {
                    long p = this.produced + next;
                    if (p < this.limit) {
                        this.produced = p;
                    } else {
                        this.produced = 0;
                        get().request(p);
                    }
                } else {
                    return null;
                }
                break;
            case 5281:
                this.parent.onError(this, (Throwable) _args[0]);
                return null;
            case 5295:
                Subscription s = (Subscription) _args[0];
                if (SubscriptionHelper.setOnce(this, s)) {
                    if (s instanceof ConnectableSource) {
                        IndexLookup<T> f = (ConnectableSource) s;
                        int m = f.requestFusion(3);
                        if (m == 1) {
                            this.sourceMode = m;
                            this.queue = f;
                            this.done = true;
                            this.parent.onStart(this);
                        } else if (m == 2) {
                            this.sourceMode = m;
                            this.queue = f;
                            InsertTask2.applyLimit(s, this.prefetch);
                        } else {
                            this.queue = PasswordTextWatcher.forValue(this.prefetch);
                            InsertTask2.applyLimit(s, this.prefetch);
                        }
                    } else {
                        this.queue = PasswordTextWatcher.forValue(this.prefetch);
                        InsertTask2.applyLimit(s, this.prefetch);
                    }
                } else {
                    return null;
                }
                break;
            case 5307:
                this.parent.onStart(this);
                break;
            case 527:
                SubscriptionHelper.cancel(this);
                return null;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void request(long n) {
        dispatch(316007, Long.valueOf(n));
    }

    @Override
    public void cancel() {
        dispatch(290663, new Object[0]);
    }

    @Override
    public void onSubscribe(Subscription s) {
        dispatch(222897, s);
    }

    @Override
    public void onNext(T item) {
        dispatch(499971, item);
    }

    @Override
    public void onError(Throwable t) {
        dispatch(315199, t);
    }

    @Override
    public void onComplete() {
        dispatch(130593, new Object[0]);
    }

    public Object invoke(int _op, Object... _args) {
        return dispatch(_op, _args);
    }
}
