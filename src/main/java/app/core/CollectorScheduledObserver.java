package app.core;

public class CollectorScheduledObserver {
    public static short[] instance = {0x1c, 0x2f, 0x41, 0x53};
}
