package app.core;


public final class DisposableMarkers {
    private DisposableMarkers() {
    }

    // the disposable that holds nothing: disposed from the start
    public static final Drainable EMPTY = DisposableHelper.DISPOSED;
}
