package app.core;

// The player component's listener for a video and its source being set: loads the video and source that the event carries.
public class VideoSourceHandler implements DispatchCallback {
    public final VideoPlayerController controller;

    public VideoSourceHandler(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void setListener(PropertyMap event) {
        DrmLicense video = null;
        PropertyMap2 source = null;
        for (Object value : event.properties.values()) {
            if (value instanceof DrmLicense) {
                video = (DrmLicense) value;
            } else if (value instanceof PropertyMap2) {
                source = (PropertyMap2) value;
            }
        }
        if (video != null) {
            controller.loadVideo(video, source);
        }
    }
}
