package app.core;


public final class ObjectEquality {
    private ObjectEquality() {
    }

}
