package app.core;


public final class StateKind {
    private StateKind() {
    }

}
