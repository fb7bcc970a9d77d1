package app.core;

// The player component's listener for the video about to change: keeps the coming video and source as pending
// (SessionHandler makes them the current ones when the change is confirmed) and stops the progress reports meanwhile.
public class AnalyticsReporter implements DispatchCallback {
    public final VideoPlayerController session;

    public AnalyticsReporter(VideoPlayerController session) {
        this.session = session;
    }

    public AnalyticsReporter(VideoPlayerController session, ConstructorMarker marker) {
        this(session);
    }

    @Override
    public void setListener(PropertyMap event) {
        for (Object value : event.properties.values()) {
            if (value instanceof DrmLicense) {
                session.mPendingVideo = (DrmLicense) value;
            } else if (value instanceof PropertyMap2) {
                session.mFallbackSource = (PropertyMap2) value;
            }
        }
        session.stopProgressUpdates();
    }
}
