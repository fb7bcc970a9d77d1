package app.core;


public final class DefaultCombiner {
    private DefaultCombiner() {
    }

}
