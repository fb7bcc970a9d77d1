package app.core;


public final class Scheduler3 {
    private Scheduler3() {
    }

    public static final Object DEFAULT_SCHEDULER = new Object();
}
