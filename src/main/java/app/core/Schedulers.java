package app.core;


public final class Schedulers {
    private Schedulers() {
    }

    public static <R> R defaultScheduler() { return null; }
}
