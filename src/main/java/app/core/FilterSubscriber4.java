/*
 * Consumes items of T, tests each with the predicate, and delivers one Boolean downstream through
 * the SingleItemQueue base. It sends false at the first item that fails, after cancelling
 * upstream, or true when upstream completes with no failure. Every callback funnels into invoke,
 * which reduces its id by a runtime value and hands unhandled keys to dispatch80 of the base.
 * onSubscribe has to run before items arrive, because those branches use subscription.
 */
package app.core;

public final class FilterSubscriber4<T> extends SingleItemQueue<Boolean> implements Observer3<T> {

	public final Predicate<? super T> predicate;

	public SubscriptionHandle2 subscription;

	/**
	 * Set by the first terminal event, after which nothing more reaches downstream: later items
	 * and completions return early, and later errors go to ErrorReporting.
	 */
	public boolean done;

	public FilterSubscriber4(Observer3<? super Boolean> downstream, Predicate<? super T> predicate) {
		super(downstream);
		this.predicate = predicate;
	}
	public Object invoke(int id, Object... args) {
			int key = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
			switch (key) {
		        case 527: {
		                super.cancel();

		                subscription.cancel();
		                break;
		            }
		        case 5281: {
		                Throwable t = (Throwable)args[0];
		                if (done) {
		                    ErrorReporting.protectedComputation5(t);
		                } else {
		                    done = true;
		                    downstream.onError2(t);
		                }
		                break;
		            }
		        case 5295: {
		                SubscriptionHandle2 s = (SubscriptionHandle2)args[0];
		                // Only the first handle is kept. Downstream then gets this object as its
		                // own handle, and an unbounded request follows because every item must be
		                // tested.
		                if (SubscriptionHelper.setOnce(subscription, s)) {
		                    subscription = s;

		                    downstream.onSubscribe(this);

		                    s.request(Long.MAX_VALUE);
		                }
		                break;
		            }
		        case 5307: {
		                if (done) {
		                    return null;
		                }
		                done = true;

		                offer2(true);
		                break;
		            }
		        case 5421: {
		                T t = (T)args[0];
		                if (done) {
		                    return null;
		                }

		                boolean b;
		                try {
		                    b = predicate.test(t);
		                } catch (Throwable e) {
		                    // Fatal errors are rethrown here; any other error cancels upstream and
		                    // takes the onError2 path.
		                    FatalErrors.throwIfFatal(e);
		                    subscription.cancel();
		                    onError2(e);
		                    break;
		                }

		                if (b) {
		                    return null;
		                }

		                done = true;

		                subscription.cancel();

		                offer2(false);
		                break;
		            }
		        default: {
		                return super.dispatch80(key, args);
		            }
	        }
		return null;
	}
	@Override
	public void cancel() {
		invoke(567611);
	}
	@Override
	public void onError2(Throwable t) {
		invoke(473455, t);
	}
	@Override
	public void onSubscribe(SubscriptionHandle2 s) {
		invoke(592161, s);
	}
	@Override
	public void onComplete2() {
		invoke(466887);
	}
	@Override
	public void onNext2(T t) {
		invoke(565911, t);
	}
	@Override
	public Object dispatch80(int id, Object... args) {
		return invoke(id, args);
	}
}
