package app.core;

// EventBus event: the screen named by screenId stopped being active.
public class OnScreenInactiveEvent {
    public String screenId;

    public OnScreenInactiveEvent(String screenId) {
        this.screenId = screenId;
    }
}
