package app.core;

// The media controller's listener for entering and leaving full screen: brings the labels and buttons up to date.
public class OverlayFullscreenListener implements DispatchCallback {
    public final TourOverlay overlay;

    public OverlayFullscreenListener(TourOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void setListener(PropertyMap event) {
        TourOverlay.refreshLabels(overlay);
    }
}
