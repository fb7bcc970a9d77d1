package app.core;

// The sign/reject screen (OperationSignActivity) as CancelOperationPresenter sees it.
public interface ViewController extends ConnectionListener {
    void refresh();

    void goToCancelConfirmationStep();

    void showOverlay();

    void hideOverlay();

    void start4();

    void setEnabled2(boolean signEnabled);

    void clearState(boolean signEnabled);
}
