/*
 * Coordinates a join of a left and a right stream for one downstream subscriber. onItem and
 * onNotification enqueue a mode tag and a payload as a pair under a lock, then call tryDrain. The
 * AtomicInteger this class extends counts drain requests, so only one thread runs the drain loop
 * at a time. In that loop each left value opens a UnicastSubject window, which is passed with the
 * value to resultSelector and fed every stored right value; each right value is stored and pushed
 * into every open window. Publishers from leftEnd and rightEnd signal when a window closes or a
 * right value is dropped, and errors collected in errors end every window and the downstream.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class JoinSubscription<TLeft, TRight, TLeftEnd, TRightEnd, R>
	extends AtomicInteger
	implements Drainable, Emitter2 {
	public static final long serialVersionUID = -6071216598687999801L;

	/**
	 * The drain loop compares the four mode tags by reference; this matches because producers
	 * enqueue these same objects.
	 */
	public static final Integer LEFT_VALUE = 1;

	public static final Integer RIGHT_VALUE = 2;

	public static final Integer LEFT_CLOSE = 3;

	public static final Integer RIGHT_CLOSE = 4;

	public final Subscriber2<? super R> actual;

	public final CompositeDisposable2 disposables;

	/**
	 * Entries are consecutive pairs, a mode tag followed by its payload, and the drain loop polls
	 * two at a time, so both halves must be offered together.
	 */
	public final ConcurrentArrayQueue<Object> queue;

	/**
	 * Open windows keyed by left index; insertion order decides the order in which windows receive
	 * each right value.
	 */
	public final Map<Integer, UnicastSubject<TRight>> leftWindows;

	/**
	 * Live right values keyed by right index; each new window is replayed these in arrival order.
	 */
	public final Map<Integer, TRight> rightValues;

	public final ThrowingFunction3<? super TLeft, ? extends Publisher<TLeftEnd>> leftEnd;

	public final ThrowingFunction3<? super TRight, ? extends Publisher<TRightEnd>> rightEnd;

	public final ThrowingBiFunction2<? super TLeft, ? super Observable5<TRight>, ? extends R> resultSelector;

	/**
	 * Counts the two main sources still running; it starts at 2, and completion needs it at 0 with
	 * an empty queue.
	 */
	public final AtomicInteger active;

	public final AtomicReference<Throwable> errors;

	/**
	 * Plain ints suffice because only the drain loop changes them, and the work counter keeps that
	 * loop to one thread at a time.
	 */
	public int leftIndex;

	public int rightIndex;

	public volatile boolean cancelled;

	public JoinSubscription(Subscriber2<? super R> actual,
	                        ThrowingFunction3<? super TLeft, ? extends Publisher<TLeftEnd>> leftEnd,
	                        ThrowingFunction3<? super TRight, ? extends Publisher<TRightEnd>> rightEnd,
	                        ThrowingBiFunction2<? super TLeft, ? super Observable5<TRight>, ? extends R> resultSelector) {
		this.actual = actual;
		this.disposables = new CompositeDisposable2();
		this.queue = new ConcurrentArrayQueue<Object>(Observable4.defaultCapacity());
		this.leftWindows = new LinkedHashMap<Integer, UnicastSubject<TRight>>();
		this.rightValues = new LinkedHashMap<Integer, TRight>();
		this.errors = new AtomicReference<Throwable>();
		this.leftEnd = leftEnd;
		this.rightEnd = rightEnd;
		this.resultSelector = resultSelector;
		this.active = new AtomicInteger(2);
	}

	@Override
	public boolean isCancelled2() {
		return (boolean) dispatch(659215);
	}

	public void tryDrain() {
		dispatch(389047);
	}

	@Override
	public void drain() {
		dispatch(97731);
	}

	public void errorAll(Subscriber2<?> a) {
		dispatch(415424, a);
	}

	public void fail(Throwable exc, Subscriber2<?> a, ConcurrentArrayQueue<?> q) {
		dispatch(65943, exc, a, q);
	}

	@Override
	public void onFatalError(Throwable exc) {
		dispatch(217596, exc);
	}

	@Override
	public void onEvent(SafeSubscriber4 event) {
		dispatch(461094, event);
	}

	@Override
	public void onError(Throwable exc) {
		dispatch(150924, exc);
	}

	@Override
	public void onNotification(boolean isLeft, InnerSubscriber3 sender) {
		dispatch(296132, isLeft, sender);
	}

	@Override
	public void onItem(boolean isLeft, Object value) {
		dispatch(520624, isLeft, value);
	}

	public Object invoke(int id, Object... args) {
		return dispatch(id, args);
	}

	@SuppressWarnings("unchecked")
	private Object dispatch(int $id, Object... $args) {
		switch ($id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			// Handles a failure inside the drain loop: records the error, drops queued pairs and
			// disposes every inner subscription, then errorAll ends the windows and the
			// downstream.
			case 3:
				Throwable exc = (Throwable) $args[0];
				Subscriber2 a = (Subscriber2) $args[1];
				ConcurrentArrayQueue q = (ConcurrentArrayQueue) $args[2];
				TaggedPair.report(exc);
				ExceptionUtils.addError(errors, exc);
				q.clear();
				disposables.dispose();
				errorAll(a);
				break;
			case 1:
				// Only the caller that moves the counter up from 0 runs the loop; other callers
				// just raise it, so the running loop goes around again.
				if (getAndIncrement() != 0) {
					break;
				}

				ConcurrentArrayQueue<Object> q2 = queue;
				Subscriber2<? super R> a2 = actual;

				int missed = 1;
				for (; ; ) {

					// Checked on every pass, ahead of errors and completion, so after cancellation
					// the loop clears the queue and exits without emitting.
					if (cancelled) {
						q2.clear();
						return null;
					}

					Throwable ex = errors.get();
					if (ex != null) {
						q2.clear();

						disposables.dispose();

						errorAll(a2);

						return null;
					}

					// active is read before polling; the loop completes only when no source is
					// running and the poll on the same pass finds nothing.
					boolean d = active.get() == 0;
					Integer mode = (Integer) q2.poll();
					boolean empty = mode == null;

					if (d && empty) {

						for (UnicastSubject<TRight> up : leftWindows.values()) {
							up.onComplete();
						}
						leftWindows.clear();
						rightValues.clear();

						disposables.dispose();

						a2.onComplete();
						return null;
					}

					if (empty) {
						// missed starts at 1 and is subtracted when the queue runs dry. If two
						// tryDrain calls arrive during a pass, the counter is 3; addAndGet(-1)
						// leaves 2 and the loop repeats, and the next empty pass subtracts 2 to
						// reach 0 and exits.
						missed = addAndGet(-missed);
						if (missed == 0) {
							return null;
						}
					} else {

						// This second poll takes the payload that was offered together with the
						// tag.
						Object val = q2.poll();

						if (mode == LEFT_VALUE) {
							TLeft left = (TLeft) val;

							UnicastSubject<TRight> up = new UnicastSubject<TRight>(Observable4.defaultCapacity());
							// The window is registered under its index before the end publisher is
							// subscribed, so a close signal for idx finds it in leftWindows.
							int idx = leftIndex++;
							leftWindows.put(idx, up);

							Publisher<TLeftEnd> p;

							try {
								p = (Publisher<TLeftEnd>) ObjectOps.requireNonNull(leftEnd.apply(left), UuidTypeHandler.decodeString("", (short) (Sequence.nextInt() ^ 0xfffffe11), (short) (Sequence.nextInt() ^ 0xffffcdc5)));
							} catch (Throwable exc2) {
								fail(exc2, a2, q2);
								return null;
							}

							InnerSubscriber3 srr = new InnerSubscriber3(this, true, idx);
							disposables.add(srr);

							p.subscribe(srr);

							// Subscribing can record an error synchronously, so errors is checked
							// again before resultSelector runs.
							ex = errors.get();
							if (ex != null) {
								q2.clear();

								disposables.dispose();

								errorAll(a2);

								return null;
							}

							Object result;

							try {
								result = resultSelector.apply(left, up);
							} catch (Throwable exc3) {
								fail(exc3, a2, q2);
								return null;
							}

							// decodes the message for the null check
							short base = (short) (Sequence.nextInt() ^ 0xffffa92c);
							int seed = Sequence.nextInt();
							short mask = (short) (seed ^ 0xffffeee9);
							int[] chars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasMore()) {
								int codePoint = reader.nextCodePoint();
								GlyphCodec codec = GlyphCodec.of(codePoint);
								chars[length] = codec.encode(codec.decode(codePoint) - (base + length) + mask);
								length++;
							}
							String message = new String(chars, 0, length);

							R r;

							try {
								r = (R) ObjectOps.requireNonNull(result, message);
							} catch (Throwable exc3) {
								fail(exc3, a2, q2);
								return null;
							}

							// The result goes downstream before its window is filled, and the
							// window then receives every right value stored so far, in arrival
							// order.
							a2.onNext(r);

							for (TRight right : rightValues.values()) {

								up.onNext(right);
							}

						} else if (mode == RIGHT_VALUE) {
							TRight right = (TRight) val;

							// The value is stored before its end publisher is subscribed, so a
							// RIGHT_CLOSE for idx can remove it.
							int idx = rightIndex;
							rightIndex = idx + 1;

							rightValues.put(idx, right);

							Object end;

							try {
								end = rightEnd.apply(right);
							} catch (Throwable exc2) {
								fail(exc2, a2, q2);
								return null;
							}

							// decodes the message for the null check
							short base = (short) (RandomSource.nextInt2() ^ 0xffff8e34);
							int[] chars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasMore()) {
								int codePoint = reader.nextCodePoint();
								GlyphCodec codec = GlyphCodec.of(codePoint);
								chars[length] = codec.encode(base + base + length + codec.decode(codePoint));
								length++;
							}
							String message = new String(chars, 0, length);

							Publisher<TRightEnd> p;

							try {
								p = (Publisher<TRightEnd>) ObjectOps.requireNonNull(end, message);
							} catch (Throwable exc2) {
								fail(exc2, a2, q2);
								return null;
							}

							InnerSubscriber3 srr = new InnerSubscriber3(this, false, idx);
							disposables.add(srr);

							p.subscribe(srr);

							ex = errors.get();
							if (ex != null) {
								q2.clear();

								disposables.dispose();

								errorAll(a2);

								return null;
							}


							// Every open window gets the new right value, so a left and a right
							// are paired whichever one arrived first.
							for (UnicastSubject<TRight> up : leftWindows.values()) {
								up.onNext(right);
							}

						} else if (mode == LEFT_CLOSE) {
							InnerSubscriber3 srr = (InnerSubscriber3) val;

							// A window already removed yields null and is not completed again; the
							// inner subscriber is deleted from disposables either way.
							UnicastSubject<TRight> up = leftWindows.remove(srr.prefetch);
							disposables.delete(srr);
							if (up != null) {
								up.onComplete();
							}
						} else if (mode == RIGHT_CLOSE) {
							InnerSubscriber3 srr = (InnerSubscriber3) val;

							// Removing the value means later windows never receive it; windows
							// already fed keep it.
							rightValues.remove(srr.prefetch);
							disposables.delete(srr);
						}
					}
				}
			// Records the error and drains so the loop delivers it; if addError returns false, the
			// throwable goes to ErrorReportingObserver.reportError instead.
			case 5856:
				Throwable exc4 = (Throwable) $args[0];
				if (ExceptionUtils.addError(errors, exc4)) {
					tryDrain();
				} else {
					ErrorReportingObserver.reportError(exc4);
				}
				break;
			// Cancellation is marked only once and disposes all inner subscriptions. The queue is
			// cleared here only if no drain loop is running; otherwise that loop clears it when it
			// sees cancelled.
			case 5415:
				if (cancelled) {
					return null;
				}
				cancelled = true;

				disposables.dispose();

				if (getAndIncrement() == 0) {
					queue.clear();
				}
				break;
			case 5996:
				boolean isLeft2 = (boolean) $args[0];
				InnerSubscriber3 sender2 = (InnerSubscriber3) $args[1];

				// The lock keeps each tag next to its payload when several producers offer at
				// once.
				synchronized (this) {
					queue.offerPair(isLeft2 ? LEFT_CLOSE : RIGHT_CLOSE, sender2);
				}
				tryDrain();
				break;
			case 6292:
				boolean isLeft4 = (boolean) $args[0];
				Object value2 = $args[1];

				synchronized (this) {
					queue.offerPair(isLeft4 ? LEFT_VALUE : RIGHT_VALUE, value2);
				}
				tryDrain();
				break;
			case 6409:
				return cancelled;
			case 2:
				// Gets the throwable from ExceptionUtils.terminate(errors), sends that same
				// throwable to every open window, clears both maps, then errors the downstream.
				Subscriber2 a3 = (Subscriber2) $args[0];
				Throwable ex2 = ExceptionUtils.terminate(errors);

				for (UnicastSubject<TRight> up : leftWindows.values()) {
					up.onError3(ex2);
				}
				leftWindows.clear();
				rightValues.clear();

				a3.onError3(ex2);
				break;
			case 6108:
				// One main source has finished: its subscription is removed and active drops by
				// one, so once both finish the drain loop can complete.
				SafeSubscriber4 event = (SafeSubscriber4) $args[0];
				disposables.remove(event);
				active.decrementAndGet();
				tryDrain();
				break;
			case 6588:
				// An error from a main source also counts that source as finished, but only when
				// addError accepts it; otherwise the throwable is reported instead.
				Throwable exc5 = (Throwable) $args[0];
				if (ExceptionUtils.addError(errors, exc5)) {
					active.decrementAndGet();
					tryDrain();
				} else {
					ErrorReportingObserver.reportError(exc5);
				}
				break;
			default:
				return null;
		}
		return null;
	}

    @Override
    public Object dispatch80(int id, Object... args) {
        return null;
    }
}
