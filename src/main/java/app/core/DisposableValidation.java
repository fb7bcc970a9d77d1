package app.core;


public final class DisposableValidation {
    private DisposableValidation() {
    }

}
