package app.core;


public final class DisposableSupport {
    private DisposableSupport() {
    }

}
