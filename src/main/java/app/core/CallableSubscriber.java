/*
 * Builds its source only at subscription. subscribe calls the callable for an AbstractObservable
 * and passes it through the transform function to get a Source5. It then subscribes the subscriber
 * to that source through a ForwardingSubscriber3, and subscribes the observable with a
 * DelegatingHandler that shares that forwarder. An exception from any step, including the non-null
 * checks, is reported through TaggedPair and routed to the subscriber by ErrorRouter. subscribe
 * then returns before anything is subscribed.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.Callable;

public final class CallableSubscriber implements Source5 {

	public final Callable callable;

	//transform
	public final ThrowingFunction3 function;

	public CallableSubscriber(Callable callable, ThrowingFunction3 function) {
		this.callable = callable;
		this.function = function;
	}

	public static final double[] copyRange(double[] array, int from, int to){
		String s = "";
		Objects.requireNonNull(array, s);
		JavaMethodBinding.checkFromToIndex(to, array.length);
		// The result runs from from (inclusive) to to (exclusive): from 1 and to 3 on {1.0, 2.0,
		// 3.0, 4.0} give {2.0, 3.0}.
		double[] result = Arrays.copyOfRange(array, from, to);
		NullChecks.checkExpressionValue(result, s);
		return result;
	}

	public static Object dispatchStatic(int id, Object... args) {
		switch (id % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
			case 3:
				return copyRange((double[]) args[0], (Integer) args[1], (Integer) args[2]);
			default:
				return null;
		}
	}

	@Override
	public void subscribe(Observer3 subscriber) {
		ForwardingSubscriber3 forwardingSubscriber;
		AbstractObservable observable;
		Source5 source;
		Object call;
		try {
			call = callable.call();
		} catch (Throwable e) {
			TaggedPair.report(e);
			ErrorRouter.route(e, subscriber);
			return;
		}

		try {
			observable = (AbstractObservable) ObjectOps.requireNonNull(call, "");
			call = function.apply(observable);
		} catch (Throwable e) {
			TaggedPair.report(e);
			ErrorRouter.route(e, subscriber);
			return;
		}

		try {
			source = (Source5) ObjectOps.requireNonNull(call, "");
		} catch (Throwable e) {
			TaggedPair.report(e);
			ErrorRouter.route(e, subscriber);
			return;
		}

		forwardingSubscriber = new ForwardingSubscriber3(subscriber);
		// The source gets the forwarder before the observable is subscribed, so the forwarder is
		// already attached when the observable starts.
		source.subscribe(forwardingSubscriber);
		observable.subscribeSource(new DelegatingHandler(this, forwardingSubscriber));

	}

	public Object dispatch(int id, Object... args) {
		switch (id % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
			case 5735:
				subscribe((Observer3) args[0]);
				return null;
			default:
				return null;
		}
	}

}
