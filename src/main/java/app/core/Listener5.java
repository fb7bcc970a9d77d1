package app.core;

// The holder of a code input (AuthCodeInput.callback): told when the code is complete and when it is not any more.
public interface Listener5 {
    void onPrimaryAction();

    void onSecondaryAction();

    // every box holds a digit
    default void onCodeCleared() {
        onPrimaryAction();
    }

    // a digit was taken away from a complete code
    default void onCodeIncomplete() {
        onSecondaryAction();
    }
}
