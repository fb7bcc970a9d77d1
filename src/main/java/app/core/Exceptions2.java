package app.core;


public final class Exceptions2 {
    private Exceptions2() {
    }

}
