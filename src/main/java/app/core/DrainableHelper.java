package app.core;


public final class DrainableHelper {
    private DrainableHelper() {
    }

}
