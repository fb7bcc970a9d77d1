package app.core;


public final class DrainableRefs {
    private DrainableRefs() {
    }

}
