package app.core;

public class TrackedEvent {
    public static short[] CONSENT = {0x1c, 0x2f, 0x41, 0x53};
}
