package app.core;


public final class DisposableStates {
    private DisposableStates() {
    }

}
