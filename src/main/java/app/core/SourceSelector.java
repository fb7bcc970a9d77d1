package app.core;

// The captions presenter's listener for the request to choose captions: takes the video the event carries
// (or keeps the one it has) and offers its caption tracks.
public class SourceSelector implements DispatchCallback {
    public final CaptionsPresenter presenter;

    public SourceSelector(CaptionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setListener(PropertyMap event) {
        for (Object value : event.properties.values()) {
            if (value instanceof DrmLicense) {
                presenter.captionSource = (DrmLicense) value;
            }
        }
        if (presenter.captionSource != null) {
            presenter.refresh();
        }
    }
}
