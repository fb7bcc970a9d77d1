/*
 * Collects each upstream item into the collection it was given and hands that collection to
 * downstream.onSuccess on completion, or passes on the error. Every signal, cancellation and the
 * cancelled query goes through handleEvent, keyed by the remainder of the id. A static minShort
 * helper is routed through dispatchMin.
 */
package app.core;

import java.util.Collection;

public final class MapSubscriber<T, U extends Collection<? super T>> implements Subscriber2<T>, Drainable {
    public U collection;
    public final ResultCallback11<? super U> downstream;
    public Drainable upstream;

    public MapSubscriber(ResultCallback11<? super U> resultCallback11, U u) {
        this.downstream = resultCallback11;
        this.collection = u;
    }

    /**
     * Returns the smaller of two shorts: minShort(3, -2) gives -2, and equal values come back
     * unchanged.
     */
    public static final short minShort(short s, short s2) {
        return ((Short) dispatchMin(415424, Short.valueOf(s), Short.valueOf(s2))).shortValue();
    }

    public static Object dispatchMin(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                short first = (Short) objArr[0];
                short second = (Short) objArr[1];
                return first > second ? second : first;
            }
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private Object handleEvent(int i, Object... objArr) {
        Boolean result = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable error = (Throwable) objArr[0];
                // The partial collection is dropped on error, so downstream receives only the
                // throwable.
                collection = null;
                downstream.onError(error);
                break;
            }
            case 5307: {
                U current = collection;
                // The field is cleared before delivery, so the subscriber no longer holds the
                // collection once downstream owns it.
                collection = null;
                downstream.onSuccess(current);
                break;
            }
            case 5415:
                upstream.drain();
                break;
            case 5421: {
                Object item = objArr[0];
                collection.add((T) item);
                break;
            }
            case 5831: {
                Drainable drainable = (Drainable) objArr[0];
                if (DisposableHelper.validate(upstream, drainable)) {
                    upstream = drainable;
                    downstream.onSubscribe(this);
                }
                break;
            }
            case 6409:
                // Reports the upstream's cancelled state rather than a flag of its own; the other
                // cases leave result null.
                result = upstream.isCancelled2();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    @Override
    public void onComplete() {
        handleEvent(625143);
    }

    @Override
    public void onError3(Throwable th) {
        handleEvent(420703, th);
    }

    @Override
    public void onNext(T t) {
        handleEvent(335121, t);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        handleEvent(361907, drainable);
    }

    @Override // app.core.Drainable
    public void drain() {
        handleEvent(51573, new Object[0]);
    }

    @Override // app.core.Drainable
    public boolean isCancelled2() {
        return ((Boolean) handleEvent(78943, new Object[0])).booleanValue();
    }
}
