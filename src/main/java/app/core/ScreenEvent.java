package app.core;

/**
 * A screen entered or left (an activity or fragment and the screen that holds it), handed to the
 * tracker's record mapper when the tracker's dispatcher runs it.
 */
public class ScreenEvent implements Runnable {
    public final LifecycleTracker tracker;
    public final HeaderInfo kind;
    public final String name;
    public final String parentName;
    public final long elapsedMs;

    public ScreenEvent(LifecycleTracker tracker, HeaderInfo kind, String name, String parentName, long elapsedMs) {
        this.tracker = tracker;
        this.kind = kind;
        this.name = name;
        this.parentName = parentName;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public void run() {
        ListenableMapper mapper = tracker.getValue();
        if (mapper != null) {
            mapper.create(this);
        }
    }
}
