package app.core;

// The media controller's listener for the requests to show or hide the controls: shows them when hidden, hides them when shown.
public class ControlsListener implements DispatchCallback {
    public final TourOverlay overlay;

    public ControlsListener(TourOverlay overlay) {
        this.overlay = overlay;
    }

    public ControlsListener(TourOverlay overlay, ConstructorMarker marker) {
        this(overlay);
    }

    @Override
    public void setListener(PropertyMap event) {
        if (overlay.isShowing()) {
            overlay.hide();
        } else {
            overlay.show();
        }
    }
}
