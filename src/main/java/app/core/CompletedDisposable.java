package app.core;


public final class CompletedDisposable {
    private CompletedDisposable() {
    }

}
