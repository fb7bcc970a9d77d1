package app.core;

// The audio-tracks button's listener for the player's track events: the player's track handler, kept by its button.
public class ListenerCallback extends TrackEventHandler {
    public final CustomControlBar button;

    public ListenerCallback(CustomControlBar button) {
        super(button.adapter);
        this.button = button;
    }
}
