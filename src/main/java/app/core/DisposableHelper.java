package app.core;


public final class DisposableHelper {
    private DisposableHelper() {
    }

}
