package app.core;

// The media controller's listener for playback stopping: hides the controls.
public class StopListener implements DispatchCallback {
    public final TourOverlay overlay;

    public StopListener(TourOverlay overlay) {
        this.overlay = overlay;
    }

    public StopListener(TourOverlay overlay, ConstructorMarker marker) {
        this(overlay);
    }

    @Override
    public void setListener(PropertyMap event) {
        overlay.hide();
    }
}
