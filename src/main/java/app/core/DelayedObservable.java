/*
 * Operator that subscribes to its source through a TimedSubscriber. That subscriber receives the
 * delay, the time unit, a worker from the scheduler and the delayError flag. Subscription runs
 * through dispatchInstance, and unmatched selector remainders go to the superclass dispatch.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class DelayedObservable<T> extends SourceOperator<T, T> {

    /**
     * Both the delay amount and its unit are passed unchanged to each new TimedSubscriber.
     */
    public final long delay;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;
    public final boolean delayError;

    public DelayedObservable(SourceSingle<T> source, long delay, TimeUnit unit, AbstractScheduler2 scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    private Object dispatchInstance(int selector, Object... values) {
        int key = selector % (0x7c9f1820 ^ DispatchSeed.value());
        switch (key) {
            case 190: {
                Observer3 observer = (Observer3) values[0];

                // 不延迟错误时包装为 SafeSubscriber5
                Observer3 tObserver3 = delayError ? observer : new SafeSubscriber5(observer);
                // 创建调度器的 worker
                AbstractScheduler worker = scheduler.createWorker();
                // 传入 worker，让 TimedSubscriber 进行延迟处理
                TimedSubscriber<T> timedSubscriber = new TimedSubscriber<T>(tObserver3, delay, unit, worker, delayError);
                // Upstream is subscribed last, so the wrapper and the worker exist before any
                // event can arrive.
                source.subscribe(timedSubscriber);

                return null;
            }
            default:
                return super.dispatch(key, values);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        dispatchInstance(52942, observer);
    }

    @Override
    public Object dispatch(int selector, Object... values) {
        return dispatchInstance(selector, values);
    }
}
