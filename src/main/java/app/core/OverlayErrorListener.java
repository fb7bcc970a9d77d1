package app.core;

// The media controller's listener for a playback error: shows the controls.
public class OverlayErrorListener implements DispatchCallback {
    public final TourOverlay overlay;

    public OverlayErrorListener(TourOverlay overlay) {
        this.overlay = overlay;
    }

    public OverlayErrorListener(TourOverlay overlay, ConstructorMarker marker) {
        this(overlay);
    }

    @Override
    public void setListener(PropertyMap event) {
        overlay.show();
    }
}
