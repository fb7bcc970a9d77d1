package app.core;


public final class Scheduler3 {
    private Scheduler3() {
    }

}
