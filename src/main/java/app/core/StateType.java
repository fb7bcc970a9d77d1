package app.core;

// The kind of a ConfirmState, as StatusView's isDefaultState reads it: DEFAULT for the validator types (their code is
// typed into the input view), NONE for no validator and the screen's own phases.
public enum StateType {
    DEFAULT,
    NONE
}
