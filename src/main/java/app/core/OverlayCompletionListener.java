package app.core;

// The media controller's listener for the end of the video: shows the controls.
public class OverlayCompletionListener implements DispatchCallback {
    public final TourOverlay overlay;

    public OverlayCompletionListener(TourOverlay overlay) {
        this.overlay = overlay;
    }

    public OverlayCompletionListener(TourOverlay overlay, ConstructorMarker marker) {
        this(overlay);
    }

    @Override
    public void setListener(PropertyMap event) {
        overlay.show();
    }
}
