package app.core;


public final class DisposableMarkers {
    private DisposableMarkers() {
    }

    // the disposable that is already disposed
    public static final Drainable EMPTY = CompletedFutures.EMPTY;
}
