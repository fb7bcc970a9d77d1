/*
 * Declares callbacks for errors, notifications, events, items and fatal errors on top of the
 * inherited code dispatch.
 */
package app.core;

public interface Emitter2 extends Dispatch80 {

	void onError(Throwable error);

	void onNotification(boolean upstream, InnerSubscriber3 multiplier);

	void onEvent(SafeSubscriber4 error);

	void onItem(boolean upstream, Object emitter);

	/**
	 * Runs the member selected by code.
	 */

	void onFatalError(Throwable throwable);
}
