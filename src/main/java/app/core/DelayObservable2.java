package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Operator that passes the source through a timed observer running on a scheduler worker
 */
public final class DelayObservable2<T> extends SourceOperator<T, T> {
	
	public final long delay;
	public final TimeUnit unit;
	public final AbstractScheduler2 scheduler;
	
	/**
	 * A public constructor for the delay observable
	 * 
	 * @param source The source stream
	 * @param delay A delay time set
	 * @param unit The time unit chosen
	 * @param scheduler The scheduler for the delay process
	 */
	public DelayObservable2(Source5<T> source, long delay, TimeUnit unit, AbstractScheduler2 scheduler) {
		super(source);
		this.delay = delay;
		this.unit = unit;
		this.scheduler = scheduler;
	}

	/**
	 * Subscribes a timed observer to the source
	 * 
	 * @param e The observer for the task
	 */
	@Override
	public void subscribeActual(Observer3<? super T> e) {
		source.subscribe(new DebounceObserver<T>(new SafeSubscriber5<T>(e), delay, unit, scheduler.createWorker()));
	}

}
