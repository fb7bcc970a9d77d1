package app.core;

/**
 * A {@link Source5} operator that subscribes each {@link Subscriber3} to the upstream source
 * through a {@link SourceSingle} bound to a {@link Handler6}.
 *
 * @param <T>  the element type of the flow
 */
public final class Relay<T>
		extends SourceOperator<T, T>
		implements Handler6<T> {

	public final Handler6<? super T> downstream;

	/**
	 * Constructs a Relay by wrapping the given actual upstream source.
	 *
	 * @param source  the upstream source
	 */
	public Relay(Source5<T> source) {
		super(source);
		this.downstream = this;
	}

	/**
	 * Constructs a Relay by wrapping the given actual upstream source
	 * and the Handler6 handed to each subscription.
	 *
	 * @param source  the upstream source
	 * @param downstream  the Handler6 passed along with every subscription
	 */
	public Relay(Source5<T> source, Handler6<? super T> downstream) {
		super(source);
		this.downstream = downstream;
	}

	@Override
	public void subscribeActual(Observer3<? super T> observer) {
		dispatchRelay(178228, observer);
	}

	@Override
	public void handle(T t) {
		dispatchRelay(58915, t);
	}

	private Object dispatchRelay(int selector, Object... args) {
		int reduced = selector % (0x7c9f1820 ^ StringMaps.getYCoordOfLeftEdge());
		switch (reduced) {
			case 190: {
				Observer3 observer = (Observer3) args[0];
				source.subscribe(new SourceSingle<T>(observer, downstream));
				return null;
			}
			case 6163:
				// items pushed here are ignored
				return null;
		}
		return super.dispatch(reduced, args);
	}

	@Override
	public Object dispatch(int p0, Object... p1) {
		return dispatchRelay(p0, p1);
	}

	// Handler6 and the source both give this default; the handler's one answers
	@Override
	public Object invokeDispatch(int id, Object... args) {
		return Handler6.super.invokeDispatch(id, args);
	}
}
