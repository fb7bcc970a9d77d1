package app.core;

// Posted by MotpAuthManager.processAuthResult for the screen whose tag it carries (BaseEventHandler.onResultEvent):
// the enrolment by the forced mechanism.
public class ResultEvent {
    public final String name;
    public final boolean success;

    public ResultEvent(String name, boolean success) {
        this.name = name;
        this.success = success;
    }
}
