package app.core;

// EventBus event (sticky): the answer to a code request; error when no code came and it must be entered by hand.
public class WaitForCodeEvent {
    public boolean error;

    public WaitForCodeEvent(boolean error) {
        this.error = error;
    }
}
