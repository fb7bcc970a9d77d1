/*
 * Subscribes one shared queue-draining subscriber to each source in turn, and that subscriber
 * forwards results to the downstream observer through a bridge. subscribeActual and dispatch both
 * go through dispatchSwitch, which reduces the selector modulo a value built from
 * RandomSeeds.nextInt3 and handles one case itself; any other selector goes to the superclass
 * dispatch.
 */
package app.core;

public final class AmbObservable2<T> extends Observable4<T> {
    /**
     * Sources in subscription order, stored exactly as the constructor received them.
     */
    public final Subscribable2<? extends T>[] sources;

    private Object dispatchSwitch(int selector, Object... objects) {
        selector %= 0x7c9f1820 ^ RandomSeeds.nextInt3();
        switch (selector) {
            case 190: {
                Observer3 observer = (Observer3) objects[0];
                Subscribable2<? extends T>[] subscribable2Array = sources;
                // The queue is a fixed-capacity atomic array queue sized to the source count when
                // that count is at most bufferThreshold, and an unbounded CountingQueue otherwise.
                PollableQueue pollableQueue = subscribable2Array.length <= bufferThreshold ? new AtomicArrayQueue<>(subscribable2Array.length) : new CountingQueue<>();
                QueueDrainSubscriber3<T> queueDrainSubscriber3 = new QueueDrainSubscriber3<>(new ObserverBridgeSubscriber<T>(observer), subscribable2Array.length, pollableQueue);
                // onSubscribe runs before any source is subscribed, so the observer can cancel
                // before the loop starts.
                observer.onSubscribe(queueDrainSubscriber3);
                CompositeError errorHolder = queueDrainSubscriber3.error;
                Subscribable2<? extends T>[] subscribable2Array2 = subscribable2Array;
                int count = subscribable2Array2.length;
                int index = 0;
                while (index < count) {
                    Subscribable2<? extends T> subscribable2 = subscribable2Array2[index];
                    // Checked before each source, so subscribing stops once the subscriber is
                    // cancelled or holds an error. For example, with three sources where
                    // subscribing the first records an error, the second and third are never
                    // subscribed.
                    if (queueDrainSubscriber3.cancelled || errorHolder.get() != null) break;
                    subscribable2.subscribe(queueDrainSubscriber3);
                    index++;
                }
                return null;
            }
        }
        return super.dispatch(selector, objects);
    }

    public AmbObservable2(Subscribable2<? extends T>[] subscribable2Array) {
        this.sources = subscribable2Array;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observerParam) {
        dispatchSwitch(402424, observerParam);
    }

    @Override
    public Object dispatch(int selector, Object ... argArray) {
        return this.dispatchSwitch(selector, argArray);
    }
}
