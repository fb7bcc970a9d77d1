package app.core;


public final class DrainHelper {
    private DrainHelper() {
    }

}
