package app.core;

// The live button's listener for playback resuming: starts playback at the live edge through the button.
public class ResumeHandler implements DispatchCallback {
    public final ClosedCaptionButton host;

    public ResumeHandler(ClosedCaptionButton host) {
        this.host = host;
    }

    public ResumeHandler(ClosedCaptionButton host, ConstructorMarker marker) {
        this(host);
    }

    @Override
    public void setListener(PropertyMap event) {
        ClosedCaptionButton.startPlayback(host);
    }
}
