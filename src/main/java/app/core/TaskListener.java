package app.core;

// Told of an input's text as a character is typed and when it is emptied (StatusView, StyledEditText.watcher,
// PasswordEditText's sink: onRefresh).
public interface TaskListener {
    void onTextChanged(String text);

    void onTaskComplete();

    // the edit text's names: a character typed, the text cleared
    default void onCharEntered(String character) {
        onTextChanged(character);
    }

    default void onTextCleared() {
        onTaskComplete();
    }
}
