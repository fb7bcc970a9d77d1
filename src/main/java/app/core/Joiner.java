package app.core;


public final class Joiner {
    private Joiner() {
    }

}
