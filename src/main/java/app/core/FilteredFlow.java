/*
 * Filters an upstream source by a predicate. subscribeActual routes through dispatchPrivate, which
 * wraps the observer in a FilterSubscriber3 holding the predicate and subscribes that to the
 * source. Selectors with no case go to SourceOperator's dispatch.
 */
package app.core;

public final class FilteredFlow<T> extends SourceOperator<T, T> {

	public final Predicate<? super T> predicate;

	public FilteredFlow(Source5<T> source, Predicate<? super T> predicate) {
		super(source);
		this.predicate = predicate;
	}

	private Object dispatchPrivate(int selector, Object... localStorage) {
		int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (reduced) {
			case 190 : {
				Observer3<? super T> observer = (Observer3) localStorage[0];
				// Each subscription gets its own FilterSubscriber3 and subscribes to the source
				// again, so no filtering state is shared between observers.
				source.subscribe(new FilterSubscriber3<T>(observer, predicate));
				break;
			}
			default : {
				return super.dispatch(reduced, localStorage);
			}
		}
		return null;
	}

	@Override
	public void subscribeActual(Observer3<? super T> observer) {
		dispatchPrivate(138664, observer);
	}

	@Override
	public Object dispatch(int selector, Object... localStorage) {
		return dispatchPrivate(selector, localStorage);
	}
}
