package app.core;

// EventBus event: the screen named by screenId became active.
public class OnScreenActiveEvent {
    public String screenId;

    public OnScreenActiveEvent(String screenId) {
        this.screenId = screenId;
    }
}
