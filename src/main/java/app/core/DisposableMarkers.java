package app.core;


public final class DisposableMarkers {
    private DisposableMarkers() {
    }

}
