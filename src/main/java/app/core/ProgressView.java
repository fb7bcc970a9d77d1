package app.core;

public interface ProgressView extends ConnectionListener {
    void setLoading(boolean show);

    void dismissDialog();

    @Override
    Object invoke(int messageType, Object... args);

    // the code could not be waited for: the loading state ends
    default void showResult() {
        setLoading(false);
    }

    default void showAcceptDialog(String title, String message, String detail, String button, boolean cancelable) {
        showInfoDialog(0, title, message, button, cancelable, false);
    }
}
