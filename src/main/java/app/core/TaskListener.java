package app.core;

// Told of an input's text as it changes and when the input is complete (StatusView, StyledEditText.watcher).
public interface TaskListener {
    void onTextChanged(String text);

    void onTaskComplete();

    // the edit text's names: a character typed, the text cleared
    default void onCharEntered(String character) {
        onTextChanged(character);
    }

    default void onTextCleared() {
        onTextChanged("");
    }
}
