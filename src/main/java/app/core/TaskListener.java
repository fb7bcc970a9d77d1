package app.core;

// Told of an input's text as it changes and when the input is complete (StatusView, StyledEditText.watcher).
public interface TaskListener {
    void onTextChanged(String text);

    void onTaskComplete();
}
