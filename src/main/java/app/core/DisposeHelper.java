package app.core;


public final class DisposeHelper {
    private DisposeHelper() {
    }

}
