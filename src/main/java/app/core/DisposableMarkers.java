package app.core;


public final class DisposableMarkers {
    private DisposableMarkers() {
    }

    public static final Object EMPTY = new Object();
}
