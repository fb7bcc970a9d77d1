package app.core;


public final class Observables {
    private Observables() {
    }

}
