package app.core;

// What the digit boxes of a code input (AuthDigitView) report to the input that holds them (AuthCodeInput):
// the tag of a box is its index.
public interface OnDigitEditActionListener {
    void onIndexSelected(int index);

    void onDigitChanged(int index);

    void onTextChanged(String text, int index);

    void onCodeCleared(int index);

    // a digit was typed into box `tag`
    default void onDigitEntered(String value, Integer tag) {
        onTextChanged(value, tag);
    }

    // box `tag` was emptied
    default void onDigitCleared(Integer tag) {
        onDigitChanged(tag);
    }

    // box `tag` is about to change
    default void onTextChangedTag(Integer tag) {
        onCodeCleared(tag);
    }

    // the delete key was pressed in box `tag`
    default void onDigitTagged(Integer tag) {
        onIndexSelected(tag);
    }

    // a tap on the box's indicator: the input keeps its state
    default void attach(StringSplitter source) {
    }

    default Object dispatch(int id, Object... args) {
        return null;
    }
}
