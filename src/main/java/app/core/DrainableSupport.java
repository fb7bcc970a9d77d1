package app.core;


public final class DrainableSupport {
    private DrainableSupport() {
    }

}
