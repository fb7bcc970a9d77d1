/*
 * Keeps a linked list of StampedRef nodes holding wrapped notifications and replays them to
 * subscriptions on request. The instance itself, being an AtomicReference, points at the head
 * sentinel while tail tracks the last node. onNext, onError and complete each append a node
 * stamped with an incremented total, and the drain loop walks each subscription from its saved
 * node up to its requested count. All public methods route through dispatch by numeric id.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public class ReplayBuffer4<T> extends AtomicReference<StampedRef> implements ResultObserver7<T> {
	public StampedRef tail;
	public int size;
	public long total;

	public ReplayBuffer4() {
		{
			// Empty sentinel with stamp 0; head (via set) and tail both start on it, so the first
			// real value is always reached through head.get().
			tail = new StampedRef(null, 0L);
			set(tail);
		}

	}

	@Override
	public final void onNext(T value) {
		dispatch(560344, value);
	}

	@Override
	public final void onError(Throwable e) {
		dispatch(342483, e);
	}

	@Override
	public final void complete() {
		dispatch(53365);
	}

	public void drain() {
		dispatch(395648);
	}

	public void trimBuffer() {
		dispatch(626439);
	}

	public Object unwrapValue(Object value) {
		return (Object) dispatch(283548, value);
	}

	public Object wrapValue(Object value) {
		return (Object) dispatch(468177, value);
	}

	public boolean isEmptyBuffer() {
		return (Boolean) dispatch(237388);
	}

	public final void appendNode(StampedRef node) {
		dispatch(487957, node);
	}

	public boolean hasPendingValue() {
		return (Boolean) dispatch(105509);
	}

	public final void discardFirst(int toSkip) {
		dispatch(171451, toSkip);
	}

	public final void collectInto(Collection<? super T> target) {
		dispatch(6596, target);
	}

	@Override
	public final void onSubscribe(ScalarSubscription5<T> subscription) {
		dispatch(250476, subscription);
	}

	@Override
	public Object dispatch(int fid, Object... args) {
		switch (fid % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 1: {
			StampedRef newHead = (StampedRef) args[0];
			// Linking the node after the current tail before moving tail keeps it reachable from
			// head; swapping the two steps would leave the node outside the chain.
			tail.set(newHead);
			tail = newHead;
			size++;
			return null;
		}
		case 2: {
			Collection<? super T> target = (Collection<? super T>) args[0];
			StampedRef node = (StampedRef) get();
			while (true) {
				// Starts just after the head sentinel and stops at the list end or at a completion
				// or error marker, so target receives only plain values.
				node = node.get();
				if (node == null) {
					break;
				}

				Object v = unwrapValue(node.value);
				if (Notification2.isComplete(v)
						|| (v instanceof ErrorWrapper)) {
					break;
				}
				target.add((T) v);
			}
			return null;
		}
		case 3:
			// This case and case 6 hand the argument back unchanged.
			return (Object) args[0];
		case 4:
			// Looks only at the last node; on an empty buffer the sentinel's null value makes this
			// false.
			return tail.value != null && Notification2.isComplete(unwrapValue((Object) tail.value));
		case 5:
			return tail.value != null && Notification2.isError(unwrapValue((Object) tail.value));
		case 6:
			return (Object) args[0];
		case 7: {
			int toSkip = (Integer) args[0];
			StampedRef head = (StampedRef) get();
			// Precondition: toSkip must not exceed size. E.g. with sentinel s then a, b, c, toSkip
			// 2 moves head to a and then b; b becomes the new sentinel and c is the first value
			// replayed.
			while (toSkip > 0) {
				head = head.get();
				toSkip--;
				size--;
			}
			set(head);
			return null;
		}
		case 8:
		// Cases 8 and 9 do nothing and return null.
		case 9:
			return null;
		case 613: {
			StampedRef completeNode = new StampedRef(
					wrapValue(Notification2.completeValue()), ++total);
			appendNode(completeNode);
			trimBuffer();
			return null;
		}
		case 6189: {
			Throwable error = (Throwable) args[0];
			StampedRef errorNode = new StampedRef(
					wrapValue(Notification2.error(error)),
					++total);
			appendNode(errorNode);
			trimBuffer();
			return null;
		}
		case 6448: {
			Object value = (Object) args[0];
			StampedRef valueNode = new StampedRef(
					wrapValue(Notification2.next(value)),
					++total);
			// A value node is followed by drain(), whereas the completion and error cases call
			// trimBuffer() after appending.
			appendNode(valueNode);
			drain();
			return null;
		}
		case 6498: {
			ScalarSubscription5<T> subscription = (ScalarSubscription5<T>) args[0];
			// Only one thread drains a subscription at a time. A caller that arrives mid-drain
			// just sets done, and the active drainer loops once more before clearing draining, so
			// that request is not lost.
			synchronized (subscription) {
				if (subscription.draining) {
					subscription.done = true;
					return null;
				}
				subscription.draining = true;
			}
			while (!subscription.isCancelled2()) {
				long remaining = subscription.get();
				final boolean unbounded = remaining == Long.MAX_VALUE;
				long emitted = 0L;
				// subscription.item records where this subscription stopped. When it is null,
				// replay starts at the current head, and the head's stamp is passed with the
				// requested counter to PushListener.getAndUpdate.
				StampedRef node = (StampedRef) subscription.item;
				if (node == null) {
					node = (StampedRef) get();
					subscription.item = node;
					PushListener.getAndUpdate(subscription.requested,
							node.stamp);
				}
				while (remaining != 0L) {
					StampedRef next = node.get();
					if (next == null) {
						break;
					}

					Object value = unwrapValue(next.value);
					try {
						// When accept returns true, replay stops and the saved position is
						// cleared.
						if (Notification2.accept(value,
								subscription.downstream)) {
							subscription.item = null;
							return null;
						}
					} catch (Throwable err) {
						// A throw from downstream is reported, the position is cleared and
						// subscription.drain() runs; onError follows only when the failing value
						// was a plain value, not an error or completion marker.
						TaggedPair.reportUnhandled(err);
						subscription.item = null;
						subscription.drain();
						if (!(value instanceof ErrorWrapper)
								&& !Notification2
										.isComplete(value)) {
							subscription.downstream.onError(err);
						}
						return null;
					}
					emitted++;
					remaining--;
					if (subscription.isCancelled2()) {
						return null;
					}
					node = next;
				}
				// Saves progress and, unless the request was Long.MAX_VALUE, lowers the requested
				// count by emitted; e.g. a request of 5 meeting 3 available nodes emits 3 and
				// decrements by 3.
				if (emitted != 0L) {
					subscription.item = node;
					if (!unbounded) {
						CallbackInstaller
								.decrementFloorZero(
										subscription, emitted);
					}
				}
				synchronized (subscription) {
					if (!subscription.done) {
						subscription.draining = false;
						return null;
					}
					subscription.done = false;
				}
			}
			return null;
		}
		default:
			return null;
		}
	}

}
