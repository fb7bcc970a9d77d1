package app.core;


public final class DrainSupport {
    private DrainSupport() {
    }

}
