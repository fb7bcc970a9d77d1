package app.core;

// The audio-track button's listener for the track dialog closing without a choice: plays on and stops waiting.
public class TrackerFollowUp implements DispatchCallback {
    public final PlaybackToggleListener source;

    public TrackerFollowUp(PlaybackToggleListener source) {
        this.source = source;
    }

    @Override
    public void setListener(PropertyMap event) {
        CustomControlBar owner = source.owner;
        owner.adapter.start();
        owner.tracker.setLimit(event.getName(), owner.tracksCount);
    }
}
