package app.core;

public interface ConnectionListener {
	void connectWithAdvice(String first, String second, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, String third, boolean sixthFlag, AdviceType advice);

	void onDisconnect();

	void onReconnect(int code, String first, String second, String third, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag);

	void setEnabled(boolean enabled);

	void onClose();

	void onHandshake(int code, String first, String second, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag);

	void onAuthenticated(int code, String first, String second, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, String third, String fourth, boolean fifthFlag, boolean sixthFlag);

	void onTimeout();

	void onRetry();

	void onSessionUpdate(int code, String first, String second, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, String third, boolean sixthFlag);

	void onResponse(int code, String first, String second, String third, boolean firstFlag, boolean secondFlag);

	void onResult(int code, String first, String second, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag);

	void onFailure(int code, String first, String second, String third, boolean firstFlag, boolean secondFlag);

	void onCancel();

	void onError(int code, String first, String second, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, String third, String fourth);

	Object dispatch(int key, Object... args);

	void onErrorInfo(String first, ErrorInfo info, String second, String third, boolean flag);
}
