/*
 * Wraps an Observable4 source so that each subscriber registers with one shared ReplayBroadcaster.
 * The source is connected to that broadcaster once, by whichever subscriber wins the race.
 * Accessors report the cached size, whether any subscribers exist and the done flag, through a
 * dispatcher that reduces a fixed number modulo a value from RandomSeeds.nextInt3(). Unmatched
 * numbers go to the superclass.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Observable that caches the events of its source and replays them to every observer.
 * The source is connected on the first subscription.
 *
 * @param <T> the value type
 */
public final class ConnectableSource2<T> extends SourceOperator<T, T> {

	public final ReplayBroadcaster<T> buffer;

	public final AtomicBoolean connected;


	public ConnectableSource2(Observable4<T> source, int bufferSize) {
		super(source);
		this.buffer = new ReplayBroadcaster<T>(source, bufferSize);
		this.connected = new AtomicBoolean();
	}

	public boolean isConnected() {
		return (Boolean) dispatchLocal(442073);
	}

	@Override
	public void subscribe(final Observer3<? super T> observer) {
		dispatchLocal(534304, observer);
	}

	public boolean hasObservers() {
		return (Boolean) dispatchLocal(455260);
	}

	@Override
	public Object dispatch(int caseId, Object... __params) {
		return dispatchLocal(caseId, __params);
	}

	public int cachedEventCount() {
		return (Integer) dispatchLocal(237657);
	}

	private Object dispatchLocal(int caseId, Object... __params) {
		caseId %= (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (caseId) {
			case 190: {
				final Observer3<? super T> observer = (Observer3<? super T>) __params[0];
				// The observer is registered and told of its subscription before the connect
				// attempt, so it is already present when the source starts emitting.
				final ReplayObserver<T> observerWrapper = new ReplayObserver<T>(observer, buffer);
				buffer.addSubscriber(observerWrapper);
				observer.onSubscribe(observerWrapper);
				// Only the first subscriber connects the source.
				if (!connected.get()) {
					// The plain get() skips the compare-and-set once connected, and compareAndSet
					// lets exactly one racing thread call connect.
					if (connected.compareAndSet(false, true)) {
						ReplayBroadcaster<T> localBroadcaster = buffer;
						localBroadcaster.source.connect(localBroadcaster);
						localBroadcaster.done = true;
					}
				}
				return null;
			}
			case 273: {
				return buffer.size;
			}
			case 274: {
				return buffer.subscribers.get().length != 0;
			}
			case 275: {
				return buffer.done;
			}
			default:
				break;
		}
		return super.dispatch(caseId, __params);
	}
}
