package app.core;


public final class Sequences {
    private Sequences() {
    }

}
