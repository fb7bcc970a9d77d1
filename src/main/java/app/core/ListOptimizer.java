package app.core;


public final class ListOptimizer {
    private ListOptimizer() {
    }

}
