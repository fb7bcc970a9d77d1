/*
 * Delivers the single result of a wrapped Future to each subscriber. subscribeActual passes the
 * observer to dispatchSubscribe, which first registers a SingleItemQueue with it through
 * onSubscribe and only then blocks on Future.get. The value then goes out through that queue, or
 * an error goes out instead; keys for other branches go to the parent's invoke.
 */
package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSingle<T> extends Observable4<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    private Object dispatchSubscribe(int i, Object... objArr) {
        Object obj;
        int nextInt = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (nextInt != 190) {
            return super.invoke(nextInt, objArr);
        }
        Observer3 observer3 = (Observer3) objArr[0];
        SingleItemQueue singleItemQueue = new SingleItemQueue(observer3);
        observer3.onSubscribe(singleItemQueue);
        try {
            TimeUnit timeUnit = this.unit;
            // A null unit means waiting with no timeout; otherwise timeout is read in that unit.
            if (timeUnit != null) {
                obj = this.future.get(this.timeout, timeUnit);
            } else {
                obj = this.future.get();
            }
        } catch (Throwable th) {
            TaggedPair.reportError(th);
            // Every failure is reported through TaggedPair, but it reaches the observer only if
            // the queue has not completed.
            if (!singleItemQueue.isCompleted()) {
                observer3.onError2(th);
            }
            return null;
        }
        // A null result becomes a NullPointerException error instead of a delivered value.
        if (obj == null) {
            observer3.onError2(new NullPointerException(StringComparator.decodeString("", (short) (Sequence.nextInt() ^ 0xffffb409), (short) (Sequence.nextInt() ^ 0xffffc51d))));
            return null;
        }
        singleItemQueue.offer2(obj);
        return null;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer3) {
        dispatchSubscribe(336484, observer3);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchSubscribe(i, objArr);
    }

    public FutureSingle(Future<? extends T> future, long j, TimeUnit timeUnit) {
        this.future = future;
        this.timeout = j;
        this.unit = timeUnit;
    }
}
