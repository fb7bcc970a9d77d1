/*
 * Adapts Observer3 calls for a LibraryLoader. Next, error and completion signals go unchanged to
 * its observer, while the subscription from onSubscribe is handed to its scheduler through
 * setSubscription. Each callback goes through dispatch, which picks a branch by the event code's
 * remainder and returns null.
 */
package app.core;

public class SubscriberWrapper implements Observer3  {
	
	public static AppSingleton2 EXECUTOR_SERVICE2;

	public final LibraryLoader downstream;

	public SubscriberWrapper(LibraryLoader downstream) {
		this.downstream = downstream;
	}

	@Override
	public void onSubscribe(SubscriptionHandle2 s) {
		dispatch(269055, s);
	}

	@Override
	public void onNext2(Object t) {
		dispatch(150489, t);
	}

	@Override
	public void onError2(Throwable t) {
		dispatch(44845, t);
	}

	@Override
	public void onComplete2() {
		dispatch(38277);
	}







	private Object dispatch(int event, Object ...data) {

		switch (event % (0x7c9f1820^RandomSeeds.nextInt3())) {

			case 5281 : {
				Throwable t = (Throwable) data[0];
				// No null check is made, so downstream.observer must be set before any signal
				// arrives.
				downstream.observer.onError2(t);
				break;
			}
			case 5307: {
				downstream.observer.onComplete2();
				break;
			}
			case 5421 : {
				Object t = (Object) data[0];
				downstream.observer.onNext2(t);
				break;
			}
			case 5295  : {
				SubscriptionHandle2 s = (SubscriptionHandle2) data[0];
				downstream.scheduler.setSubscription(s);
				break;

			}
			default:
				return null;

		}

		return null;
	}

	public Object invoke(int event, Object ...data) {
		return dispatch(event, data);
	}



}
