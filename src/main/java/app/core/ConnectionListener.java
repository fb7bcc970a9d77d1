/*
 * Callback interface a connection flow uses to drive its UI: showing several kinds of dialogs with
 * texts, flags and a code, dismissing them, enabling navigation, and reporting close, dismiss,
 * login-required and server errors. The flag and text parameters carry no names beyond their
 * position, so implementers must match them by order.
 */
package app.core;

public interface ConnectionListener {
	void showDialogWithOptions(String first, String second, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, String third, boolean sixthFlag, AdviceType advice);

	void finishActivity();

	void showDialog(int code, String first, String second, String third, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag);

	void setNavigationEnabled(boolean enabled);

	void onClose();

	void showCustomDialog(int code, String first, String second, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag);

	void showDetailedDialog(int code, String first, String second, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, String third, String fourth, boolean fifthFlag, boolean sixthFlag);

	void showRetryDialog();

	void onDismiss();

	void showConfirmDialog(int code, String first, String second, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, String third, boolean sixthFlag);

	void showInfoDialog(int code, String first, String second, String third, boolean firstFlag, boolean secondFlag);

	void showErrorDialog(int code, String first, String second, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag);

	void showAlertDialog(int code, String first, String second, String third, boolean firstFlag, boolean secondFlag);

	void onLoginRequired();

	void dismissDialogs();

	void showActionDialog(int code, String first, String second, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, String third, String fourth);

	/**
	 * Generic entry point that takes a key plus loose arguments, alongside the typed callbacks.
	 */
	Object invoke(int key, Object... args);

	/**
	 * Unlike the dialog methods, this one receives an ErrorInfo object together with its texts.
	 */
	void showServerError(String first, ErrorInfo info, String second, String third, boolean flag);
}
