/*
 * Runs as a timeout for a TimeoutSubscriber. If the task's index still matches the subscriber's
 * emitted count, it marks the subscriber done, drains it and then sends a TimeoutException
 * downstream. Its static helpers build a CancellationException that carries a cause, and
 * null-check a byte array before passing it to WrappedStream.randomOrNull. Both helpers go through
 * a selector-switched dispatchStatic.
 */
package zs;

import app.core.*;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public class TimeoutTask implements Runnable {

	public final TimeoutSubscriber subscriber;

	public final long index;

	public TimeoutTask(TimeoutSubscriber subscriber, long index) {
		this.subscriber = subscriber;
		this.index = index;
	}

	public static final CancellationException cancellationException(String message, Throwable cause) {
		return (CancellationException) dispatchStatic(375860, message, cause);
	}

	@Override
	public void run() {
		runTimeout(122777);
	}

	// the selector is reduced modulo a runtime key to pick the case
	private Object runTimeout(int selector, Object... args) {
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 4085: {
			// A task whose index no longer equals subscriber.emitted is stale, so it does
			// nothing and the subscriber is left running.
			if (this.index == subscriber.emitted) {
				TimeoutSubscriber target = subscriber;
				target.done = true;
				target.drain();
				// The error reaches downstream only after done is set and drain has returned.
				subscriber.downstream.onError(new TimeoutException());
			}
			return null;
		}
		default:
			return null;
		}
	}

	public static Object dispatchStatic(int selector, Object... args) {
		Object result;
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 2: {
			String message = (String) args[0];
			Throwable cause = (Throwable) args[1];
			// CancellationException has no constructor that takes a cause, so the cause is
			// attached with initCause after construction. A null cause leaves the exception
			// without one.
			CancellationException exception = new CancellationException(message);
			result = exception;
			exception.initCause(cause);
			break;
		}
		case 3: {
			byte[] bytes = (byte[]) args[0];
			int key = KeySource.nextKey();
			// A null array fails this check before WrappedStream.randomOrNull is reached. A
			// non-null array is passed on together with RandomSource.DEFAULT.
			CollectionExtensionsKt.checkNotNull(bytes, StringDecoder.decode(">'\te/G", (short) (~-21596 & key | ~key & ~0x545b)));
			result = WrappedStream.randomOrNull(bytes, (RandomSource) RandomSource.DEFAULT);
			break;
		}
		default:
			return null;
		}
		return result;
	}

	public static final Byte toByte(byte[] bytes) {
		// The byte array is wrapped in its own Object[], so dispatchStatic receives it as args[0].
		return (Byte) dispatchStatic(270357, new Object[]{bytes});
	}

	public Object dispatch(int selector, Object... args) {
		return runTimeout(selector, args);
	}

}
