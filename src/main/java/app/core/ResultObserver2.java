/*
 * Holds its upstream Drainable in the AtomicReference it extends and stores the DISPOSED marker
 * after a terminal event. Every public callback forwards a code to dispatch80. Its cases handle an
 * error, run the completion task, dispose, store the upstream once, report a raw error, or test
 * for disposal.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs a task on completion and passes errors to a consumer.
 */
public final class ResultObserver2 extends AtomicReference<Drainable>
		implements ResultCallback9, Drainable, Handler6 {

	public final Handler6<? super Throwable> errorConsumer;
	public final ThrowingTask task;

	public ResultObserver2(Handler6<? super Throwable> errorConsumer, ThrowingTask task) {
		this.errorConsumer = errorConsumer;
		this.task = task;
	}

	public ResultObserver2(ThrowingTask task) {
		// Without a separate consumer, the instance acts as its own error consumer, so errors flow
		// back through its handle method.
		this.errorConsumer = (Handler6<Throwable>) this;
		this.task = task;
	}

	public Object dispatch80(int i, Object... objects) {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 5281:
				Throwable v = (Throwable) objects[0];
				try {
					errorConsumer.handle(v);
				} catch (Throwable ex) {
					TaggedPair.report(ex);
					ErrorReportingObserver.reportError(ex);
				}

				// lazySet swaps in the DISPOSED marker with an ordered store, replacing the
				// upstream reference.
				lazySet(DisposableHelper.DISPOSED);
				return null;
			case 5307:
				try {
					task.run();
				} catch (Throwable ex) {
					// A failing task is redirected to onError and returns early, skipping the
					// lazySet below.
					TaggedPair.report(ex);
					onError(ex);
					return null;
				}

				lazySet(DisposableHelper.DISPOSED);
				return null;
			case 5415:
				DisposableHelper.dispose(this);
				return null;
			case 5831:
				DisposableHelper.setOnce(this, (Drainable) objects[0]);
				return null;
			case 6163:
				ErrorReportingObserver.reportError((Throwable) objects[0]);
				return null;
			case 6409:
				// Disposal is judged by identity with the DISPOSED marker.
				return get() == DisposableHelper.DISPOSED;
		}
		return null;
	}

	@Override
	public void onError(Throwable error) {
		dispatch80(183319, error);
	}

	@Override
	public void onComplete() {
		dispatch80(71247, new Object[0]);
	}

	@Override
	public void drain() {
		dispatch80(394461, new Object[0]);
	}

	@Override
	public void onSubscribe(Drainable disposable) {
		dispatch80(170681, disposable);
	}

	@Override
	public void handle(Object value) throws Exception {
		dispatch80(98479, value);
	}

	@Override
	public boolean isCancelled2() {
		return (boolean) dispatch80(606463, new Object[0]);
	}

	public Object invoke(int i, Object... objects) {
		return dispatch80(i, objects);
	}
}
