package app.core;

// Posted by MotpAuthManager.processAuthResult for the screen whose tag it carries (BaseEventHandler.onUpdateEvent):
// the mechanism list's first flow with its second option only.
public class FlagUpdateEvent {
    public final String tag;
    public final boolean success;

    public FlagUpdateEvent(String tag, boolean success) {
        this.tag = tag;
        this.success = success;
    }
}
