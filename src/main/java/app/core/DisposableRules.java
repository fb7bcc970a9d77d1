package app.core;


public final class DisposableRules {
    private DisposableRules() {
    }

}
