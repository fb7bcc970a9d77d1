package app.core;


public final class Schedulers {
    private Schedulers() {
    }

}
