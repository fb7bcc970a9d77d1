package app.core;


public final class Callables {
    private Callables() {
    }

}
