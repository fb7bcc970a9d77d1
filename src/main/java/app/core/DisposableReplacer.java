package app.core;


public final class DisposableReplacer {
    private DisposableReplacer() {
    }

}
