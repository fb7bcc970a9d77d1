package app.core;

// The media controller's listener for playback starting: brings the labels and buttons up to date.
public class OverlayPlaybackListener implements DispatchCallback {
    public final TourOverlay overlay;

    public OverlayPlaybackListener(TourOverlay overlay) {
        this.overlay = overlay;
    }

    public OverlayPlaybackListener(TourOverlay overlay, ConstructorMarker marker) {
        this(overlay);
    }

    @Override
    public void setListener(PropertyMap event) {
        TourOverlay.refreshLabels(overlay);
    }
}
