package app.core;


public final class Combiners {
    private Combiners() {
    }

}
