package app.core;

// The player component's listener that keeps the progress reports running for the analytics while a video plays.
public class AnalyticsReporter implements DispatchCallback {
    public final VideoPlayerController controller;

    public AnalyticsReporter(VideoPlayerController controller) {
        this.controller = controller;
    }

    public AnalyticsReporter(VideoPlayerController controller, ConstructorMarker marker) {
        this(controller);
    }

    @Override
    public void setListener(PropertyMap event) {
        if (controller.mMediaPlayer != null) {
            controller.startProgressUpdates();
        }
    }
}
