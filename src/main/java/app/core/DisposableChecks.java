package app.core;


public final class DisposableChecks {
    private DisposableChecks() {
    }

}
