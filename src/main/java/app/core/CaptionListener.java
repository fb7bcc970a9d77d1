package app.core;

// The media controller's listener for the captions changing: brings the labels and buttons up to date.
public class CaptionListener implements DispatchCallback {
    public final TourOverlay overlay;

    public CaptionListener(TourOverlay overlay) {
        this.overlay = overlay;
    }

    public CaptionListener(TourOverlay overlay, ConstructorMarker marker) {
        this(overlay);
    }

    @Override
    public void setListener(PropertyMap event) {
        TourOverlay.refreshLabels(overlay);
    }
}
