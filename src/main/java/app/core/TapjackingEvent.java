package app.core;

// Posted when a touch arrives through an overlay drawn over the app (tapjacking).
public class TapjackingEvent {
    public final boolean detected;

    public TapjackingEvent(boolean detected) {
        this.detected = detected;
    }
}
