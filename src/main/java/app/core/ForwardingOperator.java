/*
 * Adapts a listener-style source into an observable: each subscription hands the source a
 * TimeoutObserver3 that wraps the subscriber together with the stored sink.
 */
package app.core;

public final class ForwardingOperator extends Observable7 {
	public final SubscriptionListener listener;
	public final AbstractScheduler2 sink;

	public ForwardingOperator(SubscriptionListener source, AbstractScheduler2 sink) {
		this.listener = source;
		this.sink = sink;
	}

	@Override
	public void subscribeActual(ResultCallback9 observer) {
		this.listener.onSubscribe(new TimeoutObserver3(observer, this.sink));
	}

	/**
	 * Always throws; the ClassCastException is passed through CompositeListener.wrap first.
	 */
	public static void throwClassCastException(String str) {
		throw CompositeListener.wrap(new ClassCastException(str));
	}
}
