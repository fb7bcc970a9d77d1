package app.core;


public final class Subscribers {
    private Subscribers() {
    }

}
