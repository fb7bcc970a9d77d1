package app.core;

// Waits, once, after a video change has been confirmed, then prepares the video and source that became current.
public class SessionCallback implements DispatchCallback {
    public final SessionHandler handler;

    public SessionCallback(SessionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void setListener(PropertyMap event) {
        VideoPlayerController session = handler.reporter.session;
        if (session.mVideo != null) {
            VideoPlayerController.prepareSource(session, session.mVideo, session.mSource);
        }
    }
}
