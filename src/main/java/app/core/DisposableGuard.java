package app.core;


public final class DisposableGuard {
    private DisposableGuard() {
    }

}
