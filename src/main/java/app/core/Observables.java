package app.core;


public final class Observables {
    private Observables() {
    }

    public static <R> R wrap(Object a0) { return null; }
}
