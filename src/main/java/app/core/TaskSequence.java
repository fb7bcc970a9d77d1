package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskSequence extends Observable7 {
    public final SubscriptionListener[] tasks;

    public TaskSequence(SubscriptionListener[] subscriptionListeners) {
        this.tasks = subscriptionListeners;
    }

    // Picks the branch by the remainder of the key against a runtime modulus.
    private Object route(int i, Object... args) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (key) {
            case 42: {
                ResultCallback9 resultCallback9 = (ResultCallback9) args[0];
                CompositeDisposable2 compositeDisposable = new CompositeDisposable2();
                AtomicBoolean atomicBoolean = new AtomicBoolean();
                CountingObserver countingObserver = new CountingObserver(resultCallback9, atomicBoolean, compositeDisposable, this.tasks.length + 1);
                resultCallback9.onSubscribe(compositeDisposable);
                SubscriptionListener[] subscriptionListenerArr = this.tasks;
                int length = subscriptionListenerArr.length;
                for (int i2 = 0; i2 < length; i2 = (i2 & 1) + (i2 | 1)) {
                    SubscriptionListener subscriptionListener = subscriptionListenerArr[i2];
                    if (compositeDisposable.isCancelled2()) {
                        return null;
                    }
                    if (subscriptionListener == null) {
                        compositeDisposable.drain();
                        countingObserver.onError(new NullPointerException(TextDecoder.decode("",
                                (short) (ErrorKeys.next() ^ 0xfffff619))));
                        return null;
                    }
                    subscriptionListener.onSubscribe(countingObserver);
                }
                countingObserver.onComplete();
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public void subscribe(ResultCallback9 resultCallback9) {
        route(250614, resultCallback9);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
