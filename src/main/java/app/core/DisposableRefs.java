package app.core;


public final class DisposableRefs {
    private DisposableRefs() {
    }

}
