package app.core;

public interface Emitter2 {

	void onError(Throwable error);

	void onNotification(boolean upstream, InnerSubscriber3 multiplier);

	void onEvent(SafeSubscriber4 error);

	void onItem(boolean upstream, Object emitter);

	/**
	 * Runs the member selected by code.
	 */
	default Object dispatch80(int code, Object... args) {
	    return null;
	}

	void onFatalError(Throwable throwable);
}
