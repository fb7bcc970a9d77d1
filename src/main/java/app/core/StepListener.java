package app.core;

// The screen that holds a code input view (StatusView.listener): told when the code changes, when the
// keyboard comes and goes, and asked to confirm, focus or rebind the input.
public interface StepListener {
    default void onStepBegin() {
    }

    default void onStepEnd() {
    }

    default Object dispatch(int opcode, Object... args) {
        return null;
    }

    void charactersCountUpdated();

    void onKeyboardShown();

    void onKeyboardHidden();

    void onKeyboardToggle();

    void onCodeChangePhase(boolean restore);

    void focusDigits(boolean restore);

    void confirm();

    void hideConfirmButton();

    void resetConfirmButton();

    void showContent(boolean show);

    void onValidationResult(boolean valid);

    void onFetchSucceeded();

    default void showUserAuthorized() {
    }

    default void canConfirmStateChanged(boolean canConfirm) {
    }

    default void onCancelClicked() {
    }

    default void onLoadingDidFinish() {
    }

    // the names the input views use
    default void notifyTextChanged() {
        charactersCountUpdated();
    }

    // a code that is no longer complete (TokenView, PinLayout2's onKeyboardShow): Confirm goes off
    default void onChanged() {
        resetConfirmButton();
    }

    // the input's text emptied (StatusView.onTaskComplete): Confirm goes off
    default void onStepComplete() {
        resetConfirmButton();
    }

    // the code input's box holds its last digit (TokenView, PinLayout2's onKeyboardHide): Confirm goes on
    default void onCleared() {
        charactersCountUpdated();
    }

    default void onKeyboardShow() {
        resetConfirmButton();
    }

    default void onKeyboardHide() {
        charactersCountUpdated();
    }
}
