package app.core;

// Posted on the event bus for the screen whose tag it carries.
public class FlagUpdateEvent {
    public final String tag;

    public FlagUpdateEvent(String tag) {
        this.tag = tag;
    }
}
