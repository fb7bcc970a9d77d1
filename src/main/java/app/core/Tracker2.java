package app.core;

import java.util.Map;

/**
 * The tracker's shared state: its mode, and the holder that records events once it is set up.
 */
public class Tracker2 {
    public static final Tracker2 instance = new Tracker2();

    public volatile Mode mode = Mode.UNKNOWN;
    public Holder holder;
    public VideoPlaybackController playback;

    // Records a named event with its parameters through the holder; logs when there is none
    public void recordEvent(String name, Map<String, Object> params) {
        Holder h = holder;
        if (h == null) {
            DialogClickListener2.logEntry(name, false);
            return;
        }
        h.record(name, null, params);
    }

    public static void addParams(String name, Map<String, Object> params) {
        instance.recordEvent(name, params);
    }
}
